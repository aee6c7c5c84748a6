/*
 * Declares the typed view fields of the call-us form: five text inputs, a country-code picker, the
 * scroll container, the form layout, and nested progress-button and toolbar bindings. The
 * data-binding runtime chooses the concrete subclass for R.layout.fragment_call_us when inflate or
 * bind is called. The non-deprecated factories pass DataBindingUtil's default component to the
 * deprecated overloads, which take a component and do the actual inflating or binding. Each field
 * is assigned once, in the constructor.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hbb20.CountryCodePicker;
import com.quanovan.smartyclinicapp.R;

public abstract class FragmentCallUsBinding extends ViewDataBinding {
  @NonNull
  public final EditText additionalNotes;

  @NonNull
  public final LinearLayoutCompat callusLayout;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final BtnProgressBinding signBtnProgress;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  /**
   * _localFieldCount is the number of observable slots the subclass watches, and it is passed
   * straight to the base class.
   */
  protected FragmentCallUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText additionalNotes, LinearLayoutCompat callusLayout, CountryCodePicker countryPicker,
      EditText email, EditText firstName, EditText lastName, EditText phoneEdt,
      NestedScrollView scView, BtnProgressBinding signBtnProgress,
      ToolbarFragmentBlueBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalNotes = additionalNotes;
    this.callusLayout = callusLayout;
    this.countryPicker = countryPicker;
    this.email = email;
    this.firstName = firstName;
    this.lastName = lastName;
    this.phoneEdt = phoneEdt;
    this.scView = scView;
    this.signBtnProgress = signBtnProgress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was last set on DataBindingUtil, and it is null if nothing
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the runtime mapping fragment_call_us to a subclass of this type.
    return ViewDataBinding.<FragmentCallUsBinding>inflateInternal(inflater, R.layout.fragment_call_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCallUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<FragmentCallUsBinding>inflateInternal(inflater, R.layout.fragment_call_us, null, false, component);
  }

  public static FragmentCallUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCallUsBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from fragment_call_us; a view from any other
    // layout breaks the cast.
    return (FragmentCallUsBinding)bind(component, view, R.layout.fragment_call_us);
  }
}
