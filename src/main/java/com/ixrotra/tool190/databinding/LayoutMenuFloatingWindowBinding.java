/*
 * Abstract binding for layout_menu_floating_window: eight TextView references, iv01 to iv08,
 * supplied by the implementing subclass, plus one click listener variable. The static inflate
 * overloads create the tree from R.layout.layout_menu_floating_window, and the bind overloads wrap
 * an existing one. Forms without a component argument forward DataBindingUtil's default component
 * to the deprecated forms that take one.
 */
package com.ixrotra.tool190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tfxzm.wdp.R;

/**
 * Views of the layout_menu_floating_window layout. Every field is set once in the constructor and never
 * reassigned. Only the variables can change after creation.
 */
public abstract class LayoutMenuFloatingWindowBinding extends ViewDataBinding {
  @NonNull
  public final TextView iv01;

  @NonNull
  public final TextView iv02;

  @NonNull
  public final TextView iv03;

  @NonNull
  public final TextView iv04;

  @NonNull
  public final TextView iv05;

  @NonNull
  public final TextView iv06;

  @NonNull
  public final TextView iv07;

  @NonNull
  public final TextView iv08;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Stores the eight views exactly as passed; mapping layout slots to iv01 through iv08 is left to
   * the subclass.
   */
  protected LayoutMenuFloatingWindowBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView iv01, TextView iv02, TextView iv03, TextView iv04, TextView iv05, TextView iv06, TextView iv07, TextView iv08) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv01 = iv01;
    this.iv02 = iv02;
    this.iv03 = iv03;
    this.iv04 = iv04;
    this.iv05 = iv05;
    this.iv06 = iv06;
    this.iv07 = iv07;
    this.iv08 = iv08;
  }

  /**
   * Implementations keep the listener and schedule a rebind; which of the eight views receive it
   * is decided there.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener is set.
    return mOnClickListener;
  }

  @NonNull
  public static LayoutMenuFloatingWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuFloatingWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot chooses whether the tree is added to root or root only supplies layout
    // parameters.
    return ViewDataBinding.<LayoutMenuFloatingWindowBinding>inflateInternal(inflater, R.layout.layout_menu_floating_window, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMenuFloatingWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMenuFloatingWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the tree is returned detached.
    return ViewDataBinding.<LayoutMenuFloatingWindowBinding>inflateInternal(inflater, R.layout.layout_menu_floating_window, null, false, component);
  }

  public static LayoutMenuFloatingWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMenuFloatingWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for R.layout.layout_menu_floating_window to this type.
    return (LayoutMenuFloatingWindowBinding)bind(component, view, R.layout.layout_menu_floating_window);
  }
}
