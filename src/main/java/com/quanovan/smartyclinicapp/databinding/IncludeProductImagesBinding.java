/*
 * Binds the include_product_images layout: a share button, a MaterialFavoriteButton toggle, a back
 * ImageView, a ViewPager2 and the ConstraintLayout root. inflate always ends in bind, which
 * resolves four child ids in order and builds the holder only when all are present. Otherwise bind
 * throws an exception that names the first missing id.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.github.ivbaranov.mfb.MaterialFavoriteButton;
import com.quanovan.smartyclinicapp.R;

public final class IncludeProductImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final MaterialFavoriteButton isFav;

  @NonNull
  public final ImageView navigateBack;

  /**
   * Same reference as rootView, obtained by casting the root in bind, so getRoot() and productImg
   * are interchangeable.
   */
  @NonNull
  public final ConstraintLayout productImg;

  @NonNull
  public final ViewPager2 viewPager2;

  private IncludeProductImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnShare, @NonNull MaterialFavoriteButton isFav,
      @NonNull ImageView navigateBack, @NonNull ConstraintLayout productImg,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.isFav = isFav;
    this.navigateBack = navigateBack;
    this.productImg = productImg;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always sees the layout root; parent may be null only
    // when attachToParent is false, because addView is called on it otherwise.
    View root = inflater.inflate(R.layout.include_product_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeProductImagesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.is_fav;
      MaterialFavoriteButton isFav = ViewBindings.findChildViewById(rootView, id);
      if (isFav == null) {
        break missingId;
      }

      id = R.id.navigate_back;
      ImageView navigateBack = ViewBindings.findChildViewById(rootView, id);
      if (navigateBack == null) {
        break missingId;
      }

      // Reached only after btnShare, isFav and navigateBack exist; a root that is not a
      // ConstraintLayout throws ClassCastException here, before view_pager2 is checked.
      ConstraintLayout productImg = (ConstraintLayout) rootView;

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new IncludeProductImagesBinding((ConstraintLayout) rootView, btnShare, isFav,
          navigateBack, productImg, viewPager2);
    }
    // Example: a layout without view_pager2 passes the first three lookups, leaves id at
    // R.id.view_pager2, and the thrown message carries that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
