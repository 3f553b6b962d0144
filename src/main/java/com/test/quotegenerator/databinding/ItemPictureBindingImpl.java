/*
 * Binds a popular picture cell to a PictureViewModel. setViewModel, called directly or through
 * setVariable with BR.viewModel, stores the model, sets flag 0x1 and requests a rebind.
 * executeBindings reads the image link and rank, sends the link to BindingAdapters.loadImage with
 * ivImage and puts the rank in the TextView. The object lock guards the dirty flag word shared by
 * these paths.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;
import com.test.quotegenerator.ui.viewmodels.PictureViewModel;

/**
 * Binds item_picture to its view model: getImageLink, getRank fill the views.
 */
public class ItemPictureBindingImpl extends ItemPictureBinding {

    /**
     * Both are null because the root, image and rank views are all found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemPictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 3: slot 0 is the root FrameLayout, slot 1 the image passed to the base class
        // as ivImage and slot 2 the rank text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemPictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.test.quotegenerator.ui.widget.SquareImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The public image view also carried a binding tag, so it is cleared like the private
        // ones.
        this.ivImage.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass rebinds everything under the 0x3 mask.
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
        // Other ids return false and leave the binding as it is; a value that is not a
        // PictureViewModel makes the cast throw.
        if (BR.viewModel == variableId) {
            setViewModel((PictureViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PictureViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps an earlier invalidateAll bit; after both calls the flags are 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // PictureViewModel is not observed here, so edits to a bound model need setViewModel or
        // invalidateAll to appear.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one model for the whole pass even if setViewModel is called
        // meanwhile.
        PictureViewModel viewModel = mViewModel;
        java.lang.String viewModelGetImageLink = null;
        java.lang.String viewModelGetRank = null;

        // Example: flags 0x2 after invalidateAll give 0x2 & 0x3 = 2, so the model is read even
        // though it did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both locals null, so the image gets a null link and the rank
                // becomes empty text.
                if (viewModel != null) {
                    // read viewModel.getImageLink()
                    viewModelGetImageLink = viewModel.getImageLink();
                    // read viewModel.getRank()
                    viewModelGetRank = viewModel.getRank();
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is passed before the rank text, and both are written together whenever
            // either flag bit is set.
            com.test.quotegenerator.utils.BindingAdapters.loadImage(this.ivImage, viewModelGetImageLink);
            this.mboundView2.setText(viewModelGetRank);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
