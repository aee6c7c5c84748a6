/*
 * Declares the handles for the fragment_current_orders layout and the static factories that
 * produce them. The handles are a RecyclerView plus bindings for three included layouts: a
 * placeholder, a page loading animation and an order search bar. The inflate overloads all reach
 * inflateInternal with R.layout.fragment_current_orders, the shorter ones supplying
 * DataBindingUtil's default component, and bind wraps an already inflated view.
 * FragmentCurrentOrdersBindingImpl builds the include bindings from their root views and passes
 * them in through the protected constructor.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovan.smartyclinicapp.R;

public abstract class FragmentCurrentOrdersBinding extends ViewDataBinding {
  @NonNull
  public final IncludePlaceholderBinding currentErrorLayout;

  @NonNull
  public final RecyclerView currentRecycleview;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final IncludeOrderSearchBinding searchview;

  /**
   * Include bindings arrive already built, not as raw views; the subclass passes null for any
   * include whose slot is empty.
   */
  protected FragmentCurrentOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePlaceholderBinding currentErrorLayout, RecyclerView currentRecycleview,
      IncludePageLoadingAnimationBinding loadingAnimation, IncludeOrderSearchBinding searchview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentErrorLayout = currentErrorLayout;
    this.currentRecycleview = currentRecycleview;
    this.loadingAnimation = loadingAnimation;
    this.searchview = searchview;
  }

  @NonNull
  public static FragmentCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCurrentOrdersBinding>inflateInternal(inflater, R.layout.fragment_current_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCurrentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and the caller attaches it.
    return ViewDataBinding.<FragmentCurrentOrdersBinding>inflateInternal(inflater, R.layout.fragment_current_orders, null, false, component);
  }

  public static FragmentCurrentOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCurrentOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCurrentOrdersBinding)bind(component, view, R.layout.fragment_current_orders);
  }
}
