/*
 * Binds the sticker layout to a SendLoveStickerActivity: a click on an ImageView calls
 * onBackClicked, a click on a Button calls addTextClicked, and a ProgressBar follows
 * isDataLoading. The click listeners are small holder objects kept in fields and reused; each
 * rebind that involves the view model points them at the current activity. Dirty bits 0x1
 * (isDataLoading), 0x2 (view model) and 0x4 (invalidateAll) are set under the lock.
 * executeBindings clears them and refreshes the listeners only on 0x2 or 0x4, and the visibility
 * on any of the three.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.battlestickers.SendLoveStickerActivity;

/**
 * Binds activity_send_love_sticker to its view model: isDataLoading show or hide views; clicks go
 * to onBackClicked, addTextClicked.
 */
public class ActivitySendLoveStickerBindingImpl extends ActivitySendLoveStickerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The image and list are found by id in slots 4 and 5; slots 0 to 3 hold the root, the
        // back ImageView, the Button and the ProgressBar, found by their layout tags.
        sViewsWithIds.put(R.id.iv_quote, 4);
        sViewsWithIds.put(R.id.recycler_quotes, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnBackClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelAddTextClickedAndroidViewViewOnClickListener;

    public ActivitySendLoveStickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySendLoveStickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, for isDataLoading.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both the 0x6 and 0x7 masks, so the first pass sets the listeners and the
            // visibility.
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
        if (BR.viewModel == variableId) {
            setViewModel((SendLoveStickerActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SendLoveStickerActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the listeners and the loading state, since both depend on which
            // activity is bound.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        // Value changes arrive with BR._all; bit 0x1 alone refreshes the visibility but not the
        // listeners.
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
        SendLoveStickerActivity viewModel = mViewModel;
        OnClickListenerImpl viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelAddTextClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;
        boolean viewModelIsDataLoadingGet = false;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners depend only on the view model, so a loading change skips them: 0x1 & 0x6
            // is 0.
            if ((dirtyFlags & 0x6L) != 0) {
                // With a null view model the listener locals stay null, and the views lose their
                // click handlers.
                if (viewModel != null) {
                    // read viewModel::onBackClicked
                    viewModelOnBackClickedAndroidViewViewOnClickListener = ((mViewModelOnBackClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::addTextClicked
                    viewModelAddTextClickedAndroidViewViewOnClickListener = ((mViewModelAddTextClickedAndroidViewViewOnClickListener == null) ? (mViewModelAddTextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAddTextClickedAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                // Moves the listener to the current flag, or removes it when that is null.
                updateRegistration(0, viewModelIsDataLoading);
                if (viewModelIsDataLoading != null) {
                    // read viewModel.isDataLoading.get()
                    viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                }
                viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Set together because both come from the view model; passing null removes the click
            // handler.
            this.mboundView1.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelAddTextClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
    }
    /**
     * Forwards a click to onBackClicked on the stored activity, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private SendLoveStickerActivity value;
        public OnClickListenerImpl setValue(SendLoveStickerActivity value) {
            this.value = value;
            // Returns null for a null activity, so the caller installs no listener instead of one
            // whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onBackClicked(arg0);
        }
    }
    /**
     * Follows the same scheme as OnClickListenerImpl but forwards to addTextClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private SendLoveStickerActivity value;
        public OnClickListenerImpl1 setValue(SendLoveStickerActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.addTextClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isDataLoading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
