/*
 * Binds the side-menu layout to a SideMenuFragment view model. The constructor captures 24 views
 * from the inflated root. Each rebind reads five ObservableBoolean fields of the view model to
 * show or hide menu rows, and puts one shared click listener on all 22 menu rows. All change
 * tracking goes through the mDirtyFlags bit set. setViewModel, invalidateAll and the five
 * observable-change callbacks each set bits under a lock and request a rebind. executeBindings
 * then takes and clears those bits and updates only the views whose bits are set, while
 * updateRegistration keeps slots 0–4 listening to the current view model's fields.
 */
package com.test.quotegenerator.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.test.quotegenerator.BR;

public class FragmentSideMenuBindingImpl extends FragmentSideMenuBinding  {

    /**
     * No included layouts are merged into this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * With no id table, mapBindings can fill slots only from view tags, not from android:id
     * values.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Slot 23 view, kept private rather than exposed by the superclass; its visibility follows
     * isFacebookEnabled together with menuInviteFacebook.
     */
    private final View boundView23;
    /**
     * Created lazily on the first rebind that has a non-null view model, then reused. Each later
     * rebind only repoints its target through setValue, so the rows never receive a fresh listener
     * object.
     */
    private OnClickListenerImpl menuOptionListener;

    public FragmentSideMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a 24-entry array (slots 0–23) that the private
        // constructor unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSideMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching ids 0–4 used by updateRegistration and
        // onFieldChange. The casts follow the superclass parameter order, not slot order, so
        // bindings[3] is passed second and bindings[12] third; reordering these arguments would
        // wire the wrong rows.
        super(bindingComponent, root, 5
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            );
        // The tags that mapBindings used to locate these views are cleared once each view is
        // captured.
        this.containerLayout.setTag(null);
        this.boundView23 = (View) bindings[23];
        this.boundView23.setTag(null);
        this.menuAdFreeVersion.setTag(null);
        this.menuBattleStickers.setTag(null);
        this.menuFavorites.setTag(null);
        this.menuFeedback.setTag(null);
        this.menuFortuneCookie.setTag(null);
        this.menuGameOfStickers.setTag(null);
        this.menuHelpUs.setTag(null);
        this.menuInviteFacebook.setTag(null);
        this.menuMbti.setTag(null);
        this.menuMostPopular.setTag(null);
        this.menuNotifications.setTag(null);
        this.menuPopularImages.setTag(null);
        this.menuPopularTexts.setTag(null);
        this.menuProfile.setTag(null);
        this.menuQuiz.setTag(null);
        this.menuReminder.setTag(null);
        this.menuSearch.setTag(null);
        this.menuSearchUsers.setTag(null);
        this.menuSettings.setTag(null);
        this.menuSetupKeyboard.setTag(null);
        this.menuTrendingMessages.setTag(null);
        this.menuUnlockTheme.setTag(null);
        // Ties this binding to the root view so a later bind or lookup on the same root finds this
        // instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and schedules the first
        // pass, so every block in executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 rather than OR-ing is enough, because every mask tested in
                // executeBindings (0x60, 0x61, 0x62, 0x64, 0x68, 0x70) contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the branch bits above 0x40, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false so the caller knows the
        // variable was not consumed.
        if (BR.viewModel == variableId) {
            setViewModel((com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment ViewModel) {
        // Bit 0x20 is part of every executeBindings mask, so a new view model re-reads all five
        // observables and re-installs the click listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // isFreeVersion, 1 isTestMode, 2 isFacebookEnabled, 3 setupKeyboardVisible, 4
        // isMBTIEnabled. Any other slot returns false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsFreeVersion((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsTestMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsFacebookEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelSetupKeyboardVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsMBTIEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFreeVersion(androidx.databinding.ObservableBoolean ViewModelIsFreeVersion, int fieldId) {
        // ObservableBoolean reports a set() through BR._all. Returning true tells the base class
        // to schedule a rebind; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTestMode(androidx.databinding.ObservableBoolean ViewModelIsTestMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFacebookEnabled(androidx.databinding.ObservableBoolean ViewModelIsFacebookEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSetupKeyboardVisible(androidx.databinding.ObservableBoolean ViewModelSetupKeyboardVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsMBTIEnabled(androidx.databinding.ObservableBoolean ViewModelIsMBTIEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared in one locked step, so a change that arrives while views
        // are being updated sets new bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the view model or a field is null. Each boolean stays false,
        // so each row it controls becomes GONE.
        int viewModelIsFreeVersionViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreeVersion = false;
        int viewModelIsTestModeViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsTestMode = false;
        int viewModelIsFacebookEnabledViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFacebookEnabled = false;
        int viewModelSetupKeyboardVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSetupKeyboardVisible = false;
        int viewModelIsMBTIEnabledViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsMBTIEnabled = false;
        OnClickListenerImpl viewModelMenuOptionSelectedAndroidViewViewOnClickListener = null;
        com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsFreeVersion = null;
        androidx.databinding.ObservableBoolean viewModelIsTestMode = null;
        androidx.databinding.ObservableBoolean viewModelIsFacebookEnabled = null;
        androidx.databinding.ObservableBoolean viewModelSetupKeyboardVisible = null;
        androidx.databinding.ObservableBoolean viewModelIsMBTIEnabled = null;

        // 0x61 is 0x40 (invalidateAll), 0x20 (new view model) and 0x1 (isFreeVersion changed). For
        // example, isFreeVersion.set(true) sets only 0x1, so of the visibility blocks only this
        // one and the menuAdFreeVersion update run, giving VISIBLE.
        if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFreeVersion
                    viewModelIsFreeVersion = viewModel.isFreeVersion;
                }
                // Points slot 0 at the current field, or at null when there is no view model.
                // Either way any listener on the previously observed field is dropped.
                updateRegistration(0, viewModelIsFreeVersion);


                if (viewModelIsFreeVersion != null) {
                    // read ViewModel.isFreeVersion.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreeVersion = viewModelIsFreeVersion.get();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreeVersion) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read ViewModel.isFreeVersion.get() ? View.VISIBLE : View.GONE
                viewModelIsFreeVersionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFreeVersion) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x62 combines 0x40, 0x20 and 0x2, the isTestMode bit.
        if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isTestMode
                    viewModelIsTestMode = viewModel.isTestMode;
                }
                updateRegistration(1, viewModelIsTestMode);


                if (viewModelIsTestMode != null) {
                    // read ViewModel.isTestMode.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsTestMode = viewModelIsTestMode.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsTestMode) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                // read ViewModel.isTestMode.get() ? View.VISIBLE : View.GONE
                viewModelIsTestModeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsTestMode) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x64 combines 0x40, 0x20 and 0x4, the isFacebookEnabled bit.
        if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFacebookEnabled
                    viewModelIsFacebookEnabled = viewModel.isFacebookEnabled;
                }
                updateRegistration(2, viewModelIsFacebookEnabled);


