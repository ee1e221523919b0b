/*
 * Exposes four views and the nested binding of the included title bar from activity_prevent, and
 * holds one bindable click listener. Static factories inflate the layout or wrap an existing root.
 * Overloads without a component use DataBindingUtil's default component and end in inflateInternal
 * or the ViewDataBinding bind helper with the activity_prevent layout id. Listener routing is left
 * to the subclass.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tfxzm.wdp.R;

/**
 * Views of the activity_prevent layout. Every field is set once in the constructor and never
 * reassigned. Only the variables can change after creation.
 */
public abstract class ActivityPreventBinding extends ViewDataBinding {
  @NonNull
  public final TextView connectNumber;

  /**
   * A binding object, not a view: the title bar's own views are reached through it, and the
   * subclass forwards the click listener to it.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final RecyclerView ryDevice;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWifi;

  /**
   * Listener applied to the clickable views on each binding pass; null until set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The subclass passes 1 as _localFieldCount because the included binding is the one object it
   * observes.
   */
  protected ActivityPreventBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView connectNumber, LayoutTitleBarBinding include, RecyclerView ryDevice, TextView tvStart, TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectNumber = connectNumber;
    this.include = include;
    this.ryDevice = ryDevice;
    this.tvStart = tvStart;
    this.tvWifi = tvWifi;
  }

  /**
   * The listener is stored here and applied on the next binding pass, not within this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityPreventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreventBinding>inflateInternal(inflater, R.layout.activity_prevent, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPreventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPreventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreventBinding>inflateInternal(inflater, R.layout.activity_prevent, null, false, component);
  }

  /**
   * The view must be the root of an activity_prevent layout so that the included title bar can be
   * found under it.
   */
  public static ActivityPreventBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreventBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreventBinding)bind(component, view, R.layout.activity_prevent);
  }
}
