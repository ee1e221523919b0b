/*
 * Typed access to activity_connect_wifi: the included title bar's own binding, a RecyclerView, two
 * TextViews, and one bindable click listener. The subclass stores the listener and schedules a
 * rebind, which passes it to the title bar and to tvWifi. The inflate and bind overloads all
 * resolve R.layout.activity_connect_wifi through ViewDataBinding.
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
 * Views of the activity_connect_wifi layout. Every field is set once in the constructor and never
 * reassigned. Only the variables can change after creation.
 */
public abstract class ActivityConnectWifiBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; its root sits inside this layout and its own fields reach the
   * title bar's views.
   */
  @NonNull
  public final LayoutTitleBarBinding include;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvWifi;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fields are filled from views the subclass found; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityConnectWifiBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBinding include, RecyclerView recycler, TextView tvStatus, TextView tvWifi) {
    super(_bindingComponent, _root, _localFieldCount);
    this.include = include;
    this.recycler = recycler;
    this.tvStatus = tvStatus;
    this.tvWifi = tvWifi;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until setOnClickListener is called.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks this binding; component is handed to the new binding.
    return ViewDataBinding.<ActivityConnectWifiBinding>inflateInternal(inflater, R.layout.activity_connect_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityConnectWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with an explicit component.
    return ViewDataBinding.<ActivityConnectWifiBinding>inflateInternal(inflater, R.layout.activity_connect_wifi, null, false, component);
  }

  public static ActivityConnectWifiBinding bind(@NonNull View view) {
    // Wraps an activity_connect_wifi view that was inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from activity_connect_wifi.
    return (ActivityConnectWifiBinding)bind(component, view, R.layout.activity_connect_wifi);
  }
}
