/*
 * Data-binding holder for layout_item_icon: final references to a RecyclerView named rvListIcon
 * and three TextViews. The class declares no binding variables. Every static factory goes through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout_item_icon resource. The
 * two-argument and three-argument forms fill in DataBindingUtil's default component. A concrete
 * subclass locates the views and passes them to the constructor.
 */
package com.ixrotra.tool190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tfxzm.wdp.R;

public abstract class LayoutItemIconBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvListIcon;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvRight;

  /**
   * The subclass passes views it has already mapped. The field count is forwarded to the base
   * class before the four view fields are assigned.
   */
  protected LayoutItemIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvListIcon, TextView textView11, TextView tvCancel, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvListIcon = rvListIcon;
    this.textView11 = textView11;
    this.tvCancel = tvCancel;
    this.tvRight = tvRight;
  }

  @NonNull
  public static LayoutItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is added to root only when attachToRoot is true; otherwise root is used only for
    // layout parameters.
    return ViewDataBinding.<LayoutItemIconBinding>inflateInternal(inflater, R.layout.layout_item_icon, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutItemIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the view tree with no parent and never attaches it; the caller adds the root view
    // where needed.
    return ViewDataBinding.<LayoutItemIconBinding>inflateInternal(inflater, R.layout.layout_item_icon, null, false, component);
  }

  public static LayoutItemIconBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated layout_item_icon view; the cast assumes bind yields this binding
    // type for that layout.
    return (LayoutItemIconBinding)bind(component, view, R.layout.layout_item_icon);
  }
}
