/*
 * Binds the favourites screen: a ConstraintLayout root containing a ViewPager, a TabLayout, a
 * LinearLayout, an included no-network layout and an included toolbar. bind checks each child in
 * order and throws with the resource name of the first one missing. inflate inflates the layout
 * and delegates to bind.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.quanovan.smartyclinicapp.R;

public final class FragmentFavoritesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager container;

  /**
   * This is the same object that getRoot returns: the layout root itself, not a separate child.
   */
  @NonNull
  public final ConstraintLayout favLayout;

  @NonNull
  public final LinearLayout favView;

  @NonNull
  public final IncludeNoNetworkLayoutBinding includeNetwork;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ToolbarTitleBinding toolbarFav;

  private FragmentFavoritesBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager container,
      @NonNull ConstraintLayout favLayout, @NonNull LinearLayout favView,
      @NonNull IncludeNoNetworkLayoutBinding includeNetwork, @NonNull TabLayout tabs,
      @NonNull ToolbarTitleBinding toolbarFav) {
    this.rootView = rootView;
    this.container = container;
    this.favLayout = favLayout;
    this.favView = favView;
    this.includeNetwork = includeNetwork;
    this.tabs = tabs;
    this.toolbarFav = toolbarFav;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added afterwards only when requested. A null parent with
    // attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.fragment_favorites, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoritesBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so a break leaves id naming the view that was missing.
    missingId: {
      id = R.id.container;
      ViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // favLayout needs no lookup because it is the root view. id is not changed here, so a
      // failure never points at it. A root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      ConstraintLayout favLayout = (ConstraintLayout) rootView;

      id = R.id.favView;
      LinearLayout favView = ViewBindings.findChildViewById(rootView, id);
      if (favView == null) {
        break missingId;
      }

      id = R.id.includeNetwork;
      View includeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNetwork == null) {
        break missingId;
      }
      // The nested bind checks the include's own children and may throw for them.
      IncludeNoNetworkLayoutBinding binding_includeNetwork = IncludeNoNetworkLayoutBinding.bind(includeNetwork);

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbarFav;
      View toolbarFav = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFav == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_toolbarFav = ToolbarTitleBinding.bind(toolbarFav);

      return new FragmentFavoritesBinding((ConstraintLayout) rootView, container, favLayout,
          favView, binding_includeNetwork, tabs, binding_toolbarFav);
    }
    // The label and this local share the name missingId legally, because Java keeps labels in a
    // separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
