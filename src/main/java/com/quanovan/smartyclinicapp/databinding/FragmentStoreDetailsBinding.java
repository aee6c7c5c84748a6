/*
 * Collects the views of the store details screen into typed fields: three floating action buttons,
 * layout containers, two images and nested bindings for the general-data, tabs, loading-animation
 * and toolbar includes. inflate creates the layout and delegates to bind. bind looks up each child
 * in a fixed order and converts each include into its nested binding as soon as it is found. It
 * builds the object only when every lookup succeeds and otherwise throws, naming the first id it
 * could not find.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.quanovan.smartyclinicapp.R;

public final class FragmentStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnOpenQuestions;

  @NonNull
  public final FloatingActionButton btnSearch;

  @NonNull
  public final FloatingActionButton btnStartChat;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView img;

  @NonNull
  public final IncludeStoreDetailsGeneralDataBinding includeStoreDetailsGeneralData;

  @NonNull
  public final IncludeStoreDetailsTabsBinding includeStoreDetailsTabs;

  @NonNull
  public final CircularImageView logo;

  @NonNull
  public final LinearLayout moreActionsLayout;

  @NonNull
  public final IncludePageLoadingAnimationBinding pageLoadingAnimation;

  @NonNull
  public final NestedScrollView storeDetails;

  @NonNull
  public final ToolbarStoreDetailsBinding toolbar;

  /**
   * Arguments follow the field order, and bind passes them in that same order. Adding a view means
   * changing the fields, this signature and the call in bind together.
   */
  private FragmentStoreDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnOpenQuestions, @NonNull FloatingActionButton btnSearch,
      @NonNull FloatingActionButton btnStartChat, @NonNull LinearLayout content,
      @NonNull FrameLayout header, @NonNull ImageView img,
      @NonNull IncludeStoreDetailsGeneralDataBinding includeStoreDetailsGeneralData,
      @NonNull IncludeStoreDetailsTabsBinding includeStoreDetailsTabs,
      @NonNull CircularImageView logo, @NonNull LinearLayout moreActionsLayout,
      @NonNull IncludePageLoadingAnimationBinding pageLoadingAnimation,
      @NonNull NestedScrollView storeDetails, @NonNull ToolbarStoreDetailsBinding toolbar) {
    this.rootView = rootView;
    this.btnOpenQuestions = btnOpenQuestions;
    this.btnSearch = btnSearch;
    this.btnStartChat = btnStartChat;
    this.content = content;
    this.header = header;
    this.img = img;
    this.includeStoreDetailsGeneralData = includeStoreDetailsGeneralData;
    this.includeStoreDetailsTabs = includeStoreDetailsTabs;
    this.logo = logo;
    this.moreActionsLayout = moreActionsLayout;
    this.pageLoadingAnimation = pageLoadingAnimation;
    this.storeDetails = storeDetails;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind cast from its root view. The scroll view storeDetails
    // is a child found by id, not this root.
    return rootView;
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when a parent is given makes the inflater return the layout's own root
    // rather than the parent, which is what bind expects. addView below attaches it only when
    // asked.
    View root = inflater.inflate(R.layout.fragment_store_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreDetailsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups stop at the first missing view, and id then holds its resource id for the message
    // below.
    missingId: {
      id = R.id.btnOpenQuestions;
      // findChildViewById returns the view as the declared type. A view with this id but of
      // another class fails with ClassCastException on this assignment rather than being reported
      // as missing.
      FloatingActionButton btnOpenQuestions = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenQuestions == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      FloatingActionButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btnStartChat;
      FloatingActionButton btnStartChat = ViewBindings.findChildViewById(rootView, id);
      if (btnStartChat == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.include_store_details_general_data;
      View includeStoreDetailsGeneralData = ViewBindings.findChildViewById(rootView, id);
      if (includeStoreDetailsGeneralData == null) {
        break missingId;
      }
      // The nested bind runs right after this lookup, before later ids are checked. Anything it
      // raises therefore comes ahead of a missing-view error for a later id.
      IncludeStoreDetailsGeneralDataBinding binding_includeStoreDetailsGeneralData = IncludeStoreDetailsGeneralDataBinding.bind(includeStoreDetailsGeneralData);

      id = R.id.include_store_details_tabs;
      View includeStoreDetailsTabs = ViewBindings.findChildViewById(rootView, id);
      if (includeStoreDetailsTabs == null) {
        break missingId;
      }
      IncludeStoreDetailsTabsBinding binding_includeStoreDetailsTabs = IncludeStoreDetailsTabsBinding.bind(includeStoreDetailsTabs);

      id = R.id.logo;
      CircularImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.moreActionsLayout;
      LinearLayout moreActionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreActionsLayout == null) {
        break missingId;
      }

      id = R.id.page_loading_animation;
      View pageLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_pageLoadingAnimation = IncludePageLoadingAnimationBinding.bind(pageLoadingAnimation);

      id = R.id.store_details;
      NestedScrollView storeDetails = ViewBindings.findChildViewById(rootView, id);
      if (storeDetails == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarStoreDetailsBinding binding_toolbar = ToolbarStoreDetailsBinding.bind(toolbar);

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentStoreDetailsBinding((ConstraintLayout) rootView, btnOpenQuestions, btnSearch,
          btnStartChat, content, header, img, binding_includeStoreDetailsGeneralData,
          binding_includeStoreDetailsTabs, logo, moreActionsLayout, binding_pageLoadingAnimation,
          storeDetails, binding_toolbar);
    }
    // Reached only through a break. The resource name of the first missing id forms the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
