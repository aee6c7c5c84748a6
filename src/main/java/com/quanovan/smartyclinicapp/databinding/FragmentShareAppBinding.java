/*
 * Binds the share-app layout. inflate loads R.layout.fragment_share_app and passes the root to
 * bind. bind looks up a WebView, a FrameLayout and three included sub-layouts, and wraps each
 * include in its own binding class. The root ConstraintLayout is exposed twice, through getRoot
 * and as shareappLayout. Any id that cannot be found aborts bind with an exception naming it.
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

public final class FragmentShareAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView coolWebviewId;

  /**
   * This is the binding of an included layout, not a view; it is built from the view found under
   * R.id.page_loading_animation.
   */
  @NonNull
  public final IncludePageLoadingAnimationBinding pageLoadingAnimation;

  @NonNull
  public final IncludePlaceholderBinding serverErrorLayout;

  /**
   * The same object as rootView, not a child view: bind assigns it from the cast root instead of
   * looking it up.
   */
  @NonNull
  public final ConstraintLayout shareappLayout;

  @NonNull
  public final ToolbarFragmentBinding toolbar;

  @NonNull
  public final FrameLayout webview;

  private FragmentShareAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView coolWebviewId, @NonNull IncludePageLoadingAnimationBinding pageLoadingAnimation,
      @NonNull IncludePlaceholderBinding serverErrorLayout, @NonNull ConstraintLayout shareappLayout,
      @NonNull ToolbarFragmentBinding toolbar, @NonNull FrameLayout webview) {
    this.rootView = rootView;
    this.coolWebviewId = coolWebviewId;
    this.pageLoadingAnimation = pageLoadingAnimation;
    this.serverErrorLayout = serverErrorLayout;
    this.shareappLayout = shareappLayout;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent. Inflation always uses attachToRoot false, so
   * the parent only supplies layout params until addView runs.
   */
  @NonNull
  public static FragmentShareAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_share_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which id the error reports: with both toolbar and webview missing,
   * the message names toolbar.
   */
  @NonNull
  public static FragmentShareAppBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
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
      // Each include is wrapped right after its own lookup, so an exception from that bind call
      // stops the method before later ids are checked.
      IncludePageLoadingAnimationBinding binding_pageLoadingAnimation = IncludePageLoadingAnimationBinding.bind(pageLoadingAnimation);

      id = R.id.server_error_layout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_serverErrorLayout = IncludePlaceholderBinding.bind(serverErrorLayout);

      // Taken directly from rootView, with no lookup, so it can never be reported missing. If the
      // root is not a ConstraintLayout, a ClassCastException is thrown here.
      ConstraintLayout shareappLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarFragmentBinding binding_toolbar = ToolbarFragmentBinding.bind(toolbar);

      // The FrameLayout is checked last, after all three includes have been resolved.
      id = R.id.webview;
      FrameLayout webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentShareAppBinding((ConstraintLayout) rootView, coolWebviewId,
          binding_pageLoadingAnimation, binding_serverErrorLayout, shareappLayout, binding_toolbar,
          webview);
    }
    // Reached only through a break, so id holds the failed lookup; its resource name is put into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
