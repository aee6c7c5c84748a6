/*
 * Binds the discounts list screen: a RelativeLayout root holding the list, a paging animation and
 * three included sub-layouts (loading animation, placeholder, toolbar), each wrapped in its own
 * binding. inflate builds the layout and hands it to bind. bind looks up each view in turn and
 * either returns a fully populated instance or throws, naming the first id it could not find.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quanovan.smartyclinicapp.R;

public final class FragmentDiscountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvDiscounts;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarDiscounts;

  private FragmentDiscountsBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LottieAnimationView pagingLoadingImg, @NonNull IncludePlaceholderBinding placeholder,
      @NonNull RecyclerView rvDiscounts, @NonNull ToolbarFragmentBlueBinding toolbarDiscounts) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.pagingLoadingImg = pagingLoadingImg;
    this.placeholder = placeholder;
    this.rvDiscounts = rvDiscounts;
    this.toolbarDiscounts = toolbarDiscounts;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout parameters during inflation. Attaching is a separate addView
   * step, which requires a non-null parent when attachToParent is true.
   */
  @NonNull
  public static FragmentDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The loading_animation include is found as a plain View and then handed to the nested
      // binding, which checks its own contents.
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

      id = R.id.rvDiscounts;
      RecyclerView rvDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (rvDiscounts == null) {
        break missingId;
      }

      // This is the last lookup, so if it succeeds every constructor argument below is known to be
      // non-null.
      id = R.id.toolbarDiscounts;
      View toolbarDiscounts = ViewBindings.findChildViewById(rootView, id);
      if (toolbarDiscounts == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarDiscounts = ToolbarFragmentBlueBinding.bind(toolbarDiscounts);

      // Casting the root to RelativeLayout throws ClassCastException if bind is given a view of
      // another type.
      return new FragmentDiscountsBinding((RelativeLayout) rootView, binding_loadingAnimation,
          pagingLoadingImg, binding_placeholder, rvDiscounts, binding_toolbarDiscounts);
    }
    // Reached only through a break, with id holding the missing view's id. The name lookup makes
    // the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
