/*
 * Binds the fragment_terms_and_conditions layout to typed fields, inflating it detached and
 * optionally adding the root to a parent before calling bind. bind resolves five required children
 * by id, turning the loading include, the server-error include and the toolbar into nested
 * bindings. termsandconditionsLayout is not looked up: it is the root itself, so it can never be
 * reported missing and is the same object getRoot returns.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class FragmentTermsAndConditionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * coolWebviewId is a WebView, while webview below is a FrameLayout; they are separate children
   * found by separate ids.
   */
  @NonNull
  public final WebView coolWebviewId;

  @NonNull
  public final IncludePageLoadingAnimationBinding pageLoadingAnimation;

  /**
   * Uses the placeholder include binding type, bound from the view with id server_error_layout.
   */
  @NonNull
  public final IncludePlaceholderBinding serverErrorLayout;

  /**
   * Same object as rootView, set in bind from the cast root.
   */
  @NonNull
  public final ConstraintLayout termsandconditionsLayout;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  @NonNull
  public final FrameLayout webview;

  private FragmentTermsAndConditionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView coolWebviewId,
      @NonNull IncludePageLoadingAnimationBinding pageLoadingAnimation,
      @NonNull IncludePlaceholderBinding serverErrorLayout,
      @NonNull ConstraintLayout termsandconditionsLayout,
      @NonNull ToolbarFragmentBlueBinding toolbar, @NonNull FrameLayout webview) {
    this.rootView = rootView;
    this.coolWebviewId = coolWebviewId;
    this.pageLoadingAnimation = pageLoadingAnimation;
    this.serverErrorLayout = serverErrorLayout;
    this.termsandconditionsLayout = termsandconditionsLayout;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation; parent only contributes layout params unless attachToParent
    // triggers addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_terms_and_conditions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsAndConditionsBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // A null lookup breaks out with id naming that child; the block itself always ends in the
    // return, so the throw below runs only after a break.
    missingId: {
      id = R.id.cool_webview_id;
      WebView coolWebviewId = ViewBindings.findChildViewById(rootView, id);
      if (coolWebviewId == null) {
        break missingId;
      }

      id = R.id.page_loading_animation;
      View pageLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_pageLoadingAnimation = IncludePageLoadingAnimationBinding.bind(pageLoadingAnimation);

      id = R.id.server_error_layout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_serverErrorLayout = IncludePlaceholderBinding.bind(serverErrorLayout);

      // Taken from the cast root rather than a lookup, so id is not updated for it and no
      // missing-view failure is possible here, only a ClassCastException.
      ConstraintLayout termsandconditionsLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbar = ToolbarFragmentBlueBinding.bind(toolbar);

      id = R.id.webview;
      FrameLayout webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentTermsAndConditionsBinding((ConstraintLayout) rootView, coolWebviewId,
          binding_pageLoadingAnimation, binding_serverErrorLayout, termsandconditionsLayout,
          binding_toolbar, webview);
    }
    // Example: if server_error_layout is absent, the web view and loading include were already
    // found, id is R.id.server_error_layout, and toolbar and webview are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
