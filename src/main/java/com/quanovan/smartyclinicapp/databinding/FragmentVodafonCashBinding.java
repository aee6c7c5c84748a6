/*
 * Gives typed access to the card-number field, the nested progress-button binding and an optional
 * toolbar binding of R.layout.fragment_vodafon_cash. Every inflate and bind overload resolves to
 * that layout id. The overloads without a component pass DataBindingUtil's default component, and
 * the parentless inflate neither parents nor attaches the view. The concrete subclass fills the
 * fields through the protected constructor.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.R;

public abstract class FragmentVodafonCashBinding extends ViewDataBinding {
  @NonNull
  public final EditText cardNo;

  @NonNull
  public final BtnProgressBinding signBtnProgress;

  /**
   * May be null, because the subclass binds it only when a view with the toolbar id is found in
   * the inflated tree. Check it before use.
   */
  @Nullable
  public final ToolbarFragmentBlueBinding toolbar;

  protected FragmentVodafonCashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText cardNo, BtnProgressBinding signBtnProgress, ToolbarFragmentBlueBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardNo = cardNo;
    this.signBtnProgress = signBtnProgress;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentVodafonCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVodafonCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, and attachToRoot decides whether the root is added to it.
    return ViewDataBinding.<FragmentVodafonCashBinding>inflateInternal(inflater, R.layout.fragment_vodafon_cash, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVodafonCashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVodafonCashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVodafonCashBinding>inflateInternal(inflater, R.layout.fragment_vodafon_cash, null, false, component);
  }

  public static FragmentVodafonCashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVodafonCashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id selecting this binding type.
    return (FragmentVodafonCashBinding)bind(component, view, R.layout.fragment_vodafon_cash);
  }
}
