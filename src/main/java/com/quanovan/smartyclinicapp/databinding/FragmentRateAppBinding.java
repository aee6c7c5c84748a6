/*
 * Connects the rate-app screen's layout to typed fields. inflate builds views from
 * R.layout.fragment_rate_app, and bind gathers a WebView, a FrameLayout, the root ConstraintLayout
 * and three included layouts into one object. Included layouts are stored as their own binding
 * objects, while rateappLayout is simply the root, so it and getRoot() return the same view. bind
 * throws on the first missing ID, so a returned object has every field set.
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

public final class FragmentRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The WebView found under R.id.cool_webview_id. The separate webview field is a FrameLayout, not
   * a WebView.
   */
  @NonNull
  public final WebView coolWebviewId;

  @NonNull
  public final IncludePageLoadingAnimationBinding pageLoadingAnimation;

  /**
   * Set from the root in bind rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout rateappLayout;

  @NonNull
  public final IncludePlaceholderBinding serverErrorLayout;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  /**
   * Typed FrameLayout despite its name, so code that needs a WebView must use coolWebviewId.
   */
  @NonNull
  public final FrameLayout webview;

  private FragmentRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView coolWebviewId,
      @NonNull IncludePageLoadingAnimationBinding pageLoadingAnimation,
      @NonNull ConstraintLayout rateappLayout,
      @NonNull IncludePlaceholderBinding serverErrorLayout, @NonNull ToolbarFragmentBlueBinding toolbar,
      @NonNull FrameLayout webview) {
    this.rootView = rootView;
    this.coolWebviewId = coolWebviewId;
    this.pageLoadingAnimation = pageLoadingAnimation;
    this.rateappLayout = rateappLayout;
    this.serverErrorLayout = serverErrorLayout;
    this.toolbar = toolbar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachment off so that the returned view is the layout's own root. Attachment,
    // if requested, happens through addView on the next lines.
    View root = inflater.inflate(R.layout.fragment_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRateAppBinding bind(@NonNull View rootView) {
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
      IncludePageLoadingAnimationBinding binding_pageLoadingAnimation = IncludePageLoadingAnimationBinding.bind(pageLoadingAnimation);

      // The root is reused instead of searched for, because findChildViewById only looks at
      // descendants. This step has no null check and cannot trigger the missing-view error.
      ConstraintLayout rateappLayout = (ConstraintLayout) rootView;

      id = R.id.server_error_layout;
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_serverErrorLayout = IncludePlaceholderBinding.bind(serverErrorLayout);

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

      // Reached only when all five lookups succeeded. The root is cast again here, so a root that
      // is not a ConstraintLayout has already failed at the cast above.
      return new FragmentRateAppBinding((ConstraintLayout) rootView, coolWebviewId,
          binding_pageLoadingAnimation, rateappLayout, binding_serverErrorLayout, binding_toolbar,
          webview);
    }
    // Reached only by a break. It converts the last assigned id into its resource name, for
    // example a name ending in id/toolbar when the toolbar include is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