                if (viewModelIsFacebookEnabled != null) {
                    // read ViewModel.isFacebookEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsFacebookEnabled = viewModelIsFacebookEnabled.get();
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFacebookEnabled) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                // read ViewModel.isFacebookEnabled.get() ? View.VISIBLE : View.GONE
                viewModelIsFacebookEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsFacebookEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x60 holds only the new-view-model and invalidateAll bits, because the listener target
        // depends on no observable field.
        if ((dirtyFlags & 0x60L) != 0) {

                if (viewModel != null) {
                    // read (viewModel::menuOptionSelected)
                    viewModelMenuOptionSelectedAndroidViewViewOnClickListener = ((menuOptionListener == null) ? (menuOptionListener = new OnClickListenerImpl()) : menuOptionListener).setValue(viewModel);
                }
        }
        // 0x68 combines 0x40, 0x20 and 0x8, the setupKeyboardVisible bit.
        if ((dirtyFlags & 0x68L) != 0) {

                if (viewModel != null) {
                    // read viewModel.setupKeyboardVisible
                    viewModelSetupKeyboardVisible = viewModel.setupKeyboardVisible;
                }
                updateRegistration(3, viewModelSetupKeyboardVisible);


                if (viewModelSetupKeyboardVisible != null) {
                    // read ViewModel.setupKeyboardVisible.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSetupKeyboardVisible = viewModelSetupKeyboardVisible.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelSetupKeyboardVisible) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                // read ViewModel.setupKeyboardVisible.get() ? View.VISIBLE : View.GONE
                viewModelSetupKeyboardVisibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelSetupKeyboardVisible) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x70 combines 0x40, 0x20 and 0x10, the isMBTIEnabled bit.
        if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isMBTIEnabled
                    viewModelIsMBTIEnabled = viewModel.isMBTIEnabled;
                }
                updateRegistration(4, viewModelIsMBTIEnabled);


