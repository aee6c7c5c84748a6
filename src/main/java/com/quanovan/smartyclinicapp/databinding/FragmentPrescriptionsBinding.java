/*
 * Gives typed access to the views of the fragment_prescriptions layout, which is rooted in a
 * ConstraintLayout, through the view binding library. The inflate overloads inflate that layout
 * and end in bind. bind finds nine required children by id in a fixed order and wraps the six
 * included layouts, the toolbar among them, in their own binding classes. The first id that cannot
 * be found ends the lookup and is reported by name in a NullPointerException, so a bind that
 * succeeds leaves every public field non-null.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.quanovan.smartyclinicapp.R;

public final class FragmentPrescriptionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final FloatingActionButton btnOpenRequests;

  @NonNull
  public final IncludeNoNetworkLayoutBinding includeNetwork;

  @NonNull
  public final IncludePageLoadingAnimationBinding pageLoadingAnimation;

  /**
   * placeholderLayout and serverErrorLayout share IncludePlaceholderBinding. They are two separate
   * inclusions of one layout, told apart only by their include ids.
   */
  @NonNull
  public final IncludePlaceholderBinding placeholderLayout;

  @NonNull
  public final RecyclerView prescriptionRV;

  /**
   * The toolbar is an included layout, so it is exposed as a nested binding rather than as a view.
   */
  @NonNull
  public final ToolbarFragmentBlueBinding prescriptionToolbar;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final IncludePlaceholderBinding serverErrorLayout;

  private FragmentPrescriptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
      @NonNull FloatingActionButton btnOpenRequests,
      @NonNull IncludeNoNetworkLayoutBinding includeNetwork,
      @NonNull IncludePageLoadingAnimationBinding pageLoadingAnimation,
      @NonNull IncludePlaceholderBinding placeholderLayout, @NonNull RecyclerView prescriptionRV,
      @NonNull ToolbarFragmentBlueBinding prescriptionToolbar, @NonNull NestedScrollView scView,
      @NonNull IncludePlaceholderBinding serverErrorLayout) {
    this.rootView = rootView;
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.btnOpenRequests = btnOpenRequests;
    this.includeNetwork = includeNetwork;
    this.pageLoadingAnimation = pageLoadingAnimation;
    this.placeholderLayout = placeholderLayout;
    this.prescriptionRV = prescriptionRV;
    this.prescriptionToolbar = prescriptionToolbar;
    this.scView = scView;
    this.serverErrorLayout = serverErrorLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView afterwards.
    // With attachToParent true, a null parent fails at that call.
    View root = inflater.inflate(R.layout.fragment_prescriptions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups search below rootView in this fixed order, and only the first missing id is
    // reported; with both btnOpenRequests and prescriptionRV absent, btnOpenRequests is named.
    missingId: {
      id = R.id.action_loading_animation;
      View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (actionLoadingAnimation == null) {
        break missingId;
      }
      IncludeActionLoadingAnimationBinding binding_actionLoadingAnimation = IncludeActionLoadingAnimationBinding.bind(actionLoadingAnimation);

      id = R.id.btnOpenRequests;
      // The generic lookup assigns without a written cast, so a view of another type carrying this
      // id fails here with a ClassCastException.
      FloatingActionButton btnOpenRequests = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenRequests == null) {
        break missingId;
      }

      id = R.id.includeNetwork;
      View includeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNetwork == null) {
        break missingId;
      }
      IncludeNoNetworkLayoutBinding binding_includeNetwork = IncludeNoNetworkLayoutBinding.bind(includeNetwork);

      id = R.id.page_loading_animation;
      View pageLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_pageLoadingAnimation = IncludePageLoadingAnimationBinding.bind(pageLoadingAnimation);

      id = R.id.placeholder_layout;
      // placeholder_layout is looked up by its include id, which yields the included root. Its
      // inner views are reached only through the nested binding made below.
      View placeholderLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeholderLayout == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholderLayout = IncludePlaceholderBinding.bind(placeholderLayout);

      id = R.id.prescriptionRV;
      RecyclerView prescriptionRV = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionRV == null) {
        break missingId;
      }

      id = R.id.prescriptionToolbar;
      View prescriptionToolbar = ViewBindings.findChildViewById(rootView, id);
      if (prescriptionToolbar == null) {
        break missingId;
      }
      // The toolbar root is found like any other view, and then its own bind wraps it.
      ToolbarFragmentBlueBinding binding_prescriptionToolbar = ToolbarFragmentBlueBinding.bind(prescriptionToolbar);

      id = R.id.sc_view;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.server_error_layout;
      // Found by its own include id, so it gets a binding separate from placeholderLayout even
      // though both wrap the same layout.
      View serverErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (serverErrorLayout == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_serverErrorLayout = IncludePlaceholderBinding.bind(serverErrorLayout);

      // Reached only when all nine lookups have succeeded. The cast requires rootView to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentPrescriptionsBinding((ConstraintLayout) rootView,
          binding_actionLoadingAnimation, btnOpenRequests, binding_includeNetwork,
          binding_pageLoadingAnimation, binding_placeholderLayout, prescriptionRV,
          binding_prescriptionToolbar, scView, binding_serverErrorLayout);
    }
    // id still holds the value of the lookup that failed. getResourceName gives its
    // package:type/entry name, so a missing sc_view yields a message ending in id/sc_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
