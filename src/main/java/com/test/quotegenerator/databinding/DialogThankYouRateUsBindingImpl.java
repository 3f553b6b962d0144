/*
 * Wires the two buttons of the thank-you dialog to a ThankYouRateUsDialog view model: the first
 * goes to onNoClicked, the second to onOkClicked. setViewModel or invalidateAll sets a dirty bit
 * and requests a rebind. executeBindings takes and clears the bits under the lock and then
 * reattaches both listeners. The listener objects are cached and re-pointed at each new model.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.ui.dialog.ThankYouRateUsDialog;

/**
 * Binds dialog_thank_you_rate_us to its view model: clicks go to onNoClicked, onOkClicked.
 */
public class DialogThankYouRateUsBindingImpl extends DialogThankYouRateUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is looked up by id alone; all three are bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnNoClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnOkClickedAndroidViewViewOnClickListener;

    public DialogThankYouRateUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root layout and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogThankYouRateUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: only the model reference is watched, not any field inside it, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the view fields are assigned, so the first pass attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate bit and falls inside the 0x3 mask in executeBindings, so a
            // full pass reattaches both listeners.
            mDirtyFlags = 0x2L;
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
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((ThankYouRateUsDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ThankYouRateUsDialog ViewModel) {
        // The field is written before the flag, so the requested rebind reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThankYouRateUsDialog viewModel = mViewModel;
        OnClickListenerImpl viewModelOnNoClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnOkClickedAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits, model changed and invalidate, so any pass that has work reattaches
        // both listeners.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null model both locals stay null, and the buttons below are left without
                // listeners.
                if (viewModel != null) {
                    // read viewModel::onNoClicked
                    viewModelOnNoClickedAndroidViewViewOnClickListener = ((mViewModelOnNoClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnNoClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnNoClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onOkClicked
                    viewModelOnOkClickedAndroidViewViewOnClickListener = ((mViewModelOnOkClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnOkClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnOkClickedAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The first button goes to onNoClicked and the second to onOkClicked.
            this.mboundView1.setOnClickListener(viewModelOnNoClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnOkClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Reused across rebinds. setValue returns null for a null model, so no listener is installed
     * when there is no model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ThankYouRateUsDialog value;
        public OnClickListenerImpl setValue(ThankYouRateUsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the model's onNoClicked.
            this.value.onNoClicked(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks to onOkClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ThankYouRateUsDialog value;
        public OnClickListenerImpl1 setValue(ThankYouRateUsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onOkClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
