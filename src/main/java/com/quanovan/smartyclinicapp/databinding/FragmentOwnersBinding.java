/*
 * Wraps the owners list layout, whose root is a RelativeLayout, in an object with seven typed
 * fields for its child views. inflate loads R.layout.fragment_owners and passes the root to bind.
 * bind finds each child by id in order and wraps the three included layouts (loading animation,
 * placeholder, toolbar) in their own bindings. It calls the private constructor only after every
 * lookup succeeds; a missing child ends bind with a NullPointerException that carries that id's
 * resource name.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quanovan.smartyclinicapp.R;

public final class FragmentOwnersBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind gets it by casting the view it was given, so the layout root must be
   * a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnSort;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * Binding for the included layout with id loading_animation; the field names here are the ids in
   * camel case.
   */
  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  /**
   * A Lottie animation view placed directly in this layout, separate from the included
   * loadingAnimation layout.
   */
  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvOwners;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarOwners;

  private FragmentOwnersBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnSort,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LottieAnimationView pagingLoadingImg,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvOwners,
      @NonNull ToolbarFragmentBlueBinding toolbarOwners) {
    this.rootView = rootView;
    this.btnSort = btnSort;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loadingAnimation = loadingAnimation;
    this.pagingLoadingImg = pagingLoadingImg;
    this.placeholder = placeholder;
    this.rvOwners = rvOwners;
    this.toolbarOwners = toolbarOwners;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnersBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; if attachToParent is true, parent must be non-null because addView is
    // called on it next.
    View root = inflater.inflate(R.layout.fragment_owners, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnersBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below either continues or breaks here, so the order of the ids is the order in
    // which a missing view is reported; with btnSort and rvOwners both absent, only btnSort is
    // named.
    missingId: {
      id = R.id.btnSort;
      FloatingActionButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      // Included layouts are found as plain View and passed to the nested binding's bind, which
      // checks the included layout's own children.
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

      id = R.id.rvOwners;
      RecyclerView rvOwners = ViewBindings.findChildViewById(rootView, id);
      if (rvOwners == null) {
        break missingId;
      }

      id = R.id.toolbarOwners;
      View toolbarOwners = ViewBindings.findChildViewById(rootView, id);
      if (toolbarOwners == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarOwners = ToolbarFragmentBlueBinding.bind(toolbarOwners);

      return new FragmentOwnersBinding((RelativeLayout) rootView, btnSort, linearLayoutCompat2,
          binding_loadingAnimation, pagingLoadingImg, binding_placeholder, rvOwners,
          binding_toolbarOwners);
    }
    // id still holds the identifier of the failed lookup, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
