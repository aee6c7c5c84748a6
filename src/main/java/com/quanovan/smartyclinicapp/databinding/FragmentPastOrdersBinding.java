/*
 * Declares the data binding class for R.layout.fragment_past_orders, with five final fields
 * (loading animation, error placeholder, search include, scroll view and list) and static inflate
 * and bind factories. Every factory passes the layout id to ViewDataBinding, which creates the
 * concrete binding object. The class is abstract and its constructor protected, so it is never
 * created directly. Overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovan.smartyclinicapp.R;

public abstract class FragmentPastOrdersBinding extends ViewDataBinding {
  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final IncludePlaceholderBinding pastErrorLayout;

  @NonNull
  public final RecyclerView pastRecycleview;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final IncludeOrderSearchBinding searchview;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable fields the
   * subclass tracks.
   */
  protected FragmentPastOrdersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludePageLoadingAnimationBinding loadingAnimation, IncludePlaceholderBinding pastErrorLayout,
      RecyclerView pastRecycleview, NestedScrollView scView,
      IncludeOrderSearchBinding searchview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingAnimation = loadingAnimation;
    this.pastErrorLayout = pastErrorLayout;
    this.pastRecycleview = pastRecycleview;
    this.scView = scView;
    this.searchview = searchview;
  }

  @NonNull
  public static FragmentPastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads differ from the deprecated ones only in supplying the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument is not checked at runtime; the result is whatever binding the library
    // creates for this layout id.
    return ViewDataBinding.<FragmentPastOrdersBinding>inflateInternal(inflater, R.layout.fragment_past_orders, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPastOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPastOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the view comes back unattached.
    return ViewDataBinding.<FragmentPastOrdersBinding>inflateInternal(inflater, R.layout.fragment_past_orders, null, false, component);
  }

  public static FragmentPastOrdersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPastOrdersBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated instead of inflating; ViewDataBinding's static bind
    // selects the binding by layout id.
    return (FragmentPastOrdersBinding)bind(component, view, R.layout.fragment_past_orders);
  }
}
