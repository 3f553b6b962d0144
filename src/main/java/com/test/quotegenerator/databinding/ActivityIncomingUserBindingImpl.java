/*
 * Connects the guess-who layout to a GuessUserActivity. Its isDataLoading flag drives the progress
 * bar, and two buttons forward clicks to its onUserClicked and onBotClicked. setViewModel and
 * changes to the observed flag set bits in mDirtyFlags, and executeBindings then takes them and
 * applies two masks: 0x6 for the listeners and 0x7 for the visibility. Because of this, a change
 * of the loading flag alone does not touch the listeners. Each listener object is created once and
 * then re-pointed at every new view model.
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
import com.test.quotegenerator.battlestickers.GuessUserActivity;

/**
 * Binds activity_incoming_user to its view model: isDataLoading show or hide views; clicks go to
 * onUserClicked, onBotClicked.
 */
public class ActivityIncomingUserBindingImpl extends ActivityIncomingUserBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 0 to 3 hold the root, both buttons and the progress bar. The ids fill slots 4 to
        // 8, so mapBindings needs 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.iv_message, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.iv_sender_profile, 7);
        sViewsWithIds.put(R.id.tv_sender_name, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnUserClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnBotClickedAndroidViewViewOnClickListener;

    public ActivityIncomingUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIncomingUserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, in slot 0, for isDataLoading.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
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
            // 0x4 falls inside both masks, 0x6 and 0x7, so a full pass resets the listeners and
            // the visibility.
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
            // A value of another type throws ClassCastException. Any id other than viewModel
            // returns false.
            setViewModel((GuessUserActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuessUserActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside both masks, so a new view model rebinds the click listeners and
            // the progress bar.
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
        // ObservableBoolean signals with BR._all, so each set() raises 0x1, which only the 0x7
        // mask catches.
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
            // Taking and zeroing the flags under the lock means bits raised during the pass wait
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuessUserActivity viewModel = mViewModel;
        OnClickListenerImpl viewModelOnUserClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnBotClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;
        boolean viewModelIsDataLoadingGet = false;
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after only a loading change, dirtyFlags is 0x1. 0x1 & 0x6 is 0, so the
            // listeners are skipped and stay as they were.
            if ((dirtyFlags & 0x6L) != 0) {
                // With no view model both listeners stay null, and the buttons are cleared below.
                if (viewModel != null) {
                    // read viewModel::onUserClicked
                    viewModelOnUserClickedAndroidViewViewOnClickListener = ((mViewModelOnUserClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnUserClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnUserClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onBotClicked
                    viewModelOnBotClickedAndroidViewViewOnClickListener = ((mViewModelOnBotClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBotClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnBotClickedAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                // Moves observed slot 0 to the new observable, or drops it when there is none, so
                // later changes reach onFieldChange.
                updateRegistration(0, viewModelIsDataLoading);
                if (viewModelIsDataLoading != null) {
                    // read viewModel.isDataLoading.get()
                    viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
                }
                // A missing view model or flag reads as false, which hides the bar.
                viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnUserClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnBotClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView3.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
    }
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GuessUserActivity value;
        public OnClickListenerImpl setValue(GuessUserActivity value) {
            this.value = value;
            // Returns null for a null target, so a missing view model leaves the button with no
            // listener; otherwise returns this, so the call can be assigned directly.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // setValue is only called while a view model is present, so value is set whenever this
            // listener is attached to a button.
            this.value.onUserClicked(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private GuessUserActivity value;
        public OnClickListenerImpl1 setValue(GuessUserActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Works like OnClickListenerImpl but forwards the click to onBotClicked.
            this.value.onBotClicked(arg0);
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
