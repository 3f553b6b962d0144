/*
 * Keeps the help-us dialog's views in step with a HelpUsDialog view model. Three ObservableBoolean
 * fields of the model show or hide three sections, and four model methods handle clicks, one of
 * them shared by five image views. setViewModel and changes to the watched booleans set bits in
 * mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits under the
 * object's lock and touches only the views whose inputs changed. Listener objects are cached in
 * fields and re-pointed at each new model rather than rebuilt.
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
import com.test.quotegenerator.ui.dialog.HelpUsDialog;

/**
 * Binds dialog_help_us to its view model: isAppRateEnabled, isAppRatingAdditionalEnabled,
 * isAppsPromoteEnabled show or hide views; clicks go to menuShareFacebook, onStarSelected,
 * menuRate, close.
 */
public class DialogHelpUsBindingImpl extends DialogHelpUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // promotion_container has an id but no expression, so mapBindings puts it in slot 12. The
        // constructor hands that slot to the base class constructor, while slots 0 to 11 are the
        // views this class binds itself.
        sViewsWithIds.put(R.id.promotion_container, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Slots 4 to 8 are the five image views that share the onStarSelected listener.
     */
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelMenuShareFacebookAndroidViewViewOnClickListener;
    /**
     * Each listener field starts null and is created on the first bind that has a model. After
     * that it is reused, and only the model it points at changes on later rebinds.
     */
    @Nullable
    private OnClickListenerImpl1 mViewModelOnStarSelectedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mViewModelMenuRateAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl3 mViewModelCloseAndroidViewViewOnClickListener;

    /**
     * Asks mapBindings for 13 view slots, 0 to 12, and then continues in the private constructor
     * with the filled array.
     */
    public DialogHelpUsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogHelpUsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches. It matches cases 0 to 2 in
        // onFieldChange and the ids passed to updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the marker tag that mapBindings used to find this view, leaving the view's tag
        // free.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        // Stores this binding on the root view so it can be fetched from the view later.
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first executeBindings sets all
        // listeners and visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which also replaces the all-ones start value of
            // mDirtyFlags. 0x10 alone makes every mask in executeBindings match, because 0x18,
            // 0x19, 0x1a and 0x1c each include it.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is known here; any other id leaves the binding unchanged and
        // returns false. A value of another type fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((HelpUsDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HelpUsDialog ViewModel) {
        // The field is written before the flag is set, so the rebind requested below reads the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 selects the listener block and all three visibility blocks in executeBindings,
            // since the listeners and the booleans are all read from the model.
            mDirtyFlags |= 0x8L;
        }
        // Lets observers of this binding's own viewModel property hear of the change.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0, 1 and 2 are the three booleans,
        // and any other value is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAppRateEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsAppRatingAdditionalEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsAppsPromoteEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAppRateEnabled(androidx.databinding.ObservableBoolean ViewModelIsAppRateEnabled, int fieldId) {
        // Only a whole-object change, BR._all, marks the flag; this is how an ObservableBoolean
        // reports a set. Any other field id returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x1 alone makes executeBindings redo only mboundView2's visibility, skipping
                // the listeners and the other two sections.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAppRatingAdditionalEnabled(androidx.databinding.ObservableBoolean ViewModelIsAppRatingAdditionalEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x2 alone drives only mboundView3's visibility.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAppsPromoteEnabled(androidx.databinding.ObservableBoolean ViewModelIsAppsPromoteEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Bit 0x4 alone drives only mboundView10's visibility.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives while the views are
            // updated sets a fresh bit. That change then gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so every step below sees the same model even if setViewModel runs meanwhile.
        HelpUsDialog viewModel = mViewModel;
        OnClickListenerImpl viewModelMenuShareFacebookAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnStarSelectedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelMenuRateAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelCloseAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsAppRateEnabled = null;
        boolean viewModelIsAppRateEnabledGet = false;
        int viewModelIsAppRateEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsAppRatingAdditionalEnabled = null;
        boolean viewModelIsAppRatingAdditionalEnabledGet = false;
        int viewModelIsAppRatingAdditionalEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsAppsPromoteEnabled = null;
        boolean viewModelIsAppsPromoteEnabledGet = false;
        int viewModelIsAppsPromoteEnabledViewVISIBLEViewGONE = 0;

        // 0x1f is the union of all five bits; if none is set there is nothing to compute.
        if ((dirtyFlags & 0x1fL) != 0) {
            // Listeners depend only on the model itself, so only bits 0x8 and 0x10 matter here.
            // With a null model all four locals stay null, and the views below lose their
            // listeners.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel::menuShareFacebook
                    viewModelMenuShareFacebookAndroidViewViewOnClickListener = ((mViewModelMenuShareFacebookAndroidViewViewOnClickListener == null) ? (mViewModelMenuShareFacebookAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelMenuShareFacebookAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onStarSelected
                    viewModelOnStarSelectedAndroidViewViewOnClickListener = ((mViewModelOnStarSelectedAndroidViewViewOnClickListener == null) ? (mViewModelOnStarSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnStarSelectedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::menuRate
                    viewModelMenuRateAndroidViewViewOnClickListener = ((mViewModelMenuRateAndroidViewViewOnClickListener == null) ? (mViewModelMenuRateAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelMenuRateAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::close
                    viewModelCloseAndroidViewViewOnClickListener = ((mViewModelCloseAndroidViewViewOnClickListener == null) ? (mViewModelCloseAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelCloseAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            // 0x19 is the isAppRateEnabled bit plus the model and invalidate bits. Example: if
            // only isAppRateEnabled flipped, flags are 0x1, and 0x1 & 0x19 is nonzero while 0x1 &
            // 0x18, 0x1a and 0x1c are zero. So only this section is recomputed.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAppRateEnabled
                    viewModelIsAppRateEnabled = viewModel.isAppRateEnabled;
                }
                // Runs even when the observable is null. It points local field 0 at the current
                // model's observable and drops the listener on any earlier one, so later set calls
                // reach onFieldChange.
                updateRegistration(0, viewModelIsAppRateEnabled);
                if (viewModelIsAppRateEnabled != null) {
                    // read viewModel.isAppRateEnabled.get()
                    viewModelIsAppRateEnabledGet = viewModelIsAppRateEnabled.get();
                }
                // A null model, a null observable or false all give GONE rather than INVISIBLE, so
                // the hidden section takes no space.
                viewModelIsAppRateEnabledViewVISIBLEViewGONE = ((viewModelIsAppRateEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAppRatingAdditionalEnabled
                    viewModelIsAppRatingAdditionalEnabled = viewModel.isAppRatingAdditionalEnabled;
                }
                // Same step as for slot 0, tying local field 1 to the current
                // isAppRatingAdditionalEnabled.
                updateRegistration(1, viewModelIsAppRatingAdditionalEnabled);
                if (viewModelIsAppRatingAdditionalEnabled != null) {
                    // read viewModel.isAppRatingAdditionalEnabled.get()
                    viewModelIsAppRatingAdditionalEnabledGet = viewModelIsAppRatingAdditionalEnabled.get();
                }
                viewModelIsAppRatingAdditionalEnabledViewVISIBLEViewGONE = ((viewModelIsAppRatingAdditionalEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAppsPromoteEnabled
                    viewModelIsAppsPromoteEnabled = viewModel.isAppsPromoteEnabled;
                }
                // Same step, tying local field 2 to the current isAppsPromoteEnabled.
                updateRegistration(2, viewModelIsAppsPromoteEnabled);
                if (viewModelIsAppsPromoteEnabled != null) {
                    // read viewModel.isAppsPromoteEnabled.get()
                    viewModelIsAppsPromoteEnabledGet = viewModelIsAppsPromoteEnabled.get();
                }
                viewModelIsAppsPromoteEnabledViewVISIBLEViewGONE = ((viewModelIsAppsPromoteEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Uses the same mask as the listener block, so a null listener computed for a null model
        // is also applied and clears the old one.
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView1.setOnClickListener(viewModelMenuShareFacebookAndroidViewViewOnClickListener);
            // One listener serves all five image views; onStarSelected receives the clicked view,
            // which tells them apart.
            this.mboundView4.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.mboundView7.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelMenuRateAndroidViewViewOnClickListener);
            this.mboundView11.setOnClickListener(viewModelCloseAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Each visibility is written only under the mask it was computed under. The local
            // defaults to 0, which equals View.VISIBLE, so writing a value from a skipped block
            // would wrongly show the section.
            this.mboundView2.setVisibility(viewModelIsAppRateEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.mboundView3.setVisibility(viewModelIsAppRatingAdditionalEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView10.setVisibility(viewModelIsAppsPromoteEnabledViewVISIBLEViewGONE);
        }
    }
    /**
     * Holds the current model so one instance can be reused across rebinds. setValue returns null
     * for a null model, so the caller installs no listener when there is no model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private HelpUsDialog value;
        public OnClickListenerImpl setValue(HelpUsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view on to the model's menuShareFacebook.
            this.value.menuShareFacebook(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to onStarSelected.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private HelpUsDialog value;
        public OnClickListenerImpl1 setValue(HelpUsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onStarSelected(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks from mboundView9 to menuRate.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private HelpUsDialog value;
        public OnClickListenerImpl2 setValue(HelpUsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.menuRate(arg0);
        }
    }
    /**
     * Same pattern, forwarding clicks from mboundView11 to close.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private HelpUsDialog value;
        public OnClickListenerImpl3 setValue(HelpUsDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.close(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAppRateEnabled
        flag 1 (0x2L): viewModel.isAppRatingAdditionalEnabled
        flag 2 (0x4L): viewModel.isAppsPromoteEnabled
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
