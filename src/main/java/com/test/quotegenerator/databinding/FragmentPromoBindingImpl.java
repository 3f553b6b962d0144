/*
 * Keeps the promo layout's progress bar in step with the view model's isDataLoading flag.
 * setViewModel stores the PromoFragment and sets a dirty bit. executeBindings then reads
 * viewModel.isDataLoading and re-registers it as local field 0, so its changes return through
 * onFieldChange. It shows the bar while the value is true and hides it otherwise. All these
 * methods share mDirtyFlags, which is read and cleared under the object's lock.
 */
package com.test.quotegenerator.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.tabs.PromoFragment;

public class FragmentPromoBindingImpl extends FragmentPromoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // IDs fill slots 2 to 4, while slot 0 is the root CardView and slot 1, the progress bar,
        // is not listed here.
        sViewsWithIds.put(R.id.tv_promo, 2);
        sViewsWithIds.put(R.id.iv_promo, 3);
        sViewsWithIds.put(R.id.btn_try_me, 4);
    }
    // views
    @NonNull
    private final android.widget.ProgressBar mboundView1;

    public FragmentPromoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root, slot 1 and the three ID slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentPromoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, that executeBindings
        // uses for isDataLoading.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L is flag 2, tied to no expression but inside the 0x7 mask. A full invalidate
                // therefore re-evaluates visibility even when neither viewModel nor isDataLoading
                // changed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((PromoFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PromoFragment ViewModel) {
        // The field is written before the flag and rebind, so executeBindings reads the new value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps pending bits; for example, a pending 0x1 from isDataLoading becomes 0x3.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableBoolean registered by updateRegistration(0, ...) in
        // executeBindings; other ids are not tracked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true to request a rebind;
        // other field ids leave the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when viewModel or its observable is null, so the bar ends up GONE.
        androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;
        PromoFragment viewModel = mViewModel;

        // 0x7 covers flag 0 (loading changed), flag 1 (view model replaced) and flag 2 (full
        // invalidate); any of them forces a fresh read.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                // Moves the field 0 listener to the current observable. When a view model is
                // replaced, the old one's flag stops triggering rebinds, and with null nothing is
                // observed.
                updateRegistration(0, viewModelIsDataLoading);


                // A missing view model or observable counts as not loading.
                boolean viewModelIsDataLoadingGet = false;
                if (viewModelIsDataLoading != null) {
                    // read viewModel.isDataLoading.get()
                    viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                }
                // Records the taken branch in the local copy: 0x10 for true, 0x8 for false.
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsDataLoadingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (View.VISIBLE) : (View.GONE));
        }
        // For example, isDataLoading.set(false) leads to dirtyFlags 0x1, which passes the mask,
        // reads false and sets GONE. After setViewModel with a true flag, dirtyFlags 0x2 gives
        // VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDataLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
        flag 4 (0x10L): viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
