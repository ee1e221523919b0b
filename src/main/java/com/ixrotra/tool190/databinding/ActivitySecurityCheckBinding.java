/*
 * Exposes the included title bar binding and three text views of activity_security_check, and
 * holds one bindable click listener. Static factories inflate the layout or wrap an existing root
 * through inflateInternal or the ViewDataBinding bind helper with that layout id. Overloads
 * without a component argument take DataBindingUtil's default component. The subclass decides
 * which views receive the listener.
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
 * Views of the activity_security_check layout. Every field is set once in the constructor and never
 * reassigned. Only the variables can change after creation.
 */
public abstract class ActivitySecurityCheckBinding extends ViewDataBinding {
  /**
   * Nested binding of the title bar; the subclass passes the listener and the lifecycle owner down
   * to it.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWifi;

  /**
   * Stored by setOnClickListener and read during binding passes; may be null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount is 1 from the subclass, for the included binding it observes.
   */
  protected ActivitySecurityCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding include, TextView tvResult, TextView tvStart, TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvResult = tvResult;
    this.tvStart = tvStart;
    this.tvWifi = tvWifi;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySecurityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityCheckBinding>inflateInternal(inflater, R.layout.activity_security_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySecurityCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySecurityCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySecurityCheckBinding>inflateInternal(inflater, R.layout.activity_security_check, null, false, component);
  }

  /**
   * Expects the root view of an activity_security_check layout, because the layout id picks the
   * binding class to build.
   */
  public static ActivitySecurityCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySecurityCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySecurityCheckBinding)bind(component, view, R.layout.activity_security_check);
  }
}
