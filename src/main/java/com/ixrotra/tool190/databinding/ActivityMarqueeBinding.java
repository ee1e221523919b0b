/*
 * Typed access to activity_marquee: a MarqueeView and one bindable click listener. The subclass
 * stores the listener, marks it dirty and schedules a rebind. The inflate and bind overloads all
 * resolve R.layout.activity_marquee through ViewDataBinding.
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

import com.ixrotra.tool190.widget.view.color.MarqueeView;

import com.tfxzm.wdp.R;

/**
 * Views of the activity_marquee layout. Every field is set once in the constructor and never
 * reassigned. Only the variables can change after creation.
 */
public abstract class ActivityMarqueeBinding extends ViewDataBinding {
  /**
   * Found by id; no expression is bound to it.
   */
  @NonNull
  public final MarqueeView marqueeView;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * The field is filled from a view the subclass found; _localFieldCount goes to ViewDataBinding.
   */
  protected ActivityMarqueeBinding(Object _bindingComponent, View _root, int _localFieldCount, MarqueeView marqueeView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.marqueeView = marqueeView;
  }

  /**
   * The subclass stores the value and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    // Null until setOnClickListener is called.
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarqueeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks this binding; component is handed to it.
    return ViewDataBinding.<ActivityMarqueeBinding>inflateInternal(inflater, R.layout.activity_marquee, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMarqueeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMarqueeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with an explicit component.
    return ViewDataBinding.<ActivityMarqueeBinding>inflateInternal(inflater, R.layout.activity_marquee, null, false, component);
  }

  public static ActivityMarqueeBinding bind(@NonNull View view) {
    // Wraps an activity_marquee view inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMarqueeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_marquee.
    return (ActivityMarqueeBinding)bind(component, view, R.layout.activity_marquee);
  }
}
