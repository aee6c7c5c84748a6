/*
 * Holds typed references to the views of the fragment_payment_in_cart layout for the data binding
 * library, and offers static factories that produce it. The inflate overloads without a component
 * fill in DataBindingUtil's default component and pass on to the deprecated overloads, which
 * inflate the layout through ViewDataBinding.inflateInternal. The bind overloads attach to a view
 * that is already inflated. A subclass does the concrete construction and rebinding, and it fills
 * the final fields through the protected constructor.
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

public abstract class FragmentPaymentInCartBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton credit;

  @NonNull
  public final RadioGroup group;

  @NonNull
  public final RadioButton payCash;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final BtnProgressBinding signBtnProgress;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  @NonNull
  public final RadioButton vodafon;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable local fields it has to track.
   */
  protected FragmentPaymentInCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton credit, RadioGroup group, RadioButton payCash, NestedScrollView scView,
      BtnProgressBinding signBtnProgress, ToolbarFragmentBlueBinding toolbar,
      RadioButton vodafon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.credit = credit;
    this.group = group;
    this.payCash = payCash;
    this.scView = scView;
    this.signBtnProgress = signBtnProgress;
    this.toolbar = toolbar;
    this.vodafon = vodafon;
  }

  @NonNull
  public static FragmentPaymentInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPaymentInCartBinding>inflateInternal(inflater, R.layout.fragment_payment_in_cart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPaymentInCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPaymentInCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent together with attachToRoot false means the result is not added to any view
    // group and takes no layout params from a parent.
    return ViewDataBinding.<FragmentPaymentInCartBinding>inflateInternal(inflater, R.layout.fragment_payment_in_cart, null, false, component);
  }

  public static FragmentPaymentInCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPaymentInCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves a binding for this layout id against the given view, and the cast
    // narrows its ViewDataBinding result to this type.
    return (FragmentPaymentInCartBinding)bind(component, view, R.layout.fragment_payment_in_cart);
  }
}
