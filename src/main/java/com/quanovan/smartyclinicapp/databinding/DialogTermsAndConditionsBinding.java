/*
 * Binds the terms-and-conditions dialog layout under a LinearLayout root. It holds a WebView, a
 * FrameLayout, and a nested BtnProgressBinding for an included layout. inflate builds the tree
 * from R.layout.dialog_terms_and_conditions and passes its root to bind. bind resolves each ID in
 * turn and throws a NullPointerException naming the first one missing.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class DialogTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object, not a View. Its own getRoot() gives the included view, and its fields give
   * that view's children.
   */
  @NonNull
  public final BtnProgressBinding signBtnProgress;

  @NonNull
  public final WebView termsConditionsWebview;

  @NonNull
  public final FrameLayout webview;

  private DialogTermsAndConditionsBinding(@NonNull LinearLayout rootView,
      @NonNull BtnProgressBinding signBtnProgress, @NonNull WebView termsConditionsWebview,
      @NonNull FrameLayout webview) {
    this.rootView = rootView;
    this.signBtnProgress = signBtnProgress;
    this.termsConditionsWebview = termsConditionsWebview;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent; the caller adds getRoot() wherever the dialog shows it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached so bind receives the layout root, not parent. Attaching by
    // hand needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsAndConditionsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.sign_btn_progress;
      // Found as a plain View, because only its presence is checked here. BtnProgressBinding.bind
      // then takes this view as the root for the included layout's own lookups.
      View signBtnProgress = ViewBindings.findChildViewById(rootView, id);
      if (signBtnProgress == null) {
        break missingId;
      }
      BtnProgressBinding binding_signBtnProgress = BtnProgressBinding.bind(signBtnProgress);

      id = R.id.terms_conditions_webview;
      WebView termsConditionsWebview = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsWebview == null) {
        break missingId;
      }

      id = R.id.webview;
      FrameLayout webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // The LinearLayout cast must match the layout's root element, or it throws
      // ClassCastException.
      return new DialogTermsAndConditionsBinding((LinearLayout) rootView,
          binding_signBtnProgress, termsConditionsWebview, webview);
    }
    // Reached only by a break, so id always holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
