/*
 * Gives typed access to the cart screen. The cart screen's top ConstraintLayout holds six included
 * layouts: action loading, cart details, toolbar, error placeholder, no-network and page loading.
 * Inflate loads the layout unattached and passes its top view to bind. Bind finds each include by
 * id, wraps it in that include's own binding, and throws naming the first id it cannot find.
 * Because every field is checked during bind, a successfully built instance has no null fields.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class FragmentCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final IncludeCartDetailsBinding cartDetails;

  @NonNull
  public final ConstraintLayout cartLayout;

  @NonNull
  public final ToolbarFragmentBlueBinding cartToolbar;

  @NonNull
  public final IncludePlaceholderBinding errorLayout;

  @NonNull
  public final IncludeNoNetworkLayoutBinding includeNetwork;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  private FragmentCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
      @NonNull IncludeCartDetailsBinding cartDetails, @NonNull ConstraintLayout cartLayout,
      @NonNull ToolbarFragmentBlueBinding cartToolbar,
      @NonNull IncludePlaceholderBinding errorLayout,
      @NonNull IncludeNoNetworkLayoutBinding includeNetwork,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation) {
    this.rootView = rootView;
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.cartDetails = cartDetails;
    this.cartLayout = cartLayout;
    this.cartToolbar = cartToolbar;
    this.errorLayout = errorLayout;
    this.includeNetwork = includeNetwork;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller must add getRoot() to a view hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added by hand, so bind always receives the layout's
    // own top view. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCartBinding bind(@NonNull View rootView) {
    // After a break, id still holds the id whose lookup failed, and the throw below uses it.
    int id;
    missingId: {
      id = R.id.action_loading_animation;
      View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (actionLoadingAnimation == null) {
        break missingId;
      }
      // The found view is the included layout's top view, and the included layout's own bind
      // checks that layout's required children in turn.
      IncludeActionLoadingAnimationBinding binding_actionLoadingAnimation = IncludeActionLoadingAnimationBinding.bind(actionLoadingAnimation);

      id = R.id.cart_details;
      View cartDetails = ViewBindings.findChildViewById(rootView, id);
      if (cartDetails == null) {
        break missingId;
      }
      IncludeCartDetailsBinding binding_cartDetails = IncludeCartDetailsBinding.bind(cartDetails);

      // cartLayout is the root view itself, so it needs no lookup and has no failure case. The
      // same object reaches the constructor twice, as rootView and as cartLayout.
      ConstraintLayout cartLayout = (ConstraintLayout) rootView;

      // Lookups run in a fixed order, so when several views are missing the message names the
      // first one in this sequence, for example cartToolbar before error_layout.
      id = R.id.cartToolbar;
      View cartToolbar = ViewBindings.findChildViewById(rootView, id);
      if (cartToolbar == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_cartToolbar = ToolbarFragmentBlueBinding.bind(cartToolbar);

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_errorLayout = IncludePlaceholderBinding.bind(errorLayout);

      id = R.id.includeNetwork;
      View includeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNetwork == null) {
        break missingId;
      }
      IncludeNoNetworkLayoutBinding binding_includeNetwork = IncludeNoNetworkLayoutBinding.bind(includeNetwork);

      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      // Casting root to ConstraintLayout assumes the layout's top view has that type; any other
      // type causes a ClassCastException.
      return new FragmentCartBinding((ConstraintLayout) rootView, binding_actionLoadingAnimation,
          binding_cartDetails, cartLayout, binding_cartToolbar, binding_errorLayout,
          binding_includeNetwork, binding_loadingAnimation);
    }
    // getResourceName turns the numeric id into a readable name of the form
    // package:id/loading_animation for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
