/*
 * Declares the typed view holder for the fragment_sticker_pals layout: three exposed views and a
 * StickerPalsFragment variable. A subclass supplies setViewModel and the actual binding work.
 * Every static inflate and bind overload routes to the data binding library for this one layout,
 * filling in the default binding component when the caller passes none.
 */
package com.test.quotegenerator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.test.quotegenerator.R;
import com.test.quotegenerator.ui.fragments.tabs.StickerPalsFragment;

public abstract class FragmentStickerPalsBinding extends ViewDataBinding {

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; may be null before a view
   * model is set.
   */
  @Bindable
  protected StickerPalsFragment mViewModel;

  public final ImageView btnFilter;
  public final TextView btnSendSticker;
  public final RecyclerView recyclerMenuItems;

  /**
   * localFieldCount is the number of observable slots the subclass registers; the three views
   * arrive already located by the subclass.
   */
  protected FragmentStickerPalsBinding(Object bindingComponent, View root, int localFieldCount, ImageView btnFilter, TextView btnSendSticker, RecyclerView recyclerMenuItems) {
    super(bindingComponent, root, localFieldCount);
    this.btnFilter = btnFilter;
    this.btnSendSticker = btnSendSticker;
    this.recyclerMenuItems = recyclerMenuItems;
  }

  public abstract void setViewModel(@Nullable StickerPalsFragment viewModel);

  @Nullable
  public StickerPalsFragment getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStickerPalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentStickerPalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The layout id is fixed, so the returned binding always matches fragment_sticker_pals.
    return ViewDataBinding.<FragmentStickerPalsBinding>inflateInternal(inflater, R.layout.fragment_sticker_pals, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentStickerPalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentStickerPalsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so no parent layout parameters are applied
    // and the caller must add the root to a container itself.
    return ViewDataBinding.<FragmentStickerPalsBinding>inflateInternal(inflater, R.layout.fragment_sticker_pals, null, false, bindingComponent);
  }
  @NonNull
  public static FragmentStickerPalsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentStickerPalsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast requires view to be the root of a fragment_sticker_pals layout.
    return (FragmentStickerPalsBinding)bind(bindingComponent, view, R.layout.fragment_sticker_pals);
  }
}
