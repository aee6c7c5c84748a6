/*
 * Binds the fragment_store_search_near_by_result layout to typed fields under a RelativeLayout
 * root. inflate creates the tree detached, adds it to the parent only on request, and then relies
 * on bind, which finds seven required children one after another and wraps the four included ones
 * in nested bindings. Its field set matches FragmentStoreSearchCategoryResultBinding except for
 * the last toolbar, which here is a ToolbarFragmentBlueBinding named toolbarSearchByNearBy. Any
 * missing child ends the lookups with a NullPointerException naming it.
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

public final class FragmentStoreSearchNearByResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final IncludePageLoadingAnimationBinding pageLoadingAnimation;

  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final ToolbarProductSearchBinding searchToolbar;

  /**
   * Bound from the view with id toolbarSearchByNearBy, the last child checked in bind.
   */
  @NonNull
  public final ToolbarFragmentBlueBinding toolbarSearchByNearBy;

  /**
   * Private, so instances come only from bind, after every reference has been found.
   */
  private FragmentStoreSearchNearByResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding pageLoadingAnimation,
      @NonNull LottieAnimationView pagingLoadingImg, @NonNull IncludePlaceholderBinding placeholder,
      @NonNull RecyclerView rvStores, @NonNull ToolbarProductSearchBinding searchToolbar,
      @NonNull ToolbarFragmentBlueBinding toolbarSearchByNearBy) {
    this.rootView = rootView;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.pageLoadingAnimation = pageLoadingAnimation;
    this.pagingLoadingImg = pagingLoadingImg;
    this.placeholder = placeholder;
    this.rvStores = rvStores;
    this.searchToolbar = searchToolbar;
    this.toolbarSearchByNearBy = toolbarSearchByNearBy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreSearchNearByResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreSearchNearByResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent still shapes the root's layout params. The
    // addView call that follows does the attaching, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_store_search_near_by_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreSearchNearByResultBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // Every lookup assigns id first, so when one returns null and breaks out, id identifies
    // exactly that child.
    missingId: {
      id = R.id.linearLayoutCompat2;
      // findChildViewById is generic, so assigning its result to LinearLayoutCompat casts it; a
      // view of another class with this id throws ClassCastException rather than the missing-view
      // error.
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.page_loading_animation;
      View pageLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_pageLoadingAnimation = IncludePageLoadingAnimationBinding.bind(pageLoadingAnimation);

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

      id = R.id.rvStores;
      RecyclerView rvStores = ViewBindings.findChildViewById(rootView, id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      ToolbarProductSearchBinding binding_searchToolbar = ToolbarProductSearchBinding.bind(searchToolbar);

      id = R.id.toolbarSearchByNearBy;
      View toolbarSearchByNearBy = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchByNearBy == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarSearchByNearBy = ToolbarFragmentBlueBinding.bind(toolbarSearchByNearBy);

      return new FragmentStoreSearchNearByResultBinding((RelativeLayout) rootView,
          linearLayoutCompat2, binding_pageLoadingAnimation, pagingLoadingImg, binding_placeholder,
          rvStores, binding_searchToolbar, binding_toolbarSearchByNearBy);
    }
    // Example: if only toolbarSearchByNearBy is absent, six lookups succeed, id holds
    // R.id.toolbarSearchByNearBy, and getResourceName turns it into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
