/*
 * Connects the gender question layout to a GenderChooseDialog. Setting the model through
 * setViewModel or setVariable marks flag 0x1, while invalidateAll marks 0x2. On either flag,
 * executeBindings wraps the model in two reusable listeners and attaches them to the buttons in
 * slots 1 and 2, so clicks reach onMaleClicked and onFemaleClicked. A null model leaves both
 * buttons without listeners, and the listeners change only when the scheduled pass runs.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.ui.dialog.GenderChooseDialog;

/**
 * Binds dialog_gender_choose to its view model: clicks go to onMaleClicked, onFemaleClicked.
 */
public class DialogGenderChooseBindingImpl extends DialogGenderChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Button in slot 1, wired to onMaleClicked.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Button in slot 2, wired to onFemaleClicked.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnMaleClickedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnFemaleClickedAndroidViewViewOnClickListener;

    public DialogGenderChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the two buttons; sViewsWithIds is null, so no id lookup is
        // involved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogGenderChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // The root and both buttons have their tags cleared once mapped.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns the invalidate-all bit; executeBindings checks mask 0x3, so this alone is
            // enough to rebuild both listeners.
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
        // Any id other than BR.viewModel is rejected with false; a value of another type makes the
        // cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((GenderChooseDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GenderChooseDialog ViewModel) {
        // Stored before the flag is set, so the scheduled pass binds this model; a null is
        // accepted and later clears the listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told before the rebind is requested.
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
        // The field is read once, so both listeners wrap the same model within this pass.
        GenderChooseDialog viewModel = mViewModel;
        OnClickListenerImpl viewModelOnMaleClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnFemaleClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 tests both flags, e.g. after setViewModel (0x1) or invalidateAll (0x2) the
        // result is non-zero and the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // When the model is null both locals stay null, and both buttons lose their
                // listeners below.
                if (viewModel != null) {
                    // read viewModel::onMaleClicked
                    viewModelOnMaleClickedAndroidViewViewOnClickListener = ((mViewModelOnMaleClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnMaleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnMaleClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onFemaleClicked
                    viewModelOnFemaleClickedAndroidViewViewOnClickListener = ((mViewModelOnFemaleClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnFemaleClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnFemaleClickedAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
        }
        // Both buttons are set from locals built from one model, so after a pass they never point
        // at different models.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnMaleClickedAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(viewModelOnFemaleClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards a click to onMaleClicked on the stored model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GenderChooseDialog value;
        public OnClickListenerImpl setValue(GenderChooseDialog value) {
            this.value = value;
            // Returns null for a null model, so no listener is attached; otherwise it returns
            // itself for chaining.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The model is not checked here; a listener is only attached after setValue received a
            // non-null model.
            this.value.onMaleClicked(arg0);
        }
    }
    /**
     * Same pattern as the male listener, but it forwards to onFemaleClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private GenderChooseDialog value;
        public OnClickListenerImpl1 setValue(GenderChooseDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onFemaleClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
