/*
 * Binds the chat tabs screen, whose ConstraintLayout root holds an included title toolbar, an
 * included no-network layout, a LinearLayout, a ViewPager and a TabLayout. inflate builds
 * R.layout.fragment_chat_tabs without attaching it, attaches it only on request, and then calls
 * bind. bind resolves the five children in a fixed order and binds the two includes through their
 * own bind methods. It constructs the instance only when every lookup succeeds; otherwise it
 * throws with the missing ID's resource name.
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

public final class FragmentChatTabsBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. It is the same object exposed publicly as orderLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ToolbarTitleBinding chatToolbar;

  @NonNull
  public final IncludeNoNetworkLayoutBinding includeNetwork;

  @NonNull
  public final ConstraintLayout orderLayout;

  @NonNull
  public final LinearLayout ordersView;

  @NonNull
  public final ViewPager viewpager;

  @NonNull
  public final TabLayout viewpagertab;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private FragmentChatTabsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ToolbarTitleBinding chatToolbar,
      @NonNull IncludeNoNetworkLayoutBinding includeNetwork,
      @NonNull ConstraintLayout orderLayout, @NonNull LinearLayout ordersView,
      @NonNull ViewPager viewpager, @NonNull TabLayout viewpagertab) {
    this.rootView = rootView;
    this.chatToolbar = chatToolbar;
    this.includeNetwork = includeNetwork;
    this.orderLayout = orderLayout;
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
  public static FragmentChatTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentChatTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatTabsBinding bind(@NonNull View rootView) {
    // The root doubles as orderLayout, so the layout's top-level element must be a
    // ConstraintLayout or this cast throws.
    @SuppressWarnings("UnnecessaryLocalVariable")
    ConstraintLayout orderLayout = (ConstraintLayout) rootView;

    int id;
    // Labeled block: any failed lookup breaks to the throw below, with id holding that lookup's
    // ID.
    missingId: {
      id = R.id.chatToolbar;
      View chatToolbar = ViewBindings.findChildViewById(rootView, id);
      if (chatToolbar == null) {
        break missingId;
      }
      // ToolbarTitleBinding.bind checks the toolbar's own children, so a broken include throws
      // from there first.
      ToolbarTitleBinding binding_chatToolbar = ToolbarTitleBinding.bind(chatToolbar);

      id = R.id.includeNetwork;
      View includeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNetwork == null) {
        break missingId;
      }
      IncludeNoNetworkLayoutBinding binding_includeNetwork = IncludeNoNetworkLayoutBinding.bind(includeNetwork);

      id = R.id.orders_view;
      // findChildViewById returns the view typed to the assignment target. A view with this ID but
      // of another type would fail with ClassCastException here, not with the missing-view error.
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

      // Reached only after all five lookups returned non-null views.
      return new FragmentChatTabsBinding((ConstraintLayout) rootView, binding_chatToolbar,
          binding_includeNetwork, orderLayout, ordersView, viewpager, viewpagertab);
    }
    // Turns the failing integer ID into its resource name so the exception says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
