/*
 * Abstract data-binding holder for the language row, exposing its one text view as a final field.
 * Every static factory resolves through ViewDataBinding.inflateInternal or bind with
 * R.layout.item_language, which returns the concrete subclass. The non-deprecated overloads only
 * add DataBindingUtil.getDefaultComponent() before delegating.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.R;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final TextView languageName;

  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView languageName) {
    // The local field count is passed up so the base class can size its observable-field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.languageName = languageName;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only provides layout params and does not receive the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_language layout; a view from any other layout
    // gives a different binding type, and the cast then fails.
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
