/*
 * Typed holder for the btn_fb_progress layout that exposes its four child views as final fields.
 * The inflate variants inflate the layout and bind it, and the bind variants wrap a view that is
 * already inflated. Variants without a component pass DataBindingUtil's default component to the
 * overloads that take one.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.R;

/**
 * Abstract, so inflateInternal and bind return a concrete subclass created through the mapper that
 * DataBinderMapperImpl registers.
 */
public abstract class BtnFbProgressBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintsLayout;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView;

  /**
   * Each view field is final and set once here, and _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected BtnFbProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintsLayout, ImageView img, ProgressBar progressBar2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintsLayout = constraintsLayout;
    this.img = img;
    this.progressBar2 = progressBar2;
    this.textView = textView;
  }

  @NonNull
  public static BtnFbProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root is
    // used only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnFbProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal finds the binding for R.layout.btn_fb_progress through the registered
    // mapper.
    return ViewDataBinding.<BtnFbProgressBinding>inflateInternal(inflater, R.layout.btn_fb_progress, root, attachToRoot, component);
  }

  @NonNull
  public static BtnFbProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnFbProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root view's layout attributes have no container to apply to, and the
    // caller must add the root view itself.
    return ViewDataBinding.<BtnFbProgressBinding>inflateInternal(inflater, R.layout.btn_fb_progress, null, false, component);
  }

  public static BtnFbProgressBinding bind(@NonNull View view) {
    // Uses the default component, the same way the inflate variants do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnFbProgressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the mapper which binding class to build around the given view.
    return (BtnFbProgressBinding)bind(component, view, R.layout.btn_fb_progress);
  }
}
