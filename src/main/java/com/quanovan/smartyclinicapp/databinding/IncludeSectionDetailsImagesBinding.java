/*
 * Wraps the image header of a details screen and gives typed access to its share button, back
 * image, image pager and ConstraintLayout root. inflate builds the view tree and passes it to
 * bind. bind looks up each required child by id and either returns a filled instance or throws,
 * naming the first id it could not find.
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

import com.quanovan.smartyclinicapp.R;

public final class IncludeSectionDetailsImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final ImageView navigateBack;

  /**
   * Not a separate child: bind sets this by casting rootView, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout productImg;

  @NonNull
  public final ViewPager2 viewPager2;

  private IncludeSectionDetailsImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnShare, @NonNull ImageView navigateBack,
      @NonNull ConstraintLayout productImg, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.btnShare = btnShare;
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
  public static IncludeSectionDetailsImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSectionDetailsImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent supplies layout params but the call returns this
    // layout's own root, which bind needs. Attaching happens in addView below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.include_section_details_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSectionDetailsImagesBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup a single exit. Because id holds the last id
    // tried, the message names the first missing view in lookup order.
    missingId: {
      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.navigate_back;
      ImageView navigateBack = ViewBindings.findChildViewById(rootView, id);
      if (navigateBack == null) {
        break missingId;
      }

      // No lookup or null check is needed because the root is used directly. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout productImg = (ConstraintLayout) rootView;

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new IncludeSectionDetailsImagesBinding((ConstraintLayout) rootView, btnShare,
          navigateBack, productImg, viewPager2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
