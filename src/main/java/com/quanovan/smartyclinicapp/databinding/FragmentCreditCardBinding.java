/*
 * Declares the data-binding type for the credit card form layout: four EditText fields, a
 * LinearLayout, an included progress button and an included blue toolbar. Unlike the view
 * bindings, it extends ViewDataBinding and is abstract, so inflate and bind go through
 * ViewDataBinding and DataBindingUtil to create the instance for R.layout.fragment_credit_card.
 * Each non-deprecated overload fills in DataBindingUtil.getDefaultComponent() and forwards to the
 * deprecated overload that takes an explicit component.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.R;

public abstract class FragmentCreditCardBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardName;

  @NonNull
  public final EditText cardNo;

  @NonNull
  public final EditText cvv;

  @NonNull
  public final EditText expire;

  @NonNull
  public final LinearLayout lin2;

  @NonNull
  public final BtnProgressBinding signBtnProgress;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  /**
   * Protected, so only subclasses construct it. _localFieldCount is passed to ViewDataBinding,
   * which sizes its tracking of observed local fields from it.
   */
  protected FragmentCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardName, EditText cardNo, EditText cvv, EditText expire, LinearLayout lin2,
      BtnProgressBinding signBtnProgress, ToolbarFragmentBlueBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardName = cardName;
    this.cardNo = cardNo;
    this.cvv = cvv;
    this.expire = expire;
    this.lin2 = lin2;
    this.signBtnProgress = signBtnProgress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot) {
    return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout with the given component and returns its binding.
    // attachToRoot is passed straight through, unlike the separate addView step in the view
    // bindings.
    return ViewDataBinding.<FragmentCreditCardBinding>inflateInternal(inflater, R.layout.fragment_credit_card, viewGroup, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false for attachToRoot, so the root stays detached and gets no layout
    // params from a container.
    return ViewDataBinding.<FragmentCreditCardBinding>inflateInternal(inflater, R.layout.fragment_credit_card, null, false, component);
  }

  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns a plain ViewDataBinding. The layout ID
    // tells data binding which binding to create for view.
    return (FragmentCreditCardBinding)bind(component, view, R.layout.fragment_credit_card);
  }
}
