/*
 * Declares the view handles for the btn_progress_round layout, a root ConstraintLayout with a
 * progress bar and a text view, and the static factories that create or attach them. All inflate
 * overloads end in inflateInternal with R.layout.btn_progress_round, the non-deprecated ones
 * filling in DataBindingUtil's default component. bind casts the binding found for an existing
 * view. Its fields match BtnProgressBinding in name and type, but the two types are separate and
 * bound to different layouts.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.R;

public abstract class BtnProgressRoundBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintsLayout;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final TextView textView;

  /**
   * Stores the views passed by BtnProgressRoundBindingImpl, which casts them from slots 0, 1 and
   * 2.
   */
  protected BtnProgressRoundBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintsLayout, ProgressBar progressBar2, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintsLayout = constraintsLayout;
    this.progressBar2 = progressBar2;
    this.textView = textView;
  }

  @NonNull
  public static BtnProgressRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component; with attachToRoot
    // true the root is added to the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnProgressRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BtnProgressRoundBinding>inflateInternal(inflater, R.layout.btn_progress_round, root, attachToRoot, component);
  }

  @NonNull
  public static BtnProgressRoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BtnProgressRoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BtnProgressRoundBinding>inflateInternal(inflater, R.layout.btn_progress_round, null, false, component);
  }

  public static BtnProgressRoundBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BtnProgressRoundBinding bind(@NonNull View view, @Nullable Object component) {
    return (BtnProgressRoundBinding)bind(component, view, R.layout.btn_progress_round);
  }
}
