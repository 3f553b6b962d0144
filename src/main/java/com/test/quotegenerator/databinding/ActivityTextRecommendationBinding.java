/*
 * Exposes the views of the activity_text_recommendation layout as typed final fields, plus one
 * bindable QuoteRecommendationViewModel variable. Static factories either inflate that layout or
 * attach to a root that was inflated already. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which pass the
 * layout id to ViewDataBinding. A subclass supplies setViewModel and the rebinding that pushes
 * model values onto these views.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.recommendation.TextsRecommendationActivity.QuoteRecommendationViewModel;
import com.test.quotegenerator.ui.widget.SquareImageView;

public abstract class ActivityTextRecommendationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHumourMode;

  @NonNull
  public final RelativeLayout containerTutorial;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SquareImageView ivQuote;

  @NonNull
  public final ImageView ivSendIcon;

  @NonNull
  public final RecyclerView recyclerQuotes;

  @NonNull
  public final RelativeLayout rlSwipeHint;

  @NonNull
  public final TextView tvSendTitle;

  /**
   * Holds the last model given to setViewModel and is read back by getViewModel; it stays null
   * until a model is set, or after null is set.
   */
  @Bindable
  protected QuoteRecommendationViewModel mViewModel;

  /**
   * Each view arrives already resolved by the subclass. _localFieldCount is the number of
   * observable slots the subclass may register for change tracking.
   */
  protected ActivityTextRecommendationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnHumourMode, RelativeLayout containerTutorial,
      ImageView imageView, SquareImageView ivQuote, ImageView ivSendIcon,
      RecyclerView recyclerQuotes, RelativeLayout rlSwipeHint, TextView tvSendTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHumourMode = btnHumourMode;
    this.containerTutorial = containerTutorial;
    this.imageView = imageView;
    this.ivQuote = ivQuote;
    this.ivSendIcon = ivSendIcon;
    this.recyclerQuotes = recyclerQuotes;
    this.rlSwipeHint = rlSwipeHint;
    this.tvSendTitle = tvSendTitle;
  }

  /**
   * The implementation stores the model and schedules a rebind; a null model makes the next rebind
   * clear the click listeners and hide the text and progress views.
   */
  public abstract void setViewModel(@Nullable QuoteRecommendationViewModel viewModel);

  @Nullable
  public QuoteRecommendationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTextRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters, and the inflated view is not
    // added to it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_text_recommendation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTextRecommendationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTextRecommendationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent-derived layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_text_recommendation, null, false, component);
  }

  public static ActivityTextRecommendationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTextRecommendationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must already be the root of an inflated activity_text_recommendation layout for the
    // lookup to yield this binding type.
    return (ActivityTextRecommendationBinding)bind(component, view, R.layout.activity_text_recommendation);
  }
}
