/*
 * Holds typed references to the fragment_login views for the data-binding library. These are the
 * email-or-phone and password fields, a country-code picker, two text views, a sign-up button, and
 * four nested include bindings, three of them button-progress bindings. inflate and bind pass
 * R.layout.fragment_login to ViewDataBinding, which constructs the concrete subclass and feeds the
 * views it found into the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the @Deprecated ones.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;
import com.quanovan.smartyclinicapp.R;

public abstract class FragmentLoginBinding extends ViewDataBinding {
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final EditText emailOrPhoneEdt;

  /**
   * fbSignBtnProgress, googleSignBtnProgress and signBtnProgress are included-layout bindings that
   * FragmentLoginBindingImpl tracks as local fields 1, 2 and 0.
   */
  @NonNull
  public final BtnFbProgressBinding fbSignBtnProgress;

  @NonNull
  public final TextView forgetPassword;

  @NonNull
  public final BtnGoogleProgressBinding googleSignBtnProgress;

  @NonNull
  public final AppCompatButton navtoSignupBtn;

  /**
   * A TextInputEditText, unlike the plain EditText used for emailOrPhoneEdt.
   */
  @NonNull
  public final TextInputEditText passwordEdt;

  @NonNull
  public final BtnProgressBinding signBtnProgress;

  @NonNull
  public final TextView signWith;

  @NonNull
  public final IncludeTermsAndConditionsLayoutBinding termsConditionsLayout;

  /**
   * FragmentLoginBindingImpl passes 3 for _localFieldCount. Arguments are positional, so their
   * order must stay in step with that class's super call.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeActionLoadingAnimationBinding actionLoadingAnimation, CountryCodePicker countryPicker,
      EditText emailOrPhoneEdt, BtnFbProgressBinding fbSignBtnProgress, TextView forgetPassword,
      BtnGoogleProgressBinding googleSignBtnProgress, AppCompatButton navtoSignupBtn,
      TextInputEditText passwordEdt, BtnProgressBinding signBtnProgress, TextView signWith,
      IncludeTermsAndConditionsLayoutBinding termsConditionsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.countryPicker = countryPicker;
    this.emailOrPhoneEdt = emailOrPhoneEdt;
    this.fbSignBtnProgress = fbSignBtnProgress;
    this.forgetPassword = forgetPassword;
    this.googleSignBtnProgress = googleSignBtnProgress;
    this.navtoSignupBtn = navtoSignupBtn;
    this.passwordEdt = passwordEdt;
    this.signBtnProgress = signBtnProgress;
    this.signWith = signWith;
    this.termsConditionsLayout = termsConditionsLayout;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Attaches to parent only when attachToParent is true; the binding's root is always the
    // layout's own root.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against one.
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the data-binding mapper resolving R.layout.fragment_login to this class.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
