/*
 * Holds typed references to the views of the fragment_product_search_category_result layout, whose
 * root is a RelativeLayout. Both inflate overloads inflate that layout and pass its root to bind.
 * bind finds seven children in a fixed order, wraps the four included layouts in their own
 * bindings, and builds the instance through the private constructor. The first view that is
 * missing ends the search with a NullPointerException that names its id.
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

public final class FragmentProductSearchCategoryResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * These four fields (loadingAnimation, placeholder, searchToolbar and toolbarSearchByCategory)
   * are bindings of included layouts and not views. The other public fields hold the views
   * themselves.
   */
  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final ToolbarProductSearchBinding searchToolbar;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarSearchByCategory;

  private FragmentProductSearchCategoryResultBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LottieAnimationView pagingLoadingImg,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvProducts,
      @NonNull ToolbarProductSearchBinding searchToolbar,
      @NonNull ToolbarFragmentBlueBinding toolbarSearchByCategory) {
    this.rootView = rootView;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loadingAnimation = loadingAnimation;
    this.pagingLoadingImg = pagingLoadingImg;
    this.placeholder = placeholder;
    this.rvProducts = rvProducts;
    this.searchToolbar = searchToolbar;
    this.toolbarSearchByCategory = toolbarSearchByCategory;
  }

  /**
   * Returns the RelativeLayout that bind received and cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static FragmentProductSearchCategoryResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductSearchCategoryResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout parameters can be resolved. Attaching is done
    // separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_product_search_category_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on a layout that lacks any of the expected ids, rather than returning an object
   * with null fields.
   */
  @NonNull
  public static FragmentProductSearchCategoryResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id always holds the id of the lookup that is in progress. For example, if
    // linearLayoutCompat2 and loading_animation are found but pagingLoadingImg is not, the break
    // leaves id set to R.id.pagingLoadingImg, and that name goes into the exception.
    missingId: {
      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      // An include is fetched as a View and then wrapped by its own binding class before the next
      // lookup.
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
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

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      ToolbarProductSearchBinding binding_searchToolbar = ToolbarProductSearchBinding.bind(searchToolbar);

      id = R.id.toolbarSearchByCategory;
      View toolbarSearchByCategory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchByCategory == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarSearchByCategory = ToolbarFragmentBlueBinding.bind(toolbarSearchByCategory);

      // The cast assumes the root is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new FragmentProductSearchCategoryResultBinding((RelativeLayout) rootView,
          linearLayoutCompat2, binding_loadingAnimation, pagingLoadingImg, binding_placeholder,
          rvProducts, binding_searchToolbar, binding_toolbarSearchByCategory);
    }
    // Reached only through a break. The message names only the first missing id, even if more
    // views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
