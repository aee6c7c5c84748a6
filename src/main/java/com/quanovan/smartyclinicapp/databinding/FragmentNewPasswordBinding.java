/*
 * Declares the typed handle for the fragment_new_password layout: two password inputs, the
 * included progress-button binding and the password-validation group binding, all fixed at
 * construction. The static inflate methods go through ViewDataBinding.inflateInternal with that
 * layout id, and the bind methods go through ViewDataBinding.bind with the same id. Overloads that
 * take no component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.quanovan.smartyclinicapp.R;

public abstract class FragmentNewPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText confirmPasswordEdt;

  @NonNull
  public final TextInputEditText passwordEdt;

  @NonNull
  public final BtnProgressBinding signBtnProgress;

  @NonNull
  public final IncludePasswordValidationLayoutBinding validatePassGroup;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields the subclass tracks; this
   * constructor only stores the views it receives.
   */
  protected FragmentNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText confirmPasswordEdt, TextInputEditText passwordEdt,
      BtnProgressBinding signBtnProgress, IncludePasswordValidationLayoutBinding validatePassGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmPasswordEdt = confirmPasswordEdt;
    this.passwordEdt = passwordEdt;
    this.signBtnProgress = signBtnProgress;
    this.validatePassGroup = validatePassGroup;
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is forwarded unchanged, so passing true adds the inflated tree to root.
    return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the tree is not attached and its root does not take layout params
    // from a parent.
    return ViewDataBinding.<FragmentNewPasswordBinding>inflateInternal(inflater, R.layout.fragment_new_password, null, false, component);
  }

  public static FragmentNewPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a tree that is already inflated, with the layout id selecting which binding class is
    // built.
    return (FragmentNewPasswordBinding)bind(component, view, R.layout.fragment_new_password);
  }
}
