/*
 * Wraps the partners list layout, rooted in a RelativeLayout, in an object with six typed child
 * fields. inflate loads R.layout.fragment_partners and forwards the root to bind. bind resolves
 * the children by id in a fixed order, wraps the three included layouts in their own bindings, and
 * constructs the instance only if nothing is missing. Otherwise it throws, naming the first id it
 * could not find.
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

public final class FragmentPartnersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  /**
   * Lottie view placed directly in this layout, distinct from the included loadingAnimation
   * layout.
   */
  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  /**
   * Binding for the included layout with id placeholder, built by IncludePlaceholderBinding.bind.
   */
  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvPartners;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarPartners;

  /**
   * Private: bind is the only caller, and it passes arguments it has already null-checked.
   */
  private FragmentPartnersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LottieAnimationView pagingLoadingImg,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvPartners,
      @NonNull ToolbarFragmentBlueBinding toolbarPartners) {
    this.rootView = rootView;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loadingAnimation = loadingAnimation;
    this.pagingLoadingImg = pagingLoadingImg;
    this.placeholder = placeholder;
    this.rvPartners = rvPartners;
    this.toolbarPartners = toolbarPartners;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the view is detached, and root layout attributes
    // that need a parent are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens through the addView call below, never through the inflater, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_partners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnersBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup; after a break it identifies the missing view.
    int id;
    missingId: {
      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      // Looked up as a plain View because IncludePageLoadingAnimationBinding.bind needs the
      // included root, not a specific widget class.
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

      id = R.id.rvPartners;
      RecyclerView rvPartners = ViewBindings.findChildViewById(rootView, id);
      if (rvPartners == null) {
        break missingId;
      }

      id = R.id.toolbarPartners;
      View toolbarPartners = ViewBindings.findChildViewById(rootView, id);
      if (toolbarPartners == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarPartners = ToolbarFragmentBlueBinding.bind(toolbarPartners);

      // The root is cast, not looked up, because findChildViewById only searches descendants; a
      // root that is not a RelativeLayout throws ClassCastException.
      return new FragmentPartnersBinding((RelativeLayout) rootView, linearLayoutCompat2,
          binding_loadingAnimation, pagingLoadingImg, binding_placeholder, rvPartners,
          binding_toolbarPartners);
    }
    // If no view has id rvPartners, the message names the id/rvPartners resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
