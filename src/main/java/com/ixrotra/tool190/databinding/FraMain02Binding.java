/*
 * Abstract holder for the fra_main_02 views: sixteen view references, among them a
 * SpeedDashboardView, supplied by the implementing subclass, plus one click listener variable. The
 * static inflate overloads build the view tree from R.layout.fra_main_02, and the bind overloads
 * wrap a tree that already exists. Overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated ones that take it, which do the work.
 */
package com.ixrotra.tool190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.tool190.widget.view.SpeedDashboardView;

import com.tfxzm.wdp.R;

/**
 * Views of the fra_main_02 layout. Every field is set once in the constructor and never
 * reassigned. Only the variables can change after creation.
 */
public abstract class FraMain02Binding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivHpsz;

  @NonNull
  public final ImageView ivLjwifi;

  @NonNull
  public final ImageView ivLyq;

  @NonNull
  public final ImageView ivSblj;

  @NonNull
  public final ImageView ivScdm;

  @NonNull
  public final ImageView ivXhjc;

  @NonNull
  public final SpeedDashboardView sdv;

  @NonNull
  public final TextView tvDownloadSpeed;

  @NonNull
  public final TextView tvPacketLoss;

  @NonNull
  public final TextView tvPingTime;

  @NonNull
  public final TextView tvShake;

  @NonNull
  public final TextView tvStartSpeed;

  @NonNull
  public final TextView tvUploadSpeed;

  @NonNull
  public final TextView tvWifi;

  @NonNull
  public final TextView tvWifiHistory;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments arrive in the order the subclass lists them, and each is stored without checks; the
   * subclass maps the slot indexes from mapBindings to these parameters.
   */
  protected FraMain02Binding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container, ImageView ivHpsz, ImageView ivLjwifi, ImageView ivLyq, ImageView ivSblj, ImageView ivScdm, ImageView ivXhjc, SpeedDashboardView sdv, TextView tvDownloadSpeed, TextView tvPacketLoss, TextView tvPingTime, TextView tvShake, TextView tvStartSpeed, TextView tvUploadSpeed, TextView tvWifi, TextView tvWifiHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.ivHpsz = ivHpsz;
    this.ivLjwifi = ivLjwifi;
    this.ivLyq = ivLyq;
    this.ivSblj = ivSblj;
    this.ivScdm = ivScdm;
    this.ivXhjc = ivXhjc;
    this.sdv = sdv;
    this.tvDownloadSpeed = tvDownloadSpeed;
    this.tvPacketLoss = tvPacketLoss;
    this.tvPingTime = tvPingTime;
    this.tvShake = tvShake;
    this.tvStartSpeed = tvStartSpeed;
    this.tvUploadSpeed = tvUploadSpeed;
    this.tvWifi = tvWifi;
    this.tvWifiHistory = tvWifiHistory;
  }

  /**
   * Implementations store the listener and request a rebind; the views receive it on the next
   * binding pass, not during this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Returns null until a listener has been set, since the field has no initializer.
    return mOnClickListener;
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only uses root for layout
    // parameters.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, root, attachToRoot, component);
  }

  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FraMain02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is returned detached.
    return ViewDataBinding.<FraMain02Binding>inflateInternal(inflater, R.layout.fra_main_02, null, false, component);
  }

  public static FraMain02Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FraMain02Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding looked up for R.layout.fra_main_02 to this type.
    return (FraMain02Binding)bind(component, view, R.layout.fra_main_02);
  }
}
