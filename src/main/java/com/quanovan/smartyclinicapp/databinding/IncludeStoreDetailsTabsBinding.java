/*
 * Binds a tabbed section: a LinearLayout root holding a TabLayout and a DynamicHeightViewPager.
 * bind looks up the pager first and then the tabs. It throws naming the first id not found, so
 * both must exist for an instance to be built.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.quanovan.smartyclinicapp.R;
import com.quanovan.smartyclinicapp.common.DynamicHeightViewPager;

public final class IncludeStoreDetailsTabsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id container. Its type is the project's DynamicHeightViewPager, so a view of
   * another class under that id fails the implicit cast in bind.
   */
  @NonNull
  public final DynamicHeightViewPager container;

  @NonNull
  public final TabLayout tabs;

  private IncludeStoreDetailsTabsBinding(@NonNull LinearLayout rootView,
      @NonNull DynamicHeightViewPager container, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.container = container;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStoreDetailsTabsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStoreDetailsTabsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root rather than parent because attachToRoot is false.
    // addView attaches it only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_store_details_tabs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStoreDetailsTabsBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup that just failed, so the message names it. Since the pager is
    // checked first, it is the one reported when both views are absent.
    missingId: {
      id = R.id.container;
      DynamicHeightViewPager container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new IncludeStoreDetailsTabsBinding((LinearLayout) rootView, container, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
