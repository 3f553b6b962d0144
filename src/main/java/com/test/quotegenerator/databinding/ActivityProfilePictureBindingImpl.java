/*
 * Drives the profile screen from a ProfileActivity: the description text, the send-message
 * button's visibility, and click handlers on the back image and that button. Two observables are
 * tracked, description under local id 0 and isSendMessage under id 1. A change to either, a new
 * view model or invalidateAll sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then uses bitmasks to choose which of three groups to recompute, so a change to
 * one observable touches only the views that depend on it.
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
import com.test.quotegenerator.ui.activities.social.ProfileActivity;

/**
 * Binds activity_profile_picture to its view model: isSendMessage show or hide views; description
 * fill texts; clicks go to onBackClicked, onSendMessageClicked.
 */
public class ActivityProfilePictureBindingImpl extends ActivityProfilePictureBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Id entries cover slots 4 to 9. Slots 0 to 3 (scroll root, back image, description text,
        // send button) have no entry and are found from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_profile_picture, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.iv_profile_animal, 6);
        sViewsWithIds.put(R.id.iv_profile_flower, 7);
        sViewsWithIds.put(R.id.iv_profile_landscape, 8);
        sViewsWithIds.put(R.id.container_questions, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * Back image in slot 1; only its click listener is set here.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Send-message button in slot 3; it gets a click listener and a visibility driven by
     * isSendMessage.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnBackClickedAndroidViewViewOnClickListener;
    /**
     * Each listener object is created on the first rebind that has a view model, then reused, with
     * setValue replacing its target.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnSendMessageClickedAndroidViewViewOnClickListener;

    public ActivityProfilePictureBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, 0 to 9: the four tag-found views plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityProfilePictureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (com.test.quotegenerator.ui.widget.SquareImageView) bindings[6]
            , (com.test.quotegenerator.ui.widget.SquareImageView) bindings[7]
            , (com.test.quotegenerator.ui.widget.SquareImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        // tvDescription has its tag cleared like the private views, because this binding writes
        // its text.
        this.tvDescription.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies inside each of the masks 0xc, 0xd and 0xe, so a full invalidation rebuilds
            // the listeners, the text and the visibility together.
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
        if (BR.viewModel == variableId) {
            setViewModel((ProfileActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ProfileActivity ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in all three masks, since every expression here starts from the view
            // model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids match the updateRegistration calls in executeBindings: 0 for description, 1 for
        // isSendMessage.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsSendMessage((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        // Any change notice from the description field sets bit 0x1; returning true asks the base
        // class for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSendMessage(androidx.databinding.ObservableBoolean ViewModelIsSendMessage, int fieldId) {
        // Same pattern for isSendMessage, on bit 0x2.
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
            // Read and zeroed under the lock; bits set by a change after this point survive for
            // the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProfileActivity viewModel = mViewModel;
        OnClickListenerImpl viewModelOnBackClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnSendMessageClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        androidx.databinding.ObservableBoolean viewModelIsSendMessage = null;
        boolean viewModelIsSendMessageGet = false;
        int viewModelIsSendMessageViewVISIBLEViewGONE = 0;

        // 0xf covers all four bits, so the block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // The listeners depend only on the view model: 0xc is bits 0x4 and 0x8. A change to
            // description (0x1) or isSendMessage (0x2) leaves them alone.
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model both locals stay null, and the later setOnClickListener
                // calls remove the old listeners.
                if (viewModel != null) {
                    // read viewModel::onBackClicked
                    viewModelOnBackClickedAndroidViewViewOnClickListener = ((mViewModelOnBackClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onSendMessageClicked
                    viewModelOnSendMessageClickedAndroidViewViewOnClickListener = ((mViewModelOnSendMessageClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSendMessageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnSendMessageClickedAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            // 0xd is description, view model and invalidateAll. For example, dirty 0x2 gives 0x2 &
            // 0xd = 0, so the text is not reread when only isSendMessage changed.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.description;
                }
                // Moves the observer registration to the current description field, or drops it
                // when there is none.
                updateRegistration(0, viewModelDescription);
                if (viewModelDescription != null) {
                    // read viewModel.description.get()
                    viewModelDescriptionGet = viewModelDescription.get();
                }
            }
            // 0xe is isSendMessage, view model and invalidateAll; dirty 0x1 gives 0x1 & 0xe = 0,
            // so this block is skipped.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isSendMessage
                    viewModelIsSendMessage = viewModel.isSendMessage;
                }
                updateRegistration(1, viewModelIsSendMessage);
                if (viewModelIsSendMessage != null) {
                    // read viewModel.isSendMessage.get()
                    viewModelIsSendMessageGet = viewModelIsSendMessage.get();
                }
                // A missing view model or field leaves the flag false and the button GONE.
                viewModelIsSendMessageViewVISIBLEViewGONE = ((viewModelIsSendMessageGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelOnSendMessageClickedAndroidViewViewOnClickListener);
        }
        // A null description string goes straight to setText, which TextView shows as empty.
        if ((dirtyFlags & 0xdL) != 0) {
            this.tvDescription.setText(viewModelDescriptionGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView3.setVisibility(viewModelIsSendMessageViewVISIBLEViewGONE);
        }
    }
    /**
     * Click adapter bound to one ProfileActivity. setValue returns null for a null target, so the
     * view gets no listener at all when there is no view model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ProfileActivity value;
        public OnClickListenerImpl setValue(ProfileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to onBackClicked on the stored view model.
            this.value.onBackClicked(arg0);
        }
    }
    /**
     * Same adapter shape, routed to onSendMessageClicked.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private ProfileActivity value;
        public OnClickListenerImpl1 setValue(ProfileActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSendMessageClicked(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.description
        flag 1 (0x2L): viewModel.isSendMessage
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
