/*
 * Wraps the fragment_find_in_store layout in typed references. It follows the same flow: inflate
 * builds the tree, optionally adds it to a parent, and calls bind. bind looks up seven required
 * children in a fixed order and returns an instance only when all are present; the first missing
 * id aborts with an exception. Four of the children are included layouts: the loading animation,
 * the placeholder and two toolbars. bind wraps each of these in its own binding object so callers
 * reach their inner views through a nested binding.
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

public final class FragmentFindInStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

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
  public final ToolbarFragmentBlueBinding toolbarSearchByStore;

  private FragmentFindInStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LottieAnimationView pagingLoadingImg, @NonNull IncludePlaceholderBinding placeholder,
      @NonNull RecyclerView rvProducts, @NonNull ToolbarProductSearchBinding searchToolbar,
      @NonNull ToolbarFragmentBlueBinding toolbarSearchByStore) {
    this.rootView = rootView;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loadingAnimation = loadingAnimation;
    this.pagingLoadingImg = pagingLoadingImg;
    this.placeholder = placeholder;
    this.rvProducts = rvProducts;
    this.searchToolbar = searchToolbar;
    this.toolbarSearchByStore = toolbarSearchByStore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindInStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false give a detached root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindInStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout root that bind needs;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_find_in_store, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindInStoreBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the exception after the block can name the one that
    // was missing.
    int id;
    missingId: {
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
      // The include's binding is made only after its view is known to exist, so bind of a nested
      // binding never receives null here.
      ToolbarProductSearchBinding binding_searchToolbar = ToolbarProductSearchBinding.bind(searchToolbar);

      id = R.id.toolbarSearchByStore;
      View toolbarSearchByStore = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSearchByStore == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarSearchByStore = ToolbarFragmentBlueBinding.bind(toolbarSearchByStore);

      // Runs only if none of the seven lookups broke out of the block.
      return new FragmentFindInStoreBinding((RelativeLayout) rootView, linearLayoutCompat2,
          binding_loadingAnimation, pagingLoadingImg, binding_placeholder, rvProducts,
          binding_searchToolbar, binding_toolbarSearchByStore);
    }
    // Reached only through a break; for example, a layout without rvProducts stops at that lookup
    // and reports its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
