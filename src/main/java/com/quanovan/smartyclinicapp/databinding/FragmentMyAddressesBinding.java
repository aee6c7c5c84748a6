/*
 * Exposes the views of the my-addresses layout as typed fields and provides static factories that
 * either inflate that layout or attach to a view that already exists. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind, passing
 * R.layout.fragment_my_addresses and either the caller's DataBindingComponent or DataBindingUtil's
 * default. The protected constructor assigns each field once, with views supplied by a subclass
 * such as FragmentMyAddressesBindingImpl.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanovan.smartyclinicapp.R;

public abstract class FragmentMyAddressesBinding extends ViewDataBinding {
  /**
   * Holds the binding object for an included layout rather than a plain view, so the include's own
   * children are reached through it.
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final RecyclerView addressRV;

  @NonNull
  public final LinearLayout btnAddAddress;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ConstraintLayout myaddressesLayout;

  @NonNull
  public final IncludePlaceholderBinding placeholderLayout;

  @NonNull
  public final NestedScrollView scView;

  /**
   * Has the same IncludePlaceholderBinding type as placeholderLayout but wraps a different
   * included view.
   */
  @NonNull
  public final IncludePlaceholderBinding serverErrorLayout;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  protected FragmentMyAddressesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeActionLoadingAnimationBinding actionLoadingAnimation, RecyclerView addressRV,
      LinearLayout btnAddAddress, ImageView img, ConstraintLayout myaddressesLayout,
      IncludePlaceholderBinding placeholderLayout, NestedScrollView scView,
      IncludePlaceholderBinding serverErrorLayout, ToolbarFragmentBlueBinding toolbar) {
    // The local field count sets how many observable fields the base class tracks;
    // FragmentMyAddressesBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.addressRV = addressRV;
    this.btnAddAddress = btnAddAddress;
    this.img = img;
    this.myaddressesLayout = myaddressesLayout;
    this.placeholderLayout = placeholderLayout;
    this.scView = scView;
    this.serverErrorLayout = serverErrorLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAddressesBinding>inflateInternal(inflater, R.layout.fragment_my_addresses, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyAddressesBinding>inflateInternal(inflater, R.layout.fragment_my_addresses, null, false, component);
  }

  public static FragmentMyAddressesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyAddressesBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the data binding library for the binding registered under this layout ID for the view,
    // then narrows the result to this type.
    return (FragmentMyAddressesBinding)bind(component, view, R.layout.fragment_my_addresses);
  }
}
