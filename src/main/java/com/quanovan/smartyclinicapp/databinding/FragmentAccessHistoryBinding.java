/*
 * Binds the access-history fragment layout under a RelativeLayout root. It holds a RecyclerView
 * for the history entries, a LinearLayoutCompat, and a LottieAnimationView for paging progress. It
 * also holds three nested bindings: the page-loading animation, a placeholder, and a blue toolbar.
 * inflate builds the tree from R.layout.fragment_access_history and passes its root to bind. bind
 * resolves six IDs in a fixed order, builds the nested bindings from the included roots it finds,
 * and only then constructs the instance. A missing ID ends in a NullPointerException carrying its
 * resource name.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quanovan.smartyclinicapp.R;

public final class FragmentAccessHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  /**
   * A Lottie animation view from the com.airbnb.lottie library. It is bound like any other view,
   * and this class does not start or stop its animation.
   */
  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  /**
   * A nested binding for the included placeholder layout. It is the same type that
   * FragmentAboutUsBinding uses for its server-error layout.
   */
  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * A nested toolbar binding. The include ID differs from the About Us screen, but the binding
   * type is the same ToolbarFragmentBlueBinding.
   */
  @NonNull
  public final ToolbarFragmentBlueBinding toolbarAccessHistory;

  private FragmentAccessHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LottieAnimationView pagingLoadingImg,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvHistory,
      @NonNull ToolbarFragmentBlueBinding toolbarAccessHistory) {
    this.rootView = rootView;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loadingAnimation = loadingAnimation;
    this.pagingLoadingImg = pagingLoadingImg;
    this.placeholder = placeholder;
    this.rvHistory = rvHistory;
    this.toolbarAccessHistory = toolbarAccessHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccessHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the caller gets back a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccessHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning parent, so bind always receives the RelativeLayout
    // root. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_access_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccessHistoryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The lookup order is linearLayoutCompat2, loading_animation, pagingLoadingImg, placeholder,
      // rvHistory, toolbarAccessHistory. If both pagingLoadingImg and rvHistory are missing, only
      // pagingLoadingImg is reported.
      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      // The nested bind runs right after its include root is found, before the later IDs are
      // checked.
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.pagingLoadingImg;
      LottieAnimationView pagingLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (pagingLoadingImg == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.toolbarAccessHistory;
      // Like the other includes, this is found as a plain View and then wrapped by its own
      // binding's bind.
      View toolbarAccessHistory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAccessHistory == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarAccessHistory = ToolbarFragmentBlueBinding.bind(toolbarAccessHistory);

      // The root must be a RelativeLayout for this cast to succeed. That type is also what getRoot
      // returns.
      return new FragmentAccessHistoryBinding((RelativeLayout) rootView, linearLayoutCompat2,
          binding_loadingAnimation, pagingLoadingImg, binding_placeholder, rvHistory,
          binding_toolbarAccessHistory);
    }
    // The name comes from the int in id, which the last failed lookup assigned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
