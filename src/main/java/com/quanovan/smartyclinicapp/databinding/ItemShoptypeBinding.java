/*
 * The data binding class for layout item_shoptype, which exposes a CheckBox, an ImageView and a
 * TextView as final fields. It is abstract, so instances come from ViewDataBinding's inflate and
 * bind helpers with layout id item_shoptype. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads or the same helpers, so the
 * two inflate paths differ only in where the component comes from.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.R;

public abstract class ItemShoptypeBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView shopImage;

  @NonNull
  public final TextView shopName;

  /**
   * Takes the already resolved child views from a subclass. _localFieldCount is passed straight to
   * ViewDataBinding.
   */
  protected ItemShoptypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, ImageView shopImage, TextView shopName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.shopImage = shopImage;
    this.shopName = shopName;
  }

  @NonNull
  public static ItemShoptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers do not need to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation with a parent goes through here. inflateInternal builds the view tree for
    // item_shoptype and returns its binding, cast to this type.
    return ViewDataBinding.<ItemShoptypeBinding>inflateInternal(inflater, R.layout.item_shoptype, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShoptypeBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form. It inflates with a null root and no attachment, through the component
    // overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShoptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemShoptypeBinding>inflateInternal(inflater, R.layout.item_shoptype, null, false, component);
  }

  /**
   * Binds an existing view tree using the default component.
   */
  public static ItemShoptypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShoptypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The static ViewDataBinding.bind is given the layout id, so it builds the binding for
    // item_shoptype from this view. The result is cast to this class.
    return (ItemShoptypeBinding)bind(component, view, R.layout.item_shoptype);
  }
}
