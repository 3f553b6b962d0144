/*
 * Connects the Facebook login dialog layout to a LoginFacebookDialog. setViewModel and setVariable
 * store the model and set flag 0x1, invalidateAll sets 0x2, and each one requests a rebind. When
 * executeBindings runs with either flag set, it wraps the model in a reused click listener and
 * attaches it to the plain button in slot 1; a null model clears that listener. The LoginButton in
 * slot 2 is only exposed, never bound.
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
import com.test.quotegenerator.ui.dialog.LoginFacebookDialog;

/**
 * Binds dialog_facebook_login to its view model: clicks go to onCancelClicked.
 */
public class DialogFacebookLoginBindingImpl extends DialogFacebookLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the LoginButton is listed by id; the plain Button has no entry here yet still fills
        // slot 1 of the three-slot array.
        sViewsWithIds.put(R.id.btn_facebook_login, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The button whose clicks are routed to the view model's onCancelClicked.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnCancelClickedAndroidViewViewOnClickListener;

    public DialogFacebookLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the cancel button and the LoginButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogFacebookLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.facebook.login.widget.LoginButton) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalidate-all bit. Assigning it also drops a pending 0x1, but
            // executeBindings tests the mask 0x3, so either bit re-attaches the listener.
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
        // Only BR.viewModel is accepted, and any other id returns false; a value that is not a
        // LoginFacebookDialog makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((LoginFacebookDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginFacebookDialog ViewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that viewModel changed, then schedules the rebind.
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
        // Reads the field once into a local, so the whole pass uses one model even if setViewModel
        // runs meanwhile.
        LoginFacebookDialog viewModel = mViewModel;
        OnClickListenerImpl viewModelOnCancelClickedAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the viewModel bit and the invalidate-all bit, e.g. after
        // invalidateAll alone (0x2) the listener is still rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the local stays null, so the button is left with no click
                // listener.
                if (viewModel != null) {
                    // read viewModel::onCancelClicked
                    viewModelOnCancelClickedAndroidViewViewOnClickListener = ((mViewModelOnCancelClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnCancelClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnCancelClickedAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Passing null removes any listener from an earlier pass.
            this.mboundView1.setOnClickListener(viewModelOnCancelClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Holds the model and forwards each click, with the clicked view, to its onCancelClicked.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private LoginFacebookDialog value;
        public OnClickListenerImpl setValue(LoginFacebookDialog value) {
            this.value = value;
            // Returns null for a null model, so the caller attaches no listener; otherwise it
            // returns itself so the call chains.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The model is not checked here; a listener is only attached after setValue received a
            // non-null model.
            this.value.onCancelClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
