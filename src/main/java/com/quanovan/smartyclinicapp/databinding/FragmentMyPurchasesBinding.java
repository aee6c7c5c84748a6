/*
 * Declares typed fields for the my-purchases layout along with static factories that inflate the
 * layout or bind a view that already exists. Every overload ends in ViewDataBinding's
 * inflateInternal or bind, passing R.layout.fragment_my_purchases and a DataBindingComponent,
 * which defaults to DataBindingUtil's. The protected constructor assigns each field once, and
 * FragmentMyPurchasesBindingImpl calls it with the views it has mapped.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quanovan.smartyclinicapp.R;

public abstract class FragmentMyPurchasesBinding extends ViewDataBinding {
  /**
   * The included loading-animation layout, exposed as its own binding rather than as a raw view.
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final RecyclerView mypurchasesRV;

  /**
   * placeholderLayout and serverErrorLayout share the IncludePlaceholderBinding type but wrap
   * different included views.
   */
  @NonNull
  public final IncludePlaceholderBinding placeholderLayout;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final IncludePlaceholderBinding serverErrorLayout;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  protected FragmentMyPurchasesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeActionLoadingAnimationBinding actionLoadingAnimation, ImageButton btnFilter,
      FloatingActionButton fab, RecyclerView mypurchasesRV,
      IncludePlaceholderBinding placeholderLayout, NestedScrollView scView,
      IncludePlaceholderBinding serverErrorLayout, ToolbarFragmentBlueBinding toolbar) {
    // The local field count sizes the base class's tracking of observed fields;
    // FragmentMyPurchasesBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.btnFilter = btnFilter;
    this.fab = fab;
    this.mypurchasesRV = mypurchasesRV;
    this.placeholderLayout = placeholderLayout;
    this.scView = scView;
    this.serverErrorLayout = serverErrorLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it when attachToRoot is true, and
    // returns the binding the library creates for that layout.
    return ViewDataBinding.<FragmentMyPurchasesBinding>inflateInternal(inflater, R.layout.fragment_my_purchases, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPurchasesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return ViewDataBinding.<FragmentMyPurchasesBinding>inflateInternal(inflater, R.layout.fragment_my_purchases, null, false, component);
  }

  public static FragmentMyPurchasesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPurchasesBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the base class with this layout's ID and narrows the result to this type.
    return (FragmentMyPurchasesBinding)bind(component, view, R.layout.fragment_my_purchases);
  }
}
