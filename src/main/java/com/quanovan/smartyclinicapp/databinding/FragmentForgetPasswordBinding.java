/*
 * Declares the data-binding type for the fragment_forget_password layout: typed, final references
 * to the country picker, the email-or-phone field, the sign-in navigation button and two included
 * bindings. A subclass supplies every field through the protected constructor. The static inflate
 * and bind overloads route to ViewDataBinding's own inflateInternal and bind helpers, with the
 * parameterless-component forms filling in DataBindingUtil's default component.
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

import com.hbb20.CountryCodePicker;
import com.quanovan.smartyclinicapp.R;

public abstract class FragmentForgetPasswordBinding extends ViewDataBinding {
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final EditText emailOrPhoneEdt;

  @NonNull
  public final AppCompatButton navtoSigninBtn;

  @NonNull
  public final BtnProgressBinding signBtnProgress;

  /**
   * _localFieldCount sets how many observable slots ViewDataBinding tracks for this binding; the
   * other arguments are stored as the public fields.
   */
  protected FragmentForgetPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeActionLoadingAnimationBinding actionLoadingAnimation,
      CountryCodePicker countryPicker, EditText emailOrPhoneEdt, AppCompatButton navtoSigninBtn,
      BtnProgressBinding signBtnProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.countryPicker = countryPicker;
    this.emailOrPhoneEdt = emailOrPhoneEdt;
    this.navtoSigninBtn = navtoSigninBtn;
    this.signBtnProgress = signBtnProgress;
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id and returns the matching binding; unlike the
    // view-binding classes, attachToRoot is passed straight to the inflater.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the rooted form but with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentForgetPasswordBinding>inflateInternal(inflater, R.layout.fragment_forget_password, null, false, component);
  }

  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View view) {
    // Binds an already inflated view, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentForgetPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view was inflated from fragment_forget_password; ViewDataBinding resolves
    // the binding from the view and the layout id passed.
    return (FragmentForgetPasswordBinding)bind(component, view, R.layout.fragment_forget_password);
  }
}
