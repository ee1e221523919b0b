/*
 * Abstract binding for fra_main_03, which exposes no view fields, only a click listener variable.
 * The static inflate and bind overloads create or wrap the view tree from R.layout.fra_main_03,
 * and the ones without a component argument pass DataBindingUtil's default component on.
 */
package com.ixrotra.tool190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tfxzm.wdp.R;

/**
 * Views of the fra_main_03 layout. Every field is set once in the constructor and never
 * reassigned. Only the variables can change after creation.
 */
public abstract class FraMain03Binding extends ViewDataBinding {
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Only the root and the local field count reach the base class, because the layout contributes
   * no named views.
   */
  protected FraMain03Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // This forwards to the deprecated overload with the default component, which attaches the tree
    // to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, root, attachToRoot, component);
  }

  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain03Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree comes back detached.
    return ViewDataBinding.<FraMain03Binding>inflateInternal(inflater, R.layout.fra_main_03, null, false, component);
  }

  public static FraMain03Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain03Binding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the binding found for R.layout.fra_main_03 to this type.
    return (FraMain03Binding)bind(component, view, R.layout.fra_main_03);
  }
}
