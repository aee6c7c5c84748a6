/*
 * Holds direct references to the views of the discount details screen, so callers can reach them
 * without repeated lookups. Instances come only from bind. It is called either on an existing view
 * or through inflate, which builds the layout first and then binds it. bind checks that every
 * required child is present and wraps the three included sub-layouts in their own binding objects.
 * If a child is missing, it fails with a message naming the first missing id, so every public
 * field of a returned instance is non-null.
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

public final class FragmentDiscountDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  /**
   * This is the binding of an included sub-layout rather than a raw view, and its own fields reach
   * the views inside that include.
   */
  @NonNull
  public final IncludeDiscountDetailsBinding discountDetailsContainer;

  @NonNull
  public final IncludeSectionDetailsImagesBinding discountImg;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final LinearLayout nonetworkView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only views it has already
   * checked for null.
   */
  private FragmentDiscountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation,
      @NonNull IncludeDiscountDetailsBinding discountDetailsContainer,
      @NonNull IncludeSectionDetailsImagesBinding discountImg,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LinearLayout nonetworkView, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.animation = animation;
    this.discountDetailsContainer = discountDetailsContainer;
    this.discountImg = discountImg;
    this.loadingAnimation = loadingAnimation;
    this.nonetworkView = nonetworkView;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the root itself is returned while parent still
    // supplies layout parameters. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.fragment_discount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDiscountDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a successful run returns from inside, and any failed lookup breaks out, so
    // the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found. Lookups run in a fixed order, and only the first missing view is reported.
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.discount_details_container;
      View discountDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (discountDetailsContainer == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and may throw its own exception for
      // them.
      IncludeDiscountDetailsBinding binding_discountDetailsContainer = IncludeDiscountDetailsBinding.bind(discountDetailsContainer);

      id = R.id.discount_img;
      View discountImg = ViewBindings.findChildViewById(rootView, id);
      if (discountImg == null) {
        break missingId;
      }
      IncludeSectionDetailsImagesBinding binding_discountImg = IncludeSectionDetailsImagesBinding.bind(discountImg);

      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.nonetwork_view;
      LinearLayout nonetworkView = ViewBindings.findChildViewById(rootView, id);
      if (nonetworkView == null) {
        break missingId;
      }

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

      return new FragmentDiscountDetailsBinding((ConstraintLayout) rootView, animation,
          binding_discountDetailsContainer, binding_discountImg, binding_loadingAnimation,
          nonetworkView, scrollView, tvMessage);
    }
    // Converts the saved id into its resource name so the message names the view instead of giving
    // a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
