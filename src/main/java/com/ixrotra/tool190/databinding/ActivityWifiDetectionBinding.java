/*
 * Exposes the included title bar binding, three text views and a WifiSignalStrengthView of
 * activity_wifi_detection, and holds one bindable click listener. Static factories inflate the
 * layout or wrap an existing root. Factories without a component take DataBindingUtil's default
 * component and call inflateInternal or the ViewDataBinding bind helper with the
 * activity_wifi_detection layout id.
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

import com.ixrotra.tool190.widget.view.WifiSignalStrengthView;

import com.tfxzm.wdp.R;

/**
 * Views of the activity_wifi_detection layout. Every field is set once in the constructor and never
 * reassigned. Only the variables can change after creation.
 */
public abstract class ActivityWifiDetectionBinding extends ViewDataBinding {
  /**
   * Nested binding of the title bar rather than a view; its views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final WifiSignalStrengthView wifiView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views are handed in already located and cast. _localFieldCount sizes the base class's
   * table of observed objects.
   */
  protected ActivityWifiDetectionBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding include, TextView tvNum, TextView tvStart, TextView tvWifi, WifiSignalStrengthView wifiView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.tvNum = tvNum;
    this.tvStart = tvStart;
    this.tvWifi = tvWifi;
    this.wifiView = wifiView;
  }

  /**
   * The listener is applied to the views on the next binding pass, not during the call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the new tree is
   * added to it.
   */
  @NonNull
  public static ActivityWifiDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiDetectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiDetectionBinding>inflateInternal(inflater, R.layout.activity_wifi_detection, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWifiDetectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWifiDetectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWifiDetectionBinding>inflateInternal(inflater, R.layout.activity_wifi_detection, null, false, component);
  }

  /**
   * Expects the root view of an activity_wifi_detection layout, because the layout id picks the
   * binding class to build.
   */
  public static ActivityWifiDetectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWifiDetectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWifiDetectionBinding)bind(component, view, R.layout.activity_wifi_detection);
  }
}
