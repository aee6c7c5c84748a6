/*
 * Binds the fragment_store_search_category_result layout, whose root is a RelativeLayout, to typed
 * fields. Both inflate overloads build the tree without attaching it, optionally add it to the
 * parent, and delegate to bind, which resolves seven required children in declaration order. Four
 * of those children are included layouts, so the binding exposes binding objects for them rather
 * than raw views. A missing child stops the lookups and raises a NullPointerException naming that
 * child's resource; otherwise the constructor just stores the found references.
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

public final class FragmentStoreSearchCategoryResultBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fixes its type as RelativeLayout, so a layout with a
   * different root type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * pageLoadingAnimation, placeholder, searchToolbar and toolbarSearchingPlaces hold nested
   * bindings, each created in bind from the included root view.
   */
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

  @NonNull
  public final ToolbarSearchPlacesBinding toolbarSearchingPlaces;

  private FragmentStoreSearchCategoryResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding pageLoadingAnimation,
      @NonNull LottieAnimationView pagingLoadingImg, @NonNull IncludePlaceholderBinding placeholder,
      @NonNull RecyclerView rvStores, @NonNull ToolbarProductSearchBinding searchToolbar,
      @NonNull ToolbarSearchPlacesBinding toolbarSearchingPlaces) {
    this.rootView = rootView;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.pageLoadingAnimation = pageLoadingAnimation;
    this.pagingLoadingImg = pagingLoadingImg;
    this.placeholder = placeholder;
    this.rvStores = rvStores;
    this.searchToolbar = searchToolbar;
    this.toolbarSearchingPlaces = toolbarSearchingPlaces;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreSearchCategoryResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreSearchCategoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; parent only provides layout params, and the
    // view is added below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_search_category_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreSearchCategoryResultBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // Labeled block: a null lookup breaks out with id set to that child's resource, skipping the
    // return.
    missingId: {
      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      // The raw view found here is only an intermediate; the field receives the binding created
      // from it right after the null check.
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

      id = R.id.toolbarSearchingPlaces;
      View toolbarSearchingPlaces = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchingPlaces == null) {
        break missingId;
      }
      ToolbarSearchPlacesBinding binding_toolbarSearchingPlaces = ToolbarSearchPlacesBinding.bind(toolbarSearchingPlaces);

      // All seven children exist at this point, so only the root cast can still fail.
      return new FragmentStoreSearchCategoryResultBinding((RelativeLayout) rootView,
          linearLayoutCompat2, binding_pageLoadingAnimation, pagingLoadingImg, binding_placeholder,
          rvStores, binding_searchToolbar, binding_toolbarSearchingPlaces);
    }
    // Example: with pagingLoadingImg absent, the first two lookups succeed, id is
    // R.id.pagingLoadingImg, and the exception message carries that resource name; the last four
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
