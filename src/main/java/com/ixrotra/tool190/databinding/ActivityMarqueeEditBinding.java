/*
 * Holds references to ten views of the activity_marquee_edit layout and one bindable click
 * listener. Static factories either inflate that layout or wrap a view already inflated from it.
 * Each factory without a component argument fetches DataBindingUtil's default component and hands
 * off to the overload that takes one, which calls inflateInternal or the ViewDataBinding bind
 * helper with the layout id. The subclass that implements setOnClickListener decides which views
 * receive the listener, and when.
 */
package com.ixrotra.tool190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ixrotra.tool190.widget.view.color.RingView;

import com.tfxzm.wdp.R;

/**
 * Views of the activity_marquee_edit layout. Every field is set once in the constructor and never
 * reassigned. Only the variables can change after creation.
 */
public abstract class ActivityMarqueeEditBinding extends ViewDataBinding {
  @NonNull
  public final RingView bgColor;

  @NonNull
  public final TextView btnShow;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final SeekBar seekBarSpeed;

  @NonNull
  public final Switch stScroll;

  @NonNull
  public final RingView textColor;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSpeed;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The views arrive already looked up and cast by the subclass. _localFieldCount goes to
   * ViewDataBinding to size its table of observed objects.
   */
  protected ActivityMarqueeEditBinding(Object _bindingComponent, View _root, int _localFieldCount, RingView bgColor, TextView btnShow, EditText etContent, ImageView ivBack, SeekBar seekBar, SeekBar seekBarSpeed, Switch stScroll, RingView textColor, TextView tvSize, TextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgColor = bgColor;
    this.btnShow = btnShow;
    this.etContent = etContent;
    this.ivBack = ivBack;
    this.seekBar = seekBar;
    this.seekBarSpeed = seekBarSpeed;
    this.stScroll = stScroll;
    this.textColor = textColor;
    this.tvSize = tvSize;
    this.tvSpeed = tvSpeed;
  }

  /**
   * Implementations store the listener and request a rebind, so the views pick it up on the next
   * binding pass rather than during this call.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static ActivityMarqueeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarqueeEditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMarqueeEditBinding>inflateInternal(inflater, R.layout.activity_marquee_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarqueeEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarqueeEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMarqueeEditBinding>inflateInternal(inflater, R.layout.activity_marquee_edit, null, false, component);
  }

  /**
   * The view must be the root of an activity_marquee_edit layout, because the layout id passed
   * below picks the binding class to build.
   */
  public static ActivityMarqueeEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarqueeEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMarqueeEditBinding)bind(component, view, R.layout.activity_marquee_edit);
  }
}
