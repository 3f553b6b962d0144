/*
 * Connects a DonationFragment to its views. The five star images share one click listener that
 * calls onStarSelected with the clicked view, and a button calls onInviteFacebook. Two
 * ObservableBoolean fields decide whether a LinearLayout and a TextView are shown. Setters and
 * observable callbacks only set bits in mDirtyFlags and request a rebind; executeBindings takes
 * and clears the bits under the lock and redoes just the parts those bits select. The two listener
 * objects are kept in fields and reused, so a rebind only changes the fragment they call.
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
import com.test.quotegenerator.ui.fragments.tabs.DonationFragment;

/**
 * Binds fragment_donation to its view model: isAppRatingAdditionalEnabled, isUserAlreadyRated show
 * or hide views; clicks go to onStarSelected, onInviteFacebook.
 */
public class FragmentDonationBindingImpl extends FragmentDonationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_rating, 9);
        // Only these two views are found by id; slots 0 to 8 come from binding tags, and the 11 in
        // the constructor is one past slot 10.
        sViewsWithIds.put(R.id.promotion_container, 10);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.Button mboundView8;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelOnStarSelectedAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelOnInviteFacebookAndroidViewViewOnClickListener;

    public FragmentDonationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentDonationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: 0 for isAppRatingAdditionalEnabled and 1 for
        // isUserAlreadyRated. The stars come from slots 2 to 6.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only views found by tag have their tag cleared; ivRating and promotionContainer, which
        // are found by id, are not touched here.
        this.star1.setTag(null);
        this.star2.setTag(null);
        this.star3.setTag(null);
        this.star4.setTag(null);
        this.star5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is part of 0xc, 0xd and 0xe, so a full invalidation redoes the listeners and
            // both visibilities.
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
            setViewModel((DonationFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DonationFragment ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 also lies in 0xc, 0xd and 0xe, so a new fragment rebinds the click listeners and
            // re-registers both observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsAppRatingAdditionalEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsUserAlreadyRated((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsAppRatingAdditionalEnabled(androidx.databinding.ObservableBoolean ViewModelIsAppRatingAdditionalEnabled, int fieldId) {
        // Only a whole-object change marks bit 0x1; other field ids return false and request no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserAlreadyRated(androidx.databinding.ObservableBoolean ViewModelIsUserAlreadyRated, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Worked case: if isUserAlreadyRated flips, dirtyFlags is 0x2. Both 0x2 & 0xc and 0x2 &
        // 0xd are 0, so the listeners and mboundView1 stay as they are. Only mboundView7's
        // visibility is recomputed, since 0x2 & 0xe is nonzero.
        DonationFragment viewModel = mViewModel;
        OnClickListenerImpl viewModelOnStarSelectedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnInviteFacebookAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelIsAppRatingAdditionalEnabled = null;
        boolean viewModelIsAppRatingAdditionalEnabledGet = false;
        int viewModelIsAppRatingAdditionalEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelIsUserAlreadyRated = null;
        boolean viewModelIsUserAlreadyRatedGet = false;
        int viewModelIsUserAlreadyRatedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xfL) != 0) {
            // Listeners change only with the view model or a full invalidation (0xc = 0x4 | 0x8);
            // a field change alone never rebuilds them.
            if ((dirtyFlags & 0xcL) != 0) {
                // With a null view model both listener locals stay null, so the stars and the
                // button end up with no click listener.
                if (viewModel != null) {
                    // read viewModel::onStarSelected
                    viewModelOnStarSelectedAndroidViewViewOnClickListener = ((mViewModelOnStarSelectedAndroidViewViewOnClickListener == null) ? (mViewModelOnStarSelectedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnStarSelectedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::onInviteFacebook
                    viewModelOnInviteFacebookAndroidViewViewOnClickListener = ((mViewModelOnInviteFacebookAndroidViewViewOnClickListener == null) ? (mViewModelOnInviteFacebookAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnInviteFacebookAndroidViewViewOnClickListener).setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isAppRatingAdditionalEnabled
                    viewModelIsAppRatingAdditionalEnabled = viewModel.isAppRatingAdditionalEnabled;
                }
                // This is called even with null, so a dropped or replaced fragment stops feeding
                // changes into slot 0; the default false then gives View.GONE.
                updateRegistration(0, viewModelIsAppRatingAdditionalEnabled);
                if (viewModelIsAppRatingAdditionalEnabled != null) {
                    // read viewModel.isAppRatingAdditionalEnabled.get()
                    viewModelIsAppRatingAdditionalEnabledGet = viewModelIsAppRatingAdditionalEnabled.get();
                }
                viewModelIsAppRatingAdditionalEnabledViewVISIBLEViewGONE = ((viewModelIsAppRatingAdditionalEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isUserAlreadyRated
                    viewModelIsUserAlreadyRated = viewModel.isUserAlreadyRated;
                }
                // Slot 1 is handled the same way; the TextView in slot 7 is hidden whenever the
                // field is missing or false.
                updateRegistration(1, viewModelIsUserAlreadyRated);
                if (viewModelIsUserAlreadyRated != null) {
                    // read viewModel.isUserAlreadyRated.get()
                    viewModelIsUserAlreadyRatedGet = viewModelIsUserAlreadyRated.get();
                }
                viewModelIsUserAlreadyRatedViewVISIBLEViewGONE = ((viewModelIsUserAlreadyRatedGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view is set only under the mask that computed its value, so the untouched default
        // 0, equal to View.VISIBLE, is never applied.
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView1.setVisibility(viewModelIsAppRatingAdditionalEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // All five stars get the same listener instance; onStarSelected receives the clicked
            // star as its argument.
            this.star1.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.star2.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.star3.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.star4.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.star5.setOnClickListener(viewModelOnStarSelectedAndroidViewViewOnClickListener);
            this.mboundView8.setOnClickListener(viewModelOnInviteFacebookAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView7.setVisibility(viewModelIsUserAlreadyRatedViewVISIBLEViewGONE);
        }
    }
    /**
     * setValue returns this only when the fragment is non-null, so the binding can pass the result
     * straight to setOnClickListener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DonationFragment value;
        public OnClickListenerImpl setValue(DonationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // The binding calls setValue only with a non-null fragment, so value holds the
            // fragment from the latest bind that had one.
            this.value.onStarSelected(arg0);
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but it forwards to onInviteFacebook and is attached
     * only to the button in slot 8.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DonationFragment value;
        public OnClickListenerImpl1 setValue(DonationFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onInviteFacebook(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isAppRatingAdditionalEnabled
        flag 1 (0x2L): viewModel.isUserAlreadyRated
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
