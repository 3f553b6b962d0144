/*
 * Declares the typed view holder for the fragment_suggestions_settings layout. It exposes a
 * container LinearLayout and a RecyclerView and has no bound variables. The static inflate and
 * bind overloads delegate to the data binding library for this layout, using the default binding
 * component when none is given.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;

public abstract class FragmentSuggestionsSettingsBinding extends ViewDataBinding {

  public final LinearLayout container;
  public final RecyclerView recyclerItems;

  /**
   * The subclass locates both views and passes them in; localFieldCount is forwarded unchanged to
   * the base class.
   */
  protected FragmentSuggestionsSettingsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout container, RecyclerView recyclerItems) {
    super(bindingComponent, root, localFieldCount);
    this.container = container;
    this.recyclerItems = recyclerItems;
  }

  @NonNull
  public static FragmentSuggestionsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSuggestionsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so the result always matches fragment_suggestions_settings.
    return ViewDataBinding.<FragmentSuggestionsSettingsBinding>inflateInternal(inflater, R.layout.fragment_suggestions_settings, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentSuggestionsSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSuggestionsSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent and attachToRoot false: the caller attaches the returned root itself.
    return ViewDataBinding.<FragmentSuggestionsSettingsBinding>inflateInternal(inflater, R.layout.fragment_suggestions_settings, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentSuggestionsSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentSuggestionsSettingsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires view to be the root of a fragment_suggestions_settings layout.
    return (FragmentSuggestionsSettingsBinding)bind(bindingComponent, view, R.layout.fragment_suggestions_settings);
  }
}
