/*
 * Binds a mood menu cell to a MoodMenuItemViewModel. setViewModel, called directly or through
 * setVariable with BR.viewModel, stores the model, sets flag 0x1 and requests a rebind.
 * executeBindings then reads the image asset and label, passes them to BindingAdapters.loadImage
 * and the TextView, and points a reused click listener on the root at the model. The dirty flag
 * word, guarded by the object lock, is the state the setters and executeBindings share.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.ui.viewmodels.MoodMenuItemViewModel;

/**
 * Binds item_mood_menu to its view model: getImageAsset, getLabel fill the views; clicks go to
 * onItemClicked.
 */
public class ItemMoodMenuBindingImpl extends ItemMoodMenuBinding {

    /**
     * Both are null because all three views carry binding tags, so mapBindings finds them without
     * an id map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.test.quotegenerator.ui.widget.SquareImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnItemClickedAndroidViewViewOnClickListener;

    public ItemMoodMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3: slot 0 is the root LinearLayout, slot 1 the image view and slot 2 the
        // label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMoodMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.test.quotegenerator.ui.widget.SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, the invalidateAll bit, which the 0x3 mask in executeBindings
        // treats as a full rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Any other id returns false without changes; a value of another type makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((MoodMenuItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MoodMenuItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending invalidateAll bit, so after an invalidateAll the flags become
            // 0x3, not 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Property listeners on this binding learn of the new model before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The view model is not observed, so changes inside it show only after setViewModel or
        // invalidateAll is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copied to a local so the whole pass uses one model even if setViewModel runs during it.
        MoodMenuItemViewModel viewModel = mViewModel;
        java.lang.String viewModelGetImageAsset = null;
        java.lang.String viewModelGetLabel = null;
        OnClickListenerImpl viewModelOnItemClickedAndroidViewViewOnClickListener = null;

        // Example: after setViewModel the flags are 0x1, and 0x1 & 0x3 = 1, so the model is read;
        // with both bits clear nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // With a null model all three locals stay null, so the image gets a null source,
                // the text becomes empty and the root loses its click listener.
                if (viewModel != null) {
                    // read viewModel.getImageAsset()
                    viewModelGetImageAsset = viewModel.getImageAsset();
                    // read viewModel.getLabel()
                    viewModelGetLabel = viewModel.getLabel();
                    // read viewModel::onItemClicked
                    viewModelOnItemClickedAndroidViewViewOnClickListener = ((mViewModelOnItemClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnItemClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnItemClickedAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener removes the one set for an earlier model.
            this.mboundView0.setOnClickListener(viewModelOnItemClickedAndroidViewViewOnClickListener);
            com.test.quotegenerator.utils.BindingAdapters.loadImage(this.mboundView1, viewModelGetImageAsset);
            this.mboundView2.setText(viewModelGetLabel);
        }
    }
    /**
     * Forwards clicks on the root to the current model's onItemClicked, passing the clicked view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private MoodMenuItemViewModel value;
        public OnClickListenerImpl setValue(MoodMenuItemViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller hand the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The listener is installed only when setValue returned this, which requires a
            // non-null value.
            this.value.onItemClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
