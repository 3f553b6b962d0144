/*
 * Binds the text recommendation screen: it captures the layout's views, watches three observables
 * on the QuoteRecommendationViewModel, and pushes their values and four click handlers onto the
 * views. Every change becomes bits in mDirtyFlags, set under a lock on this object by
 * invalidateAll, setViewModel or onFieldChange. requestRebind then schedules executeBindings,
 * which takes and clears the bits and updates only the views whose masks match. Per the flag
 * mapping at the end, bits 0 to 2 mark the three observables, bit 3 the model itself and bit 4 a
 * full refresh. Observable slots 0, 1 and 2, registered in executeBindings, are the ones
 * onFieldChange dispatches on.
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
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity;

public class ActivityTextRecommendationBindingImpl extends ActivityTextRecommendationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Views that have ids but no binding expressions are looked up by id and stored at indexes 8
    // to 12 of the bindings array. Indexes 0 to 7 hold the views that carry bound expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_send_icon, 8);
    sViewsWithIds.put(R.id.tv_send_title, 9);
    sViewsWithIds.put(R.id.recycler_quotes, 10);
    sViewsWithIds.put(R.id.container_tutorial, 11);
    sViewsWithIds.put(R.id.rl_swipe_hint, 12);
  }
  // views
  @NonNull
  private final android.widget.FrameLayout mboundView0;
  @NonNull
  private final android.widget.ImageView mboundView2;
  @NonNull
  private final android.widget.FrameLayout mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.ProgressBar mboundView5;
  // variables
  @Nullable
  private OnClickListenerImpl mViewModelOnBackClickedAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl1 mViewModelHumourModeClickedAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl2 mViewModelAddTextClickedAndroidViewViewOnClickListener;
  @Nullable
  private OnClickListenerImpl3 mViewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener;

  public ActivityTextRecommendationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 13 covers indexes 0 to 12: the eight bound views plus the five id-only
    // views listed in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityTextRecommendationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 3 is the number of observable slots and matches registrations 0, 1 and 2 in executeBindings.
    // Each cast follows the fixed index order, so bindings[7] is the humour button and bindings[1]
    // is the quote image.
    super(bindingComponent, root, 3
    , (android.widget.ImageView) bindings[7]
    , (android.widget.RelativeLayout) bindings[11]
    , (android.widget.ImageView) bindings[6]
    , (com.test.quotegenerator.ui.widget.SquareImageView) bindings[1]
    , (android.widget.ImageView) bindings[8]
    , (androidx.recyclerview.widget.RecyclerView) bindings[10]
    , (android.widget.RelativeLayout) bindings[12]
    , (android.widget.TextView) bindings[9]
    );
    // The tags used to locate bound views are cleared, then the root is tagged with this binding
    // so that a later bind call on the root finds this instance.
    this.btnHumourMode.setTag(null);
    this.imageView.setTag(null);
    this.ivQuote.setTag(null);
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.FrameLayout) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.ProgressBar) bindings[5];
    this.mboundView5.setTag(null);
    setRootTag(root);
    // Sets bit 4 so the first executeBindings runs every branch, because 0x10 lies inside each of
    // the masks 0x18, 0x19, 0x1a and 0x1c.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs: bit 4 alone already selects every update branch, so any
      // earlier bits would add nothing.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Only this binding's own bits count, since sIncludes is null and there are no included
      // child bindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Returns true only for BR.viewModel; any other id leaves the binding unchanged and returns
    // false. A value of the wrong type makes the cast throw ClassCastException.
    if (BR.viewModel == variableId) {
      setViewModel((com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 3 (0x8) lies in all four masks, so a new model refreshes the listeners, the image, the
      // text visibility and the progress visibility. For example, from clean flags 0x8 & 0x19 =
      // 0x8, which selects the progress bar branch.
      mDirtyFlags |= 0x8L;
    }
    // Tells observers of this binding that viewModel changed, then schedules executeBindings.
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 is isDataLoading, 1 is imageAsset
    // and 2 is isTextEnabled. Returning true asks the base class to schedule a rebind; returning
    // false means the change is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelIsDataLoading((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeViewModelImageAsset((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelIsTextEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelIsDataLoading(androidx.databinding.ObservableBoolean ViewModelIsDataLoading, int fieldId) {
    // Reacts only to whole-object notifications (BR._all), which an ObservableBoolean sends on
    // set. Bit 0x1 lies only within mask 0x19, so only the progress bar updates.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelImageAsset(androidx.databinding.ObservableField<java.lang.String> ViewModelImageAsset, int fieldId) {
    // Bit 0x2 lies only within mask 0x1a, so an imageAsset change reloads the quote image and
    // touches nothing else.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsTextEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsTextEnabled, int fieldId) {
    // Bit 0x4 lies only within mask 0x1c, so this reruns just the text visibility update.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags under the lock, so a change that arrives mid-pass sets fresh bits
    // and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel viewModel = mViewModel;
    androidx.databinding.ObservableBoolean viewModelIsDataLoading = null;
    java.lang.String viewModelImageAssetGet = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelImageAsset = null;
    java.lang.Boolean viewModelIsTextEnabledGet = null;
    androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsTextEnabled = null;
    boolean viewModelIsDataLoadingGet = false;
    int viewModelIsDataLoadingViewVISIBLEViewGONE = 0;
    OnClickListenerImpl viewModelOnBackClickedAndroidViewViewOnClickListener = null;
    OnClickListenerImpl1 viewModelHumourModeClickedAndroidViewViewOnClickListener = null;
    OnClickListenerImpl2 viewModelAddTextClickedAndroidViewViewOnClickListener = null;
    OnClickListenerImpl3 viewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener = null;
    int viewModelIsTextEnabledViewVISIBLEViewGONE = 0;

    // 0x1f covers bits 0 to 4; when none of them is set, nothing is read from the model.
    if ((dirtyFlags & 0x1fL) != 0) {


      // Runs when the model was replaced (bit 3) or on a full refresh (bit 4). Each listener
      // object is created once and then reused, and setValue repoints it at the current model.
      // With a null model the four locals stay null, so the views' click listeners are cleared
      // further down.
      if (((dirtyFlags & 0x18L)) != 0) {
            if (viewModel != null) {
                // read QuoteRecommendationViewModelHumourModeClicked
                viewModelHumourModeClickedAndroidViewViewOnClickListener = ((mViewModelHumourModeClickedAndroidViewViewOnClickListener == null) ? (mViewModelHumourModeClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelHumourModeClickedAndroidViewViewOnClickListener).setValue(viewModel);
                // read QuoteRecommendationViewModelAddTextClicked
                viewModelAddTextClickedAndroidViewViewOnClickListener = ((mViewModelAddTextClickedAndroidViewViewOnClickListener == null) ? (mViewModelAddTextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelAddTextClickedAndroidViewViewOnClickListener).setValue(viewModel);
                // read QuoteRecommendationViewModelOnSendWithoutTextClicked
                viewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener = ((mViewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener).setValue(viewModel);
                // read QuoteRecommendationViewModelOnBackClicked
                viewModelOnBackClickedAndroidViewViewOnClickListener = ((mViewModelOnBackClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBackClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBackClickedAndroidViewViewOnClickListener).setValue(viewModel);
            }
      }
      if ((dirtyFlags & 0x19L) != 0) {

            if (viewModel != null) {
                // read QuoteRecommendationViewModelIsDataLoading
                viewModelIsDataLoading = viewModel.isDataLoading;
            }
            // Re-registers slot 0 on the current observable: a replaced model moves the watch to
            // its new field, and null drops the watch.
            updateRegistration(0, viewModelIsDataLoading);


            if (viewModelIsDataLoading != null) {
                // read QuoteRecommendationViewModelIsDataLoading.get()
                viewModelIsDataLoadingGet = viewModelIsDataLoading.get();
            }
            // A missing model or observable leaves viewModelIsDataLoadingGet false, which makes
            // the progress bar GONE.
            if((dirtyFlags & 0x19L) != 0) {
                dirtyFlags |= viewModelIsDataLoadingGet ? 0x100L : 0x80L;
            }
            // read QuoteRecommendationViewModelIsDataLoading.get() ? View.VISIBLE : View.GONE
            viewModelIsDataLoadingViewVISIBLEViewGONE = ((viewModelIsDataLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x1aL) != 0) {


            if (viewModel != null) {
                // read QuoteRecommendationViewModelImageAsset
                viewModelImageAsset = viewModel.imageAsset;
            }
            // Slot 1 follows the model's imageAsset the same way; a null model or field leaves the
            // path null when it reaches loadImage.
            updateRegistration(1, viewModelImageAsset);


            if (viewModelImageAsset != null) {
                // read QuoteRecommendationViewModelImageAsset.get()
                viewModelImageAssetGet = viewModelImageAsset.get();
            }
      }
      if ((dirtyFlags & 0x1cL) != 0) {

            if (viewModel != null) {
                // read QuoteRecommendationViewModelIsTextEnabled
                viewModelIsTextEnabled = viewModel.isTextEnabled;
            }
            // Slot 2 tracks isTextEnabled, whose Boolean value may itself be null.
            updateRegistration(2, viewModelIsTextEnabled);


            if (viewModelIsTextEnabled != null) {
                // read QuoteRecommendationViewModelIsTextEnabled.get()
                viewModelIsTextEnabledGet = viewModelIsTextEnabled.get();
            }
            // safeUnbox turns a null Boolean into false, so an unset isTextEnabled hides the text
            // view instead of throwing on unboxing.
            boolean viewModelIsTextEnabledGetSafe = ViewDataBinding.safeUnbox(viewModelIsTextEnabledGet);
            if((dirtyFlags & 0x1cL) != 0) {
                dirtyFlags |= viewModelIsTextEnabledGetSafe ? 0x40L : 0x20L;
            }

            // read QuoteRecommendationViewModelIsTextEnabled.get() ? View.VISIBLE : View.GONE
            viewModelIsTextEnabledViewVISIBLEViewGONE = ((viewModelIsTextEnabledGetSafe) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
    }
    // View writes come after all reads, and each is guarded by the same mask as its read branch,
    // so a value is pushed only when its inputs changed. For example, flags 0x2 match only 0x1a,
    // so only loadImage runs.
    if ((dirtyFlags & 0x18L) != 0) {
        this.btnHumourMode.setOnClickListener(viewModelHumourModeClickedAndroidViewViewOnClickListener);
        this.imageView.setOnClickListener(viewModelAddTextClickedAndroidViewViewOnClickListener);
        this.mboundView2.setOnClickListener(viewModelOnBackClickedAndroidViewViewOnClickListener);
        this.mboundView3.setOnClickListener(viewModelOnSendWithoutTextClickedAndroidViewViewOnClickListener);
    }
    if ((dirtyFlags & 0x1aL) != 0) {
        // Hands the quote image and the current path, which may be null, to the app's image
        // loading adapter.
        com.test.quotegenerator.utils.BindingAdapters.loadImage(this.ivQuote, viewModelImageAssetGet);
    }
    if ((dirtyFlags & 0x1cL) != 0) {
        this.mboundView4.setVisibility(viewModelIsTextEnabledViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x19L) != 0) {
        // The progress bar is VISIBLE while isDataLoading is true and GONE otherwise.
        this.mboundView5.setVisibility(viewModelIsDataLoadingViewVISIBLEViewGONE);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl3 implements View.OnClickListener {
    private TextsRecommendationActivity.QuoteRecommendationViewModel value;

    /**
     * Returns null for a null model so the caller installs no listener; otherwise it returns this,
     * now pointed at the new model.
     */
    public OnClickListenerImpl3 setValue(TextsRecommendationActivity.QuoteRecommendationViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Forwards the clicked view to the model held since the last setValue call.
      this.value.onSendWithoutTextClicked(arg0);
    }
  }
  /**
   * Follows the same pattern, forwarding clicks on imageView to addTextClicked.
   */
  public static class OnClickListenerImpl2 implements View.OnClickListener {
    private TextsRecommendationActivity.QuoteRecommendationViewModel value;

    public OnClickListenerImpl2 setValue(TextsRecommendationActivity.QuoteRecommendationViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.addTextClicked(arg0);
    }
  }
  /**
   * Follows the same pattern for the humour mode button.
   */
  public static class OnClickListenerImpl1 implements View.OnClickListener {
    private TextsRecommendationActivity.QuoteRecommendationViewModel value;

    public OnClickListenerImpl1 setValue(TextsRecommendationActivity.QuoteRecommendationViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.humourModeClicked(arg0);
    }
  }
  /**
   * Follows the same pattern for the view at binding index 2, which carries the back action.
   */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private TextsRecommendationActivity.QuoteRecommendationViewModel value;

    public OnClickListenerImpl setValue(TextsRecommendationActivity.QuoteRecommendationViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      this.value.onBackClicked(arg0);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.isDataLoading
      flag 1 (0x2L): viewModel.imageAsset
      flag 2 (0x4L): viewModel.isTextEnabled
      flag 3 (0x8L): viewModel
      flag 4 (0x10L): null
      flag 5 (0x20L): viewModel.isTextEnabled ? View.VISIBLE : View.GONE
      flag 6 (0x40L): viewModel.isTextEnabled ? View.VISIBLE : View.GONE
      flag 7 (0x80L): viewModel.isDataLoading ? View.VISIBLE : View.GONE
      flag 8 (0x100L): viewModel.isDataLoading ? View.VISIBLE : View.GONE
    flag mapping end*/
}
