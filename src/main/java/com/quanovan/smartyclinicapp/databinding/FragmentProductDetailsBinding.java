/*
 * Holds typed references to the views of the fragment_product_details layout, so callers can reach
 * them without their own id lookups. Both inflate overloads build the view tree and pass its root
 * to bind. bind looks up each required child by id, wraps each included sub-layout in its own
 * binding object, and hands everything to the private constructor. If any lookup returns null,
 * bind throws a NullPointerException naming that id, so an instance that is returned has every
 * field set.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quanovan.smartyclinicapp.R;

public final class FragmentProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final FloatingActionButton btnStartChat;

  /**
   * This is a binding for an included layout, not a plain view; its children are reached through
   * that binding's own fields.
   */
  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final LinearLayout nonetworkView;

  @NonNull
  public final IncludeProductDetailsBinding productDetailsContainer;

  @NonNull
  public final IncludeProductImagesBinding productImg;

  /**
   * This is the same object as the root: bind assigns the cast root here instead of looking up a
   * child.
   */
  @NonNull
  public final ConstraintLayout productdetailsLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMessage;

  private FragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation, @NonNull FloatingActionButton btnStartChat,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LinearLayout nonetworkView,
      @NonNull IncludeProductDetailsBinding productDetailsContainer,
      @NonNull IncludeProductImagesBinding productImg,
      @NonNull ConstraintLayout productdetailsLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.animation = animation;
    this.btnStartChat = btnStartChat;
    this.loadingAnimation = loadingAnimation;
    this.nonetworkView = nonetworkView;
    this.productDetailsContainer = productDetailsContainer;
    this.productImg = productImg;
    this.productdetailsLayout = productdetailsLayout;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
  }

  /**
   * Returns the outer ConstraintLayout, which is the same instance as productdetailsLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the root's layout parameters are not resolved
   * against any container.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching and adds the view afterwards, so the returned root is the
    // layout's own view and not the parent. When attachToParent is true, parent must be non-null
    // or addView fails.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a view tree that is already inflated. It can be used on a root that was inflated
   * elsewhere, as long as every id below is present under it.
   */
  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step sets id before its lookup, so after a break the code below reports exactly the
    // view that failed. For example, if animation is found but btnStartChat is absent, id holds
    // R.id.btnStartChat, and only that view is named even if later views are also missing.
    missingId: {
      id = R.id.animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.btnStartChat;
      FloatingActionButton btnStartChat = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChat == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      // An included layout is fetched as a plain View and then wrapped by the binding class that
      // matches it.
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

      id = R.id.product_details_container;
      View productDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (productDetailsContainer == null) {
        break missingId;
      }
      IncludeProductDetailsBinding binding_productDetailsContainer = IncludeProductDetailsBinding.bind(productDetailsContainer);

      id = R.id.product_img;
      View productImg = ViewBindings.findChildViewById(rootView, id);
      if (productImg == null) {
        break missingId;
      }
      IncludeProductImagesBinding binding_productImg = IncludeProductImagesBinding.bind(productImg);

      // The root is used directly, with no lookup. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout productdetailsLayout = (ConstraintLayout) rootView;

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

      // Reached only when all eight lookups have succeeded.
      return new FragmentProductDetailsBinding((ConstraintLayout) rootView, animation, btnStartChat,
          binding_loadingAnimation, nonetworkView, binding_productDetailsContainer, binding_productImg,
          productdetailsLayout, scrollView, tvMessage);
    }
    // getResourceName turns the numeric id into its readable resource name, so the message shows a
    // name and not a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
