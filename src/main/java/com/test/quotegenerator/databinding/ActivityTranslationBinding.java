/*
 * Exposes eleven views of the activity_translation layout as typed final fields, plus one bindable
 * variable typed as TranslationActivity. Static inflate overloads without a component fetch
 * DataBindingUtil's default component and delegate to deprecated overloads, which pass
 * R.layout.activity_translation to ViewDataBinding. bind attaches to a root that was inflated
 * already. A subclass implements setViewModel and keeps mViewModel current for getViewModel.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.activities.TranslationActivity;

public abstract class ActivityTranslationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnEdit;

  @NonNull
  public final LinearLayout btnImageRecommendation;

  @NonNull
  public final FrameLayout btnPlay;

  @NonNull
  public final FrameLayout btnSend;

  @NonNull
  public final ImageView ivMainAction;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwitchCompat switchBubble;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBubble;

  @NonNull
  public final ViewPager vpItems;

  /**
   * Holds the TranslationActivity instance given to setViewModel and is read back by getViewModel;
   * it stays null until one is set.
   */
  @Bindable
  protected TranslationActivity mViewModel;

  /**
   * Views arrive already resolved by the subclass, in this parameter order; _localFieldCount is
   * how many observables that subclass may register.
   */
  protected ActivityTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnEdit, LinearLayout btnImageRecommendation, FrameLayout btnPlay,
      FrameLayout btnSend, ImageView ivMainAction, ProgressBar progressBar,
      SwitchCompat switchBubble, TabLayout tabs, Toolbar toolbar, TextView tvBubble,
      ViewPager vpItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEdit = btnEdit;
    this.btnImageRecommendation = btnImageRecommendation;
    this.btnPlay = btnPlay;
    this.btnSend = btnSend;
    this.ivMainAction = ivMainAction;
    this.progressBar = progressBar;
    this.switchBubble = switchBubble;
    this.tabs = tabs;
    this.toolbar = toolbar;
    this.tvBubble = tvBubble;
    this.vpItems = vpItems;
  }

  /**
   * Subclasses do the storing and the rebind scheduling; getViewModel returns whatever they saved
   * in mViewModel.
   */
  public abstract void setViewModel(@Nullable TranslationActivity viewModel);

  @Nullable
  public TranslationActivity getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the view is not added to
    // it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_translation, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTranslationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller attaches the returned root view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_translation, null, false, component);
  }

  public static ActivityTranslationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTranslationBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already be the root of an inflated activity_translation layout for the lookup
    // to yield this type.
    return (ActivityTranslationBinding)bind(component, view, R.layout.activity_translation);
  }
}
