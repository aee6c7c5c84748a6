/*
 * Binds the store products-by-category screen: a RelativeLayout root holding a LinearLayoutCompat,
 * the RecyclerViews rvCategories and rvProducts, and included loading-animation, placeholder and
 * toolbar sub-layouts that become nested bindings. inflate creates the layout and hands its root
 * to bind. bind looks up each child in field order and builds the object only after all are found.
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

import com.quanovan.smartyclinicapp.R;

public final class FragmentStoreProductsByCategoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final IncludePageLoadingAnimationBinding pageLoadingAnimation;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final RecyclerView rvProducts;

  /**
   * Exposed as a nested ToolbarFragmentBlueBinding built from the view with id
   * toolbarSearchByCategory, not as the raw view.
   */
  @NonNull
  public final ToolbarFragmentBlueBinding toolbarSearchByCategory;

  private FragmentStoreProductsByCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding pageLoadingAnimation,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvCategories,
      @NonNull RecyclerView rvProducts, @NonNull ToolbarFragmentBlueBinding toolbarSearchByCategory) {
    this.rootView = rootView;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.pageLoadingAnimation = pageLoadingAnimation;
    this.placeholder = placeholder;
    this.rvCategories = rvCategories;
    this.rvProducts = rvProducts;
    this.toolbarSearchByCategory = toolbarSearchByCategory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreProductsByCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreProductsByCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so that bind gets the RelativeLayout root rather than the parent.
    // Attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_store_products_by_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreProductsByCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is reassigned before each lookup. Breaking out leaves it at the first id not found, and
    // the later lookups never run.
    missingId: {
      id = R.id.linearLayoutCompat2;
      // A view with this id but of a class other than LinearLayoutCompat fails with
      // ClassCastException on this assignment, not with the missing-view error.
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

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.rvProducts;
      RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.toolbarSearchByCategory;
      View toolbarSearchByCategory = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchByCategory == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarSearchByCategory = ToolbarFragmentBlueBinding.bind(toolbarSearchByCategory);

      // Casting the root to RelativeLayout requires the layout's top element to be one.
      return new FragmentStoreProductsByCategoryBinding((RelativeLayout) rootView,
          linearLayoutCompat2, binding_pageLoadingAnimation, binding_placeholder, rvCategories,
          rvProducts, binding_toolbarSearchByCategory);
    }
    // Example: if rvProducts is missing, the earlier lookups and nested binds have already run. id
    // then holds R.id.rvProducts, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
