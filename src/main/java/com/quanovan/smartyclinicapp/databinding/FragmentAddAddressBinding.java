/*
 * Holds the add-address form through the data-binding base class ViewDataBinding, not plain view
 * binding. Its fields cover the name, phone, address, building, floor, apartment, region and notes
 * EditTexts, a country code picker, a map fragment container, a scroll view, and three nested
 * bindings. The static inflate and bind methods all end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, keyed by R.layout.fragment_add_address. Those base methods return the
 * instance cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.hbb20.CountryCodePicker;
import com.quanovan.smartyclinicapp.R;

/**
 * Abstract, so new cannot build it directly. Its fields are set only through the protected
 * constructor, called from a subclass.
 */
public abstract class FragmentAddAddressBinding extends ViewDataBinding {
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final ConstraintLayout addaddressLayout;

  @NonNull
  public final EditText additionalNotes;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText apartNo;

  @NonNull
  public final EditText buildingNo;

  @NonNull
  public final EditText buildingType;

  @NonNull
  public final EditText country;

  /**
   * A CountryCodePicker from the com.hbb20 library, kept next to phoneEdt and separate from the
   * country EditText.
   */
  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText floorNo;

  @NonNull
  public final EditText governerate;

  @NonNull
  public final EditText lastName;

  /**
   * A FragmentContainerView that hosts a fragment. These fields hold the container only, with no
   * reference to a map object.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final EditText region;

  @NonNull
  public final NestedScrollView scView;

  /**
   * A nested binding for an included button-and-progress layout, of the same type as the terms
   * dialog's signBtnProgress.
   */
  @NonNull
  public final BtnProgressBinding signBtnProgress;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  /**
   * The parameter order must match the field order used by the code that calls this constructor.
   * Swapping two EditText parameters would compile but bind the wrong views.
   */
  protected FragmentAddAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeActionLoadingAnimationBinding actionLoadingAnimation,
      ConstraintLayout addaddressLayout, EditText additionalNotes, EditText address,
      EditText apartNo, EditText buildingNo, EditText buildingType, EditText country,
      CountryCodePicker countryPicker, EditText firstName, EditText floorNo, EditText governerate,
      EditText lastName, FragmentContainerView map, EditText phoneEdt, EditText region,
      NestedScrollView scView, BtnProgressBinding signBtnProgress,
      ToolbarFragmentBlueBinding toolbar) {
    // _bindingComponent, _root and _localFieldCount pass unchanged to ViewDataBinding; this class
    // only stores the view references after that.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.addaddressLayout = addaddressLayout;
    this.additionalNotes = additionalNotes;
    this.address = address;
    this.apartNo = apartNo;
    this.buildingNo = buildingNo;
    this.buildingType = buildingType;
    this.country = country;
    this.countryPicker = countryPicker;
    this.firstName = firstName;
    this.floorNo = floorNo;
    this.governerate = governerate;
    this.lastName = lastName;
    this.map = map;
    this.phoneEdt = phoneEdt;
    this.region = region;
    this.scView = scView;
    this.signBtnProgress = signBtnProgress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Unlike the view-binding classes, there is no manual addView here: attachToRoot goes straight
    // to inflateInternal.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the static return type. inflateInternal chooses the object it
    // builds from the layout ID.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated overload with the default component, so the result is detached and
    // has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the inflated tree is returned unattached.
    return ViewDataBinding.<FragmentAddAddressBinding>inflateInternal(inflater, R.layout.fragment_add_address, null, false, component);
  }

  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentAddAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base-class bind with this layout's ID and casts its result to this type.
    return (FragmentAddAddressBinding)bind(component, view, R.layout.fragment_add_address);
  }
}
