/*
 * Abstract holder for the fra_main_01 views: ten view references handed in by the implementing
 * subclass, plus one click listener variable. The static inflate overloads create the view tree
 * from R.layout.fra_main_01, and the bind overloads wrap an existing one. Each overload without a
 * component argument passes DataBindingUtil's default component to the deprecated overload that
 * takes one.
 */
package com.ixrotra.tool190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tfxzm.wdp.R;

/**
 * Views of the fra_main_01 layout. Every field is set once in the constructor and never
 * reassigned. Only the variables can change after creation.
 */
public abstract class FraMain01Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container5;

  @NonNull
  public final ImageView ivZx;

  @NonNull
  public final SeekBar seekbar01;

  @NonNull
  public final SeekBar seekbar02;

  @NonNull
  public final SeekBar seekbar03;

  @NonNull
  public final SeekBar seekbar04;

  @NonNull
  public final TextView tvOpenMenu;

  @NonNull
  public final TextView tvReset;

  @NonNull
  public final TextView tvSwitch;

  @NonNull
  public final TextView tvSwitchChange;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraMain01Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container5, ImageView ivZx, SeekBar seekbar01, SeekBar seekbar02, SeekBar seekbar03, SeekBar seekbar04, TextView tvOpenMenu, TextView tvReset, TextView tvSwitch, TextView tvSwitchChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container5 = container5;
    this.ivZx = ivZx;
    this.seekbar01 = seekbar01;
    this.seekbar02 = seekbar02;
    this.seekbar03 = seekbar03;
    this.seekbar04 = seekbar04;
    this.tvOpenMenu = tvOpenMenu;
    this.tvReset = tvReset;
    this.tvSwitch = tvSwitch;
    this.tvSwitchChange = tvSwitchChange;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind; the views receive it
   * only when the bindings next execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set, because the field has no initializer.
    return mOnClickListener;
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, root, attachToRoot, component);
  }

  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached, and layout parameters from a parent are not
    // applied to its root.
    return ViewDataBinding.<FraMain01Binding>inflateInternal(inflater, R.layout.fra_main_01, null, false, component);
  }

  public static FraMain01Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain01Binding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the view by layout id, and the cast narrows that general
    // result to this type.
    return (FraMain01Binding)bind(component, view, R.layout.fra_main_01);
  }
}
