/*
 * Abstract binding for layout_little_floating_window, holding one ImageView, ivCenter, and no
 * variables, so it has no listener setter. The inflate overloads build the tree from
 * R.layout.layout_little_floating_window, and the bind overloads wrap an existing one. The forms
 * without a component argument pass DataBindingUtil's default component to the deprecated forms.
 */
package com.ixrotra.tool190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tfxzm.wdp.R;

/**
 * Views of the layout_little_floating_window layout. Every field is set once in the constructor and never
 * reassigned.
 */
public abstract class LayoutLittleFloatingWindowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCenter;

  /**
   * The subclass passes the view it found for ivCenter, and it is stored without checks.
   */
  protected LayoutLittleFloatingWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCenter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCenter = ivCenter;
  }

  @NonNull
  public static LayoutLittleFloatingWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This delegates with the default component; root may be null only when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLittleFloatingWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses between adding the tree to root and only using root for layout
    // parameters.
    return ViewDataBinding.<LayoutLittleFloatingWindowBinding>inflateInternal(inflater, R.layout.layout_little_floating_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLittleFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutLittleFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and returns a detached tree.
    return ViewDataBinding.<LayoutLittleFloatingWindowBinding>inflateInternal(inflater, R.layout.layout_little_floating_window, null, false, component);
  }

  public static LayoutLittleFloatingWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLittleFloatingWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for this layout id to this type.
    return (LayoutLittleFloatingWindowBinding)bind(component, view, R.layout.layout_little_floating_window);
  }
}
