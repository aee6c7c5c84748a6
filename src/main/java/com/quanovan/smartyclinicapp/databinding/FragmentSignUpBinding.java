/*
 * Declares the data-binding holder for the sign-up layout: public final fields for its inputs,
 * buttons and included sub-layouts, filled once through the protected constructor by a concrete
 * subclass. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_sign_up, so the layout id decides which concrete
 * binding is built. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.quanovan.smartyclinicapp.R;

/**
 * Abstract, so instances come only from a subclass that knows how to map the layout's views;
 * callers reach one through the static factories below.
 */
public abstract class FragmentSignUpBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout; the subclass passes null here when the mapped view
   * for it is absent.
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final EditText addressEdt;

  @NonNull
  public final TextInputEditText confirmPasswordEdt;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final AppCompatButton navtoSigninBtn;

  @NonNull
  public final TextInputEditText passwordEdt;

  @NonNull
  public final EditText phoneEdt;

  /**
   * The included button's data binding. The subclass tracks it as its single observable local
   * field and rebinds it along with itself.
   */
  @NonNull
  public final BtnProgressBinding signBtnProgress;

  @NonNull
  public final IncludeTermsAndConditionsLayoutBinding termsConditionsLayout;

  @NonNull
  public final IncludePasswordValidationLayoutBinding validatePassGroup;

  /**
   * _localFieldCount tells ViewDataBinding how many local fields the subclass observes;
   * FragmentSignUpBindingImpl passes 1. Every other argument is stored exactly as received.
   */
  protected FragmentSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeActionLoadingAnimationBinding actionLoadingAnimation, EditText addressEdt,
      TextInputEditText confirmPasswordEdt, CountryCodePicker countryPicker, EditText emailEdt,
      EditText nameEdt, AppCompatButton navtoSigninBtn, TextInputEditText passwordEdt,
      EditText phoneEdt, BtnProgressBinding signBtnProgress,
      IncludeTermsAndConditionsLayoutBinding termsConditionsLayout,
      IncludePasswordValidationLayoutBinding validatePassGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.addressEdt = addressEdt;
    this.confirmPasswordEdt = confirmPasswordEdt;
    this.countryPicker = countryPicker;
    this.emailEdt = emailEdt;
    this.nameEdt = nameEdt;
    this.navtoSigninBtn = navtoSigninBtn;
    this.passwordEdt = passwordEdt;
    this.phoneEdt = phoneEdt;
    this.signBtnProgress = signBtnProgress;
    this.termsConditionsLayout = termsConditionsLayout;
    this.validatePassGroup = validatePassGroup;
  }

  /**
   * Same as the four-argument overload, but with the default component filled in.
   */
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_sign_up under root. Whether the view is attached is decided by
    // attachToRoot, and the layout id selects the binding class the result is cast to.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attaching, so the returned root has no layout params from a container.
    return ViewDataBinding.<FragmentSignUpBinding>inflateInternal(inflater, R.layout.fragment_sign_up, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component.
   */
  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSignUpBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the fragment_sign_up layout id through the data binding library.
    // The cast assumes the view was inflated from that layout.
    return (FragmentSignUpBinding)bind(component, view, R.layout.fragment_sign_up);
  }
}
