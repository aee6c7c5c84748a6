/*
 * Exposes the views of R.layout.fragment_verfication_code as typed fields: six code input boxes,
 * the countdown and send text views, and the nested progress-button binding. It also offers static
 * inflate and bind entry points, and every one of them resolves to that layout id. The overloads
 * without a component pass DataBindingUtil's default component, and the parentless inflate neither
 * parents nor attaches the view. Each inflate path ends in ViewDataBinding.inflateInternal. The
 * concrete subclass supplies the field values through the protected constructor.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.R;

public abstract class FragmentVerficationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView countDown;

  @NonNull
  public final EditText inputCode1;

  @NonNull
  public final EditText inputCode2;

  @NonNull
  public final EditText inputCode3;

  @NonNull
  public final EditText inputCode4;

  @NonNull
  public final EditText inputCode5;

  @NonNull
  public final EditText inputCode6;

  @NonNull
  public final TextView send;

  /**
   * A binding of the included progress-button layout rather than a plain view. The subclass
   * registers it as a child binding, so its pending bindings run together with this one.
   */
  @NonNull
  public final BtnProgressBinding signBtnProgress;

  /**
   * _localFieldCount tells the base class how many observable slots to allocate for change
   * tracking. The subclass passes 1, which is the nested progress binding.
   */
  protected FragmentVerficationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView countDown, EditText inputCode1, EditText inputCode2, EditText inputCode3,
      EditText inputCode4, EditText inputCode5, EditText inputCode6, TextView send,
      BtnProgressBinding signBtnProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.countDown = countDown;
    this.inputCode1 = inputCode1;
    this.inputCode2 = inputCode2;
    this.inputCode3 = inputCode3;
    this.inputCode4 = inputCode4;
    this.inputCode5 = inputCode5;
    this.inputCode6 = inputCode6;
    this.send = send;
    this.signBtnProgress = signBtnProgress;
  }

  @NonNull
  public static FragmentVerficationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerficationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVerficationCodeBinding>inflateInternal(inflater, R.layout.fragment_verfication_code, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVerficationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVerficationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the root are not applied and the view is left
    // detached, so callers must add it themselves.
    return ViewDataBinding.<FragmentVerficationCodeBinding>inflateInternal(inflater, R.layout.fragment_verfication_code, null, false, component);
  }

  public static FragmentVerficationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVerficationCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to the data binding registry with this layout id. The cast relies on that id
    // mapping to this binding type.
    return (FragmentVerficationCodeBinding)bind(component, view, R.layout.fragment_verfication_code);
  }
}
