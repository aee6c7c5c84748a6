/*
 * Binds the About Us fragment layout. It exposes a WebView, a FrameLayout, and three nested
 * bindings: a page-loading animation, a placeholder used as the server-error layout, and a blue
 * fragment toolbar. inflate builds the tree from R.layout.fragment_about_us and passes its root to
 * bind. bind checks each ID in turn before the private constructor stores the results. The root
 * view fills two fields: the private rootView and the public aboutusLayout.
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

public final class FragmentAboutUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object that getRoot() returns. bind assigns it by casting the root, not by looking up
   * an ID.
   */
  @NonNull
  public final ConstraintLayout aboutusLayout;

  @NonNull
  public final WebView coolWebviewId;

  /**
   * Nested bindings like this one are not Views. Each wraps an included layout whose root view was
   * found by ID in bind.
   */
  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final IncludePlaceholderBinding serverErrorLayout;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  @NonNull
  public final FrameLayout webview;

  private FragmentAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout aboutusLayout, @NonNull WebView coolWebviewId,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull IncludePlaceholderBinding serverErrorLayout,
      @NonNull ToolbarFragmentBlueBinding toolbar, @NonNull FrameLayout webview) {
    this.rootView = rootView;
    this.aboutusLayout = aboutusLayout;
    this.coolWebviewId = coolWebviewId;
    this.loadingAnimation = loadingAnimation;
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
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the fragment must return or attach getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root that bind expects. Attaching afterwards through
    // addView needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutUsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Taken directly from the root by a cast, so it can never trigger the missing-ID path. A
      // non-ConstraintLayout root fails here before any lookup runs.
      ConstraintLayout aboutusLayout = (ConstraintLayout) rootView;

      id = R.id.cool_webview_id;
      WebView coolWebviewId = ViewBindings.findChildViewById(rootView, id);
      if (coolWebviewId == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      // Each included layout is first found as a plain View by its include ID. It then becomes the
      // root for that layout's own bind, as on the next line.
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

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

      // The root is cast again for the rootView parameter. So rootView and aboutusLayout refer to
      // the same ConstraintLayout.
      return new FragmentAboutUsBinding((ConstraintLayout) rootView, aboutusLayout, coolWebviewId,
          binding_loadingAnimation, binding_serverErrorLayout, binding_toolbar, webview);
    }
    // id keeps the last ID tried, which is the one that was missing; getResourceName makes it
    // readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
