/*
 * Gives typed access to the views of the fragment_join_us layout through the data-binding library.
 * Each public final field holds one view, container or nested include binding, and is set once in
 * the protected constructor. The static inflate and bind methods never construct the object
 * themselves: they hand R.layout.fragment_join_us to ViewDataBinding, which builds the concrete
 * subclass and passes the views it found back into this constructor. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent() and forward to the @Deprecated overloads
 * that take one.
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

public abstract class FragmentJoinUsBinding extends ViewDataBinding {
  /**
   * A binding of an included layout rather than a view, so its own views are reached through its
   * fields; toolbar and signBtnProgress are held the same way.
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final EditText additionalNotes;

  @NonNull
  public final EditText address;

  @NonNull
  public final EditText bCount;

  @NonNull
  public final EditText country;

  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final EditText email;

  @NonNull
  public final EditText galleryName;

  @NonNull
  public final EditText gelleryType;

  @NonNull
  public final EditText governerate;

  @NonNull
  public final ConstraintLayout joinusLayout;

  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final EditText ownerName;

  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final EditText region;

  @NonNull
  public final NestedScrollView scView;

  /**
   * The one nested binding that FragmentJoinUsBindingImpl registers as contained and refreshes
   * along with this one.
   */
  @NonNull
  public final BtnProgressBinding signBtnProgress;

  @NonNull
  public final EditText socialAccount;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  /**
   * _localFieldCount is the number of observable slots the base class tracks, and
   * FragmentJoinUsBindingImpl passes 1. The arguments are positional, so their order must stay in
   * step with the casted slots in that class's super call.
   */
  protected FragmentJoinUsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeActionLoadingAnimationBinding actionLoadingAnimation, EditText additionalNotes,
      EditText address, EditText bCount, EditText country, CountryCodePicker countryPicker,
      EditText email, EditText galleryName, EditText gelleryType, EditText governerate,
      ConstraintLayout joinusLayout, FragmentContainerView map, EditText ownerName,
      EditText phoneEdt, EditText region, NestedScrollView scView, BtnProgressBinding signBtnProgress,
      EditText socialAccount, ToolbarFragmentBlueBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.additionalNotes = additionalNotes;
    this.address = address;
    this.bCount = bCount;
    this.country = country;
    this.countryPicker = countryPicker;
    this.email = email;
    this.galleryName = galleryName;
    this.gelleryType = gelleryType;
    this.governerate = governerate;
    this.joinusLayout = joinusLayout;
    this.map = map;
    this.ownerName = ownerName;
    this.phoneEdt = phoneEdt;
    this.region = region;
    this.scView = scView;
    this.signBtnProgress = signBtnProgress;
    this.socialAccount = socialAccount;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component so callers need not pass one, then reuses the overload below.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent and attaches it only when attachToParent is
    // true; the binding's root is the layout's own root view either way.
    return ViewDataBinding.<FragmentJoinUsBinding>inflateInternal(inflater, R.layout.fragment_join_us, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentJoinUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the XML layout params of the root are not resolved
    // against a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentJoinUsBinding>inflateInternal(inflater, R.layout.fragment_join_us, null, false, component);
  }

  @NonNull
  public static FragmentJoinUsBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_join_us, for example a fragment's existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentJoinUsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the data-binding mapper resolving R.layout.fragment_join_us to this
    // class.
    return (FragmentJoinUsBinding)bind(component, view, R.layout.fragment_join_us);
  }
}
