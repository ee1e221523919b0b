/*
 * Typed access to activity_main: a FrameLayout content container and four tab TextViews, plus one
 * bindable click listener that the subclass gives to all four tabs. Since they share one listener,
 * the handler has to tell the tabs apart by the view it receives. The inflate and bind overloads
 * all resolve R.layout.activity_main through ViewDataBinding.
 */
package com.ixrotra.tool190.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tfxzm.wdp.R;

/**
 * Views of the activity_main layout. Every field is set once in the constructor and never
 * reassigned. Only the variables can change after creation.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Found by id only; no expression is bound to it.
   */
  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final TextView tabHome;

  @NonNull
  public final TextView tabMine;

  @NonNull
  public final TextView tabThree;

  @NonNull
  public final TextView tabTools;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Fields are filled from views the subclass found; _localFieldCount goes straight to
   * ViewDataBinding.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout mainContainer, TextView tabHome, TextView tabMine, TextView tabThree, TextView tabTools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainContainer = mainContainer;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.tabThree = tabThree;
    this.tabTools = tabTools;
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id picks this binding; component is handed to it.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with an explicit component.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps an activity_main view inflated without data binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view from activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
