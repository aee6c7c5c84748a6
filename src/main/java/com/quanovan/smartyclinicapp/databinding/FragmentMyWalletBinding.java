/*
 * Holds typed references to the wallet layout's views and included bindings and offers static
 * factories that inflate or bind that layout. Each overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.fragment_my_wallet, using either the caller's
 * DataBindingComponent or DataBindingUtil's default. A subclass supplies the views to the
 * protected constructor, which assigns each field once.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.R;

public abstract class FragmentMyWalletBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton credit;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final NestedScrollView scView;

  /**
   * The binding for the included progress-button layout, reached through this field rather than by
   * a view lookup.
   */
  @NonNull
  public final BtnProgressBinding signBtnProgress;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  @NonNull
  public final RadioButton vodafon;

  protected FragmentMyWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton credit, RadioGroup group, NestedScrollView scView,
      BtnProgressBinding signBtnProgress, ToolbarFragmentBlueBinding toolbar,
      RadioButton vodafon) {
    // Forwards the component, the root and the observed-field count to ViewDataBinding before any
    // field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.credit = credit;
    this.group = group;
    this.scView = scView;
    this.signBtnProgress = signBtnProgress;
    this.toolbar = toolbar;
    this.vodafon = vodafon;
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers do not have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyWalletBinding>inflateInternal(inflater, R.layout.fragment_my_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the root is created detached and without
    // container layout params.
    return ViewDataBinding.<FragmentMyWalletBinding>inflateInternal(inflater, R.layout.fragment_my_wallet, null, false, component);
  }

  public static FragmentMyWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the library for the binding registered for this layout on this view and narrows it to
    // FragmentMyWalletBinding.
    return (FragmentMyWalletBinding)bind(component, view, R.layout.fragment_my_wallet);
  }
}
