/*
 * Holds direct references to the views of the fragment_offer_details layout. The root is a
 * ConstraintLayout holding a Lottie animation, a LinearLayout, a NestedScrollView and a TextView.
 * It also holds three included sub-layouts, each wrapped in its own binding class. inflate
 * inflates without attaching, optionally adds the root to the parent, and then delegates to bind.
 * bind resolves all seven ids in order, and the first missing one becomes an exception naming it.
 * When every view is found, they all go to the private constructor.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.quanovan.smartyclinicapp.R;

public final class FragmentOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final LinearLayout nonetworkView;

  @NonNull
  public final IncludeOfferDetailsBinding offerDetailsContainer;

  @NonNull
  public final IncludeSectionDetailsImagesBinding offerImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so every instance comes from bind with all eight references non-null.
   */
  private FragmentOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LinearLayout nonetworkView,
      @NonNull IncludeOfferDetailsBinding offerDetailsContainer,
      @NonNull IncludeSectionDetailsImagesBinding offerImg, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.animation = animation;
    this.loadingAnimation = loadingAnimation;
    this.nonetworkView = nonetworkView;
    this.offerDetailsContainer = offerDetailsContainer;
    this.offerImg = offerImg;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout params are dropped and the caller attaches the
    // view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout params without adding the view yet.
    View root = inflater.inflate(R.layout.fragment_offer_details, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfferDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The search order is fixed: animation, loading_animation, nonetwork_view,
    // offer_details_container, offer_img, scroll_view, then tvMessage. When several views are
    // missing, only the first in this order is reported.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      // The loading include is found as a plain View and then wrapped in its own binding.
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.nonetwork_view;
      LinearLayout nonetworkView = ViewBindings.findChildViewById(rootView, id);
      if (nonetworkView == null) {
        break missingId;
      }

      id = R.id.offer_details_container;
      View offerDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (offerDetailsContainer == null) {
        break missingId;
      }
      // Wrapped the same way as the loading include, so this field's type is the child binding
      // rather than the view.
      IncludeOfferDetailsBinding binding_offerDetailsContainer = IncludeOfferDetailsBinding.bind(offerDetailsContainer);

      id = R.id.offer_img;
      View offerImg = ViewBindings.findChildViewById(rootView, id);
      if (offerImg == null) {
        break missingId;
      }
      // offer_img is an include as well, so the field exposes IncludeSectionDetailsImagesBinding
      // and not an image view.
      IncludeSectionDetailsImagesBinding binding_offerImg = IncludeSectionDetailsImagesBinding.bind(offerImg);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Casting rootView requires the layout root to be a ConstraintLayout; any other type throws
      // ClassCastException.
      return new FragmentOfferDetailsBinding((ConstraintLayout) rootView, animation,
          binding_loadingAnimation, nonetworkView, binding_offerDetailsContainer, binding_offerImg,
          scrollView, tvMessage);
    }
    // Only breaks reach this point, so id names the missing view. For example, if scroll_view is
    // missing, the message ends with the resource name for R.id.scroll_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
