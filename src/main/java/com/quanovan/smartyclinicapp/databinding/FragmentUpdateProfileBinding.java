/*
 * Declares the data-binding base type for fragment_update_profile: it holds sixteen view
 * references and leaves binding logic to a concrete subclass, which passes the views into the
 * protected constructor. The static inflate and bind methods go through ViewDataBinding, which
 * inflates or maps the layout and returns a binding that is cast to this type. The overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), while the deprecated
 * ones take it explicitly.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUpdateProfileBinding extends ViewDataBinding {
  @NonNull
  public final TextView changePass;

  @NonNull
  public final EditText dateBirth;

  @NonNull
  public final ImageButton dateBirthImg;

  @NonNull
  public final EditText email;

  @NonNull
  public final RadioButton female;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final RadioGroup gendreGroup;

  @NonNull
  public final CircleImageView ivCamera;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final RadioButton male;

  @NonNull
  public final EditText phoneNumber;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final NestedScrollView scView;

  /**
   * Nested binding for the included btn_progress layout; FragmentUpdateProfileBindingImpl
   * registers it as a contained binding.
   */
  @NonNull
  public final BtnProgressBinding signBtnProgress;

  /**
   * Nested binding for the toolbar; FragmentUpdateProfileBindingImpl binds it from the mapped
   * view, or passes null when that view is absent.
   */
  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  @NonNull
  public final LinearLayoutCompat updateprofileLayout;

  /**
   * _localFieldCount is forwarded to ViewDataBinding and sets how many observable local fields the
   * subclass tracks; FragmentUpdateProfileBindingImpl passes one.
   */
  protected FragmentUpdateProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView changePass, EditText dateBirth, ImageButton dateBirthImg, EditText email,
      RadioButton female, EditText firstName, RadioGroup gendreGroup, CircleImageView ivCamera,
      EditText lastName, RadioButton male, EditText phoneNumber, CircleImageView profilePic,
      NestedScrollView scView, BtnProgressBinding signBtnProgress, ToolbarFragmentBlueBinding toolbar,
      LinearLayoutCompat updateprofileLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changePass = changePass;
    this.dateBirth = dateBirth;
    this.dateBirthImg = dateBirthImg;
    this.email = email;
    this.female = female;
    this.firstName = firstName;
    this.gendreGroup = gendreGroup;
    this.ivCamera = ivCamera;
    this.lastName = lastName;
    this.male = male;
    this.phoneNumber = phoneNumber;
    this.profilePic = profilePic;
    this.scView = scView;
    this.signBtnProgress = signBtnProgress;
    this.toolbar = toolbar;
    this.updateprofileLayout = updateprofileLayout;
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates through the default component and attaches to parent when attachToParent is true;
    // here attaching is left to inflateInternal rather than done with addView.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object bindingComponent) {
    return (FragmentUpdateProfileBinding)ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, again using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (FragmentUpdateProfileBinding)ViewDataBinding.<FragmentUpdateProfileBinding>inflateInternal(inflater, R.layout.fragment_update_profile, null, false, bindingComponent);
  }

  public static FragmentUpdateProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUpdateProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Maps an already inflated view to a binding for this layout id; the cast assumes the view was
    // inflated from fragment_update_profile.
    return (FragmentUpdateProfileBinding)bind(bindingComponent, view, R.layout.fragment_update_profile);
  }
}
