/*
 * Holds the views of a password input popup: an EditText for the password, two TextViews named no
 * and ok, and a TextView for the network name. It declares no bindable variables, so callers fill
 * and read these views directly. Every static inflate and bind overload resolves to the
 * pop_input_password layout, using the default binding component when none is given.
 */
package com.ixrotra.tool190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tfxzm.wdp.R;

/**
 * Views of the pop_input_password layout. Every field is set once in the constructor and never
 * reassigned.
 */
public abstract class PopInputPasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPwd;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView ok;

  @NonNull
  public final TextView wifiSsid;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The implementation
   * passes 0.
   */
  protected PopInputPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etPwd, TextView no, TextView ok, TextView wifiSsid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etPwd = etPwd;
    this.no = no;
    this.ok = ok;
    this.wifiSsid = wifiSsid;
  }

  /**
   * root gives the new view its layout params, and when attachToRoot is true it also becomes its
   * parent.
   */
  @NonNull
  public static PopInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopInputPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopInputPasswordBinding>inflateInternal(inflater, R.layout.pop_input_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false.
   */
  @NonNull
  public static PopInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopInputPasswordBinding>inflateInternal(inflater, R.layout.pop_input_password, null, false, component);
  }

  /**
   * Wraps a view already inflated from pop_input_password instead of inflating a new one.
   */
  public static PopInputPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopInputPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopInputPasswordBinding)bind(component, view, R.layout.pop_input_password);
  }
}