                if (viewModelIsMBTIEnabled != null) {
                    // read ViewModel.isMBTIEnabled.get()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsMBTIEnabled = viewModelIsMBTIEnabled.get();
                }
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsMBTIEnabled) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                // read ViewModel.isMBTIEnabled.get() ? View.VISIBLE : View.GONE
                viewModelIsMBTIEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsMBTIEnabled) ? (View.VISIBLE) : (View.GONE));
        }
        // Both views take the same value: VISIBLE when isFacebookEnabled is true, otherwise GONE.
        if ((dirtyFlags & 0x64L) != 0) {

            this.boundView23.setVisibility(viewModelIsFacebookEnabledViewVISIBLEViewGONE);
            this.menuInviteFacebook.setVisibility(viewModelIsFacebookEnabledViewVISIBLEViewGONE);
        }
        // With a null view model the listener local stays null, so this block removes click
        // handling from all 22 rows.
        if ((dirtyFlags & 0x60L) != 0) {

            this.menuAdFreeVersion.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuBattleStickers.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuFavorites.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuFeedback.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuFortuneCookie.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuGameOfStickers.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuHelpUs.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuInviteFacebook.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuMbti.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuMostPopular.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuNotifications.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuPopularImages.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuPopularTexts.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuProfile.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuQuiz.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuReminder.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuSearch.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuSearchUsers.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuSettings.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuSetupKeyboard.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuTrendingMessages.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
            this.menuUnlockTheme.setOnClickListener(viewModelMenuOptionSelectedAndroidViewViewOnClickListener);
        }
        // VISIBLE only while isFreeVersion is true.
        if ((dirtyFlags & 0x61L) != 0) {

            this.menuAdFreeVersion.setVisibility(viewModelIsFreeVersionViewVISIBLEViewGONE);
        }
        // One flag drives six rows at once; all of them show or hide together.
        if ((dirtyFlags & 0x62L) != 0) {

            this.menuFortuneCookie.setVisibility(viewModelIsTestModeViewVISIBLEViewGONE);
            this.menuGameOfStickers.setVisibility(viewModelIsTestModeViewVISIBLEViewGONE);
            this.menuMostPopular.setVisibility(viewModelIsTestModeViewVISIBLEViewGONE);
            this.menuNotifications.setVisibility(viewModelIsTestModeViewVISIBLEViewGONE);
            this.menuProfile.setVisibility(viewModelIsTestModeViewVISIBLEViewGONE);
            this.menuSearchUsers.setVisibility(viewModelIsTestModeViewVISIBLEViewGONE);
        }
        // GONE when isMBTIEnabled is false or there is no view model.
        if ((dirtyFlags & 0x70L) != 0) {

            this.menuMbti.setVisibility(viewModelIsMBTIEnabledViewVISIBLEViewGONE);
        }
        // GONE when setupKeyboardVisible is false or there is no view model.
        if ((dirtyFlags & 0x68L) != 0) {

            this.menuSetupKeyboard.setVisibility(viewModelSetupKeyboardVisibleViewVISIBLEViewGONE);
        }
    }
    /**
     * Adapter that forwards every click to the current target's menuOptionSelected with the
     * clicked view, so one instance can serve every row.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment value;
        public OnClickListenerImpl setValue(com.test.quotegenerator.ui.fragments.stickers.SideMenuFragment value) {
            this.value = value;
            // Returning null for a null target lets a caller pass the result straight to
            // setOnClickListener and clear clicks in one expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.menuOptionSelected(view); 
        }
    }
    /**
     * Bit set read and written under synchronized(this); the flag mapping below names each bit.
     * The all-ones start value is overwritten by invalidateAll in the constructor before any
     * binding runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFreeVersion
        flag 1 (0x2L): viewModel.isTestMode
        flag 2 (0x4L): viewModel.isFacebookEnabled
        flag 3 (0x8L): viewModel.setupKeyboardVisible
        flag 4 (0x10L): viewModel.isMBTIEnabled
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidateAll
        flag 7 (0x80L): viewModel.isTestMode false
        flag 8 (0x100L): viewModel.isTestMode true
        flag 9 (0x200L): viewModel.setupKeyboardVisible false
        flag 10 (0x400L): viewModel.setupKeyboardVisible true
        flag 11 (0x800L): viewModel.isFreeVersion false
        flag 12 (0x1000L): viewModel.isFreeVersion true
        flag 13 (0x2000L): viewModel.isFacebookEnabled false
        flag 14 (0x4000L): viewModel.isFacebookEnabled true
        flag 15 (0x8000L): viewModel.isMBTIEnabled false
        flag 16 (0x10000L): viewModel.isMBTIEnabled true
    flag mapping end*/
}
