/*
 * Binds fragment_sticker_pals to a StickerPalsFragment view model by switching two containers from
 * two ObservableBoolean fields. isDataLoading shows the progress bar, and isEnabled, inverted,
 * hides the content layout. setViewModel, invalidateAll and onFieldChange set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings takes those bits and updates only the
 * affected view, while updateRegistration slots 0 and 1 follow the current view model's fields.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;

public class FragmentStickerPalsBindingImpl extends FragmentStickerPalsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three views found by id go to slots 3, 4 and 5 of the six-slot array; slots 0–2 are
        // filled from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_menu_items, 3);
        sViewsWithIds.put(R.id.btn_filter, 4);
        sViewsWithIds.put(R.id.btn_send_sticker, 5);
    }
    private final android.widget.FrameLayout rootLayout;
    private final android.widget.ProgressBar loadingProgress;
    private final android.widget.RelativeLayout contentLayout;

    public FragmentStickerPalsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentStickerPalsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, ids 0 and 1. The arguments follow the superclass
        // order (filter, send, recycler), not slot order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // These three containers stay private because only this binding changes them.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingProgress = (android.widget.ProgressBar) bindings[1];
        this.loadingProgress.setTag(null);
        this.contentLayout = (android.widget.RelativeLayout) bindings[2];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 0x8, so the first pass runs both blocks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xd and 0xe, so setting it alone refreshes every view.
                mDirtyFlags = 0x8L;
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
        // Only BR.viewModel is accepted; other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.fragments.tabs.StickerPalsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.fragments.tabs.StickerPalsFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so a new view model re-reads both fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is isEnabled and slot 1 is isDataLoading, as registered in executeBindings; other
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        // A set() on the observed ObservableBoolean arrives as BR._all; returning true schedules a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model both booleans stay false: the content layout is VISIBLE and the
        // progress bar is GONE.
        int viewModelIsEnabledViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled = false;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoading = false;
        com.test.quotegenerator.ui.fragments.tabs.StickerPalsFragment viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;

        // 0xd is 0x8 (invalidateAll), 0x4 (new view model) and 0x1 (isEnabled changed).
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isEnabled
                    viewModelIsEnabled = viewModel.isEnabled;
                }
                // Re-points slot 0 to the current field, or to null with no view model, dropping
                // the old listener.
                updateRegistration(0, viewModelIsEnabled);


                if (viewModelIsEnabled != null) {
                    // read ViewModel.isEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled = viewModelIsEnabled.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read ViewModel.isEnabled.get() ? View.GONE : View.VISIBLE
                viewModelIsEnabledViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsEnabled) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xe is 0x8, 0x4 and 0x2, the isDataLoading bit.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                updateRegistration(1, viewModelIsDataLoading);


                if (viewModelIsDataLoading != null) {
                    // read ViewModel.isDataLoading.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoading = viewModelIsDataLoading.get();
                }
                if((dirtyFlags & 0xeL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoading) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                // read ViewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsDataLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsDataLoading) ? (View.VISIBLE) : (View.GONE));
        }
        // The progress bar is VISIBLE only while isDataLoading is true.
        if ((dirtyFlags & 0xeL) != 0) {

            this.loadingProgress.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
        // The mapping is inverted: isEnabled.set(true) sets 0x1, 0x1 & 0xd is nonzero, and the
        // content layout becomes GONE.
        if ((dirtyFlags & 0xdL) != 0) {

            this.contentLayout.setVisibility(viewModelIsEnabledViewGONEViewVISIBLE);
        }
    }
    /**
     * Guarded by synchronized(this); bits are named in the flag mapping below. The start value is
     * replaced in the constructor by invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isEnabled
        flag 1 (0x2L): viewModel.isDataLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
        flag 4 (0x10L): viewModel.isEnabled false
        flag 5 (0x20L): viewModel.isEnabled true
        flag 6 (0x40L): viewModel.isDataLoading false
        flag 7 (0x80L): viewModel.isDataLoading true
    flag mapping end*/
}
