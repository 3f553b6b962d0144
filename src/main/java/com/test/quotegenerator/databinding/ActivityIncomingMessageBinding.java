/*
 * Binds the incoming-message layout to an IncomingMessagesActivity set as viewModel. Its only
 * expression is that activity's isDataLoading flag. While the flag is true the progress bar is
 * visible and the content frame is gone, and the reverse while it is false. Changes are tracked in
 * mDirtyFlags: 0x1 for an isDataLoading change, 0x2 for a new viewModel and 0x4 for invalidateAll.
 * executeBindings takes and clears those bits under the lock, then applies both visibilities when
 * any of them is set. The constructor maps nine views into a bindings array and exposes the
 * toolbar, both images and the text views.
 */
package com.test.quotegenerator.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.R;
import com.test.quotegenerator.battlestickers.IncomingMessagesActivity;

public class ActivityIncomingMessageBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings resolves every view from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(com.wm.mbtistickers.R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_message, 5);
        sViewsWithIds.put(com.wm.mbtistickers.R.id.tv_message, 6);
        sViewsWithIds.put(R.id.iv_bot_message, 7);
        sViewsWithIds.put(R.id.tv_bot_message, 8);
    }
    // views
    @NonNull
    public final ImageView ivBotMessage;
    @NonNull
    public final ImageView ivMessage;
    /**
     * The three mboundView fields are the root, the content frame and the progress bar. Only the
     * last two are driven by isDataLoading.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final ProgressBar mboundView2;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvBotMessage;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvTitle;
    // variables
    @Nullable
    private IncomingMessagesActivity mViewModel;

    public ActivityIncomingMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields this binding may listen to; isDataLoading uses
        // local field id 0.
        super(bindingComponent, root, 1);
        // 9 is the array size, one slot for each index 0 to 8 used below.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivBotMessage = (ImageView) bindings[7];
        this.ivMessage = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that was used to find this view, since the binding now holds it
        // directly.
        this.mboundView0.setTag(null);
        this.mboundView1 = (FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[3];
        this.tvBotMessage = (TextView) bindings[8];
        this.tvMessage = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[4];
        setRootTag(root);
        // Schedules the first bind so the visibilities match isDataLoading before the user sees
        // stale state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x4 alone is enough for executeBindings, whose 0x7
                // mask covers every expression.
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
        // 1 is the viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((IncomingMessagesActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IncomingMessagesActivity ViewModel) {
        // A null viewModel is allowed; the next bind then treats loading as false, so the frame is
        // visible and the progress bar is gone.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Nullable
    public IncomingMessagesActivity getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the registration made by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeViewModelIsDataLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsDataLoading(ObservableBoolean ViewModelIsDataLoading, int fieldId) {
        switch (fieldId) {
            // Only the all-properties id marks bit 0x1 and returns true to request a rebind; any
            // other field id is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags together under the lock, so a change that arrives during the
        // bind sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;
        int viewModelIsDataLoadingViewGONEViewVISIBLE = 0;
        android.databinding.ObservableBoolean viewModelIsDataLoading = null;
        IncomingMessagesActivity viewModel = mViewModel;
        boolean androidDatabindingViewDataBindingSafeUnboxViewModelIsDataLoading = false;

        // 0x7 covers the field-change, viewModel and invalidate bits, so any one of them
        // recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isDataLoading
                    viewModelIsDataLoading = viewModel.isDataLoading;
                }
                // Moves the change listener to the current ObservableBoolean, or drops it when
                // viewModel is null, so a replaced viewModel's old flag stops triggering rebinds.
                updateRegistration(0, viewModelIsDataLoading);


                // With no viewModel or no flag, loading counts as false.
                if (viewModelIsDataLoading != null) {
                    // read viewModel.isDataLoading.get()
                    androidDatabindingViewDataBindingSafeUnboxViewModelIsDataLoading = viewModelIsDataLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidDatabindingViewDataBindingSafeUnboxViewModelIsDataLoading) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read viewModel.isDataLoading.get() ? View.VISIBLE : View.GONE
                viewModelIsDataLoadingViewVISIBLEViewGONE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsDataLoading) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.isDataLoading.get() ? View.GONE : View.VISIBLE
                viewModelIsDataLoadingViewGONEViewVISIBLE = ((androidDatabindingViewDataBindingSafeUnboxViewModelIsDataLoading) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(viewModelIsDataLoadingViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ActivityIncomingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityIncomingMessageBinding>inflate(inflater, com.wm.mbtistickers.R.layout.activity_incoming_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityIncomingMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomingMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.wm.mbtistickers.R.layout.activity_incoming_message, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityIncomingMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityIncomingMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view not inflated from this layout; its root must carry this exact layout tag.
        if (!"layout/activity_incoming_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIncomingMessageBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
