/*
 * Wraps the orders screen layout in an object with one typed field per required view. inflate
 * loads R.layout.fragment_orders and passes the root to bind. bind looks up each child by id,
 * turns the included layouts into their own binding objects, and only then calls the private
 * constructor. A binding is therefore either complete or never created: the first missing child
 * stops bind with an exception that names that id.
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

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeNoNetworkLayoutBinding includeNetwork;

  /**
   * Same object as the root, because bind casts rootView itself rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final ToolbarTitleBinding orderToolbar;

  @NonNull
  public final LinearLayout ordersView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TabLayout viewpagertab;

  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeNoNetworkLayoutBinding includeNetwork,
      @NonNull ConstraintLayout orderLayout, @NonNull ToolbarTitleBinding orderToolbar,
      @NonNull LinearLayout ordersView, @NonNull ViewPager viewpager,
      @NonNull TabLayout viewpagertab) {
    this.rootView = rootView;
    this.includeNetwork = includeNetwork;
    this.orderLayout = orderLayout;
    this.orderToolbar = orderToolbar;
    this.ordersView = ordersView;
    this.viewpager = viewpager;
    this.viewpagertab = viewpagertab;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so layout attributes on the root that depend on a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates the view detached and adds it afterwards, so attachToParent true requires a
    // non-null parent or addView throws.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the exception below, with id still
    // holding the identifier that failed.
    missingId: {
      id = R.id.includeNetwork;
      // findChildViewById searches only the root's descendants, never the root itself.
      View includeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNetwork == null) {
        break missingId;
      }
      IncludeNoNetworkLayoutBinding binding_includeNetwork = IncludeNoNetworkLayoutBinding.bind(includeNetwork);

      // Throws ClassCastException if the layout's root is not a ConstraintLayout.
      ConstraintLayout orderLayout = (ConstraintLayout) rootView;

      id = R.id.orderToolbar;
      View orderToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderToolbar == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_orderToolbar = ToolbarTitleBinding.bind(orderToolbar);

      id = R.id.orders_view;
      LinearLayout ordersView = ViewBindings.findChildViewById(rootView, id);
      if (ordersView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      id = R.id.viewpagertab;
      TabLayout viewpagertab = ViewBindings.findChildViewById(rootView, id);
      if (viewpagertab == null) {
        break missingId;
      }

      return new FragmentOrdersBinding((ConstraintLayout) rootView, binding_includeNetwork,
          orderLayout, binding_orderToolbar, ordersView, viewpager, viewpagertab);
    }
    // getResourceName turns the numeric id into package:type/entry form, so a missing viewpager is
    // reported as com.quanovan.smartyclinicapp:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
