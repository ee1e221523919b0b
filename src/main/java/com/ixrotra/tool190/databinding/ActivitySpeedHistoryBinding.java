/*
 * Exposes the included title bar binding and the history list of activity_speed_history, and holds
 * one bindable click listener. Static factories inflate the layout or wrap an existing root, all
 * resolving to inflateInternal or the ViewDataBinding bind helper with that layout id. Factories
 * without a component pass DataBindingUtil's default component to the overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.tfxzm.wdp.R;

/**
 * Views of the activity_speed_history layout. Every field is set once in the constructor and never
 * reassigned. Only the variables can change after creation.
 */
public abstract class ActivitySpeedHistoryBinding extends ViewDataBinding {
  /**
   * Nested title bar binding. The subclass gives it the click listener, since this layout binds
   * the listener to nothing else.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  /**
   * Plain view reference that no binding expression touches.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivitySpeedHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding include, RecyclerView rvHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.rvHistory = rvHistory;
  }

  /**
   * Stores the listener and schedules a rebind that passes it to the title bar.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivitySpeedHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeedHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedHistoryBinding>inflateInternal(inflater, R.layout.activity_speed_history, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no parent layout parameters and is not attached.
   */
  @NonNull
  public static ActivitySpeedHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivitySpeedHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySpeedHistoryBinding>inflateInternal(inflater, R.layout.activity_speed_history, null, false, component);
  }

  public static ActivitySpeedHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpeedHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySpeedHistoryBinding)bind(component, view, R.layout.activity_speed_history);
  }
}
