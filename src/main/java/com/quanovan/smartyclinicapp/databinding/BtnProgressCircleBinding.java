/*
 * Declares the view handles for the btn_progress_circle layout, a root ConstraintLayout holding an
 * icon image and a progress bar but no text view, plus the static factories that produce them.
 * Each inflate overload ends in inflateInternal with R.layout.btn_progress_circle, the shorter
 * ones passing DataBindingUtil's default component. bind wraps a view already inflated from that
 * layout. BtnProgressCircleBindingImpl supplies the concrete views through the protected
 * constructor.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.R;

public abstract class BtnProgressCircleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintsLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ProgressBar progressBar2;

  /**
   * Parameter order must match BtnProgressCircleBindingImpl, which passes slots 0, 1 and 2 of its
   * bindings array as the layout, icon and progress bar.
   */
  protected BtnProgressCircleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintsLayout, ImageView icon, ProgressBar progressBar2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintsLayout = constraintsLayout;
    this.icon = icon;
    this.progressBar2 = progressBar2;
  }

  @NonNull
  public static BtnProgressCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnProgressCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BtnProgressCircleBinding>inflateInternal(inflater, R.layout.btn_progress_circle, root, attachToRoot, component);
  }

  @NonNull
  public static BtnProgressCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnProgressCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BtnProgressCircleBinding>inflateInternal(inflater, R.layout.btn_progress_circle, null, false, component);
  }

  /**
   * Uses the default component; the result of the three-argument bind, keyed on
   * R.layout.btn_progress_circle, is cast to this type.
   */
  public static BtnProgressCircleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnProgressCircleBinding bind(@NonNull View view, @Nullable Object component) {
    return (BtnProgressCircleBinding)bind(component, view, R.layout.btn_progress_circle);
  }
}
