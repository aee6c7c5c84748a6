/*
 * Abstract data-binding holder for the address row layout, exposing its address text, delete and
 * edit icons and selection radio button as final fields. The static factories never construct an
 * instance themselves: they all route through ViewDataBinding.inflateInternal or bind with
 * R.layout.item_address, which supplies the concrete subclass. The non-deprecated overloads only
 * add DataBindingUtil.getDefaultComponent() and delegate to their deprecated twins.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.R;

public abstract class ItemAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView edit;

  @NonNull
  public final RadioButton radioSelected;

  protected ItemAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressTv, ImageView delete, ImageView edit, RadioButton radioSelected) {
    // The local field count is passed up so the base class can size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressTv = addressTv;
    this.delete = delete;
    this.edit = edit;
    this.radioSelected = radioSelected;
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the row is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so root-level layout attributes have no container
    // to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAddressBinding>inflateInternal(inflater, R.layout.item_address, null, false, component);
  }

  public static ItemAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_address layout; a view from another layout
    // gives a binding of another type, and the cast then throws.
    return (ItemAddressBinding)bind(component, view, R.layout.item_address);
  }
}
