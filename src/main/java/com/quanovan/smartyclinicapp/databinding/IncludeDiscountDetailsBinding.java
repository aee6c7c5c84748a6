/*
 * Holds typed references to the views of the include_discount_details layout, so callers reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an existing root to bind directly. bind looks
 * up each required child by id and hands the included appointment section to that section's own
 * binding. It builds the instance only when every child is found; otherwise it throws and names
 * the first absent id. All fields are final and set once, so an instance reflects the view tree as
 * it was at bind time.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.quanovan.smartyclinicapp.R;

/**
 * Instances come only from bind, because the constructor is private. Every public field is
 * non-null once construction succeeds.
 */
public final class IncludeDiscountDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. It is the same object as
   * discountDetailsContainer.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout branchContainer;

  @NonNull
  public final TextView discountDetails;

  /**
   * Not looked up as a child: bind assigns the root view here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout discountDetailsContainer;

  @NonNull
  public final TextView discountDetailsTitle;

  @NonNull
  public final TextView discountPercentage;

  @NonNull
  public final TextView discountPriceAfter;

  @NonNull
  public final TextView discountPriceBefore;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final CircularImageView galleryImg;

  @NonNull
  public final TextView galleryName;

  /**
   * Nested binding for the included appointment section, built by that type's bind from the child
   * with id include_appointment_section.
   */
  @NonNull
  public final IncludeServiceAppointmentSectionBinding includeAppointmentSection;

  @NonNull
  public final LinearLayout priceContainer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores references. All null checks happen in bind before this runs.
   */
  private IncludeDiscountDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout branchContainer, @NonNull TextView discountDetails,
      @NonNull ConstraintLayout discountDetailsContainer, @NonNull TextView discountDetailsTitle,
      @NonNull TextView discountPercentage, @NonNull TextView discountPriceAfter,
      @NonNull TextView discountPriceBefore, @NonNull DotsIndicator dotsIndicator,
      @NonNull CircularImageView galleryImg, @NonNull TextView galleryName,
      @NonNull IncludeServiceAppointmentSectionBinding includeAppointmentSection,
      @NonNull LinearLayout priceContainer, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.branchContainer = branchContainer;
    this.discountDetails = discountDetails;
    this.discountDetailsContainer = discountDetailsContainer;
    this.discountDetailsTitle = discountDetailsTitle;
    this.discountPercentage = discountPercentage;
    this.discountPriceAfter = discountPriceAfter;
    this.discountPriceBefore = discountPriceBefore;
    this.dotsIndicator = dotsIndicator;
    this.galleryImg = galleryImg;
    this.galleryName = galleryName;
    this.includeAppointmentSection = includeAppointmentSection;
    this.priceContainer = priceContainer;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root gets no parent layout params and comes back
   * detached.
   */
  @NonNull
  public static IncludeDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDiscountDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view by hand, so bind receives the
    // layout's own root rather than the parent. parent only supplies layout params. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.include_discount_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks children in alphabetical id order, which decides the reported id when several are
   * absent. A root that is not a ConstraintLayout fails with ClassCastException at the container
   * step, unless branch_container or discount_details is already missing.
   */
  @NonNull
  public static IncludeDiscountDetailsBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup so that on break it still holds the id that failed.
      // Assigning it after the lookup would make the message name the previous id.
      id = R.id.branch_container;
      ConstraintLayout branchContainer = ViewBindings.findChildViewById(rootView, id);
      if (branchContainer == null) {
        break missingId;
      }

      id = R.id.discount_details;
      TextView discountDetails = ViewBindings.findChildViewById(rootView, id);
      if (discountDetails == null) {
        break missingId;
      }

      // The container is the root itself, so this step assigns no id and has no null check.
      ConstraintLayout discountDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.discount_details_title;
      TextView discountDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (discountDetailsTitle == null) {
        break missingId;
      }

      id = R.id.discount_percentage;
      TextView discountPercentage = ViewBindings.findChildViewById(rootView, id);
      if (discountPercentage == null) {
        break missingId;
      }

      id = R.id.discount_price_after;
      TextView discountPriceAfter = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceAfter == null) {
        break missingId;
      }

      id = R.id.discount_price_before;
      TextView discountPriceBefore = ViewBindings.findChildViewById(rootView, id);
      if (discountPriceBefore == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.gallery_img;
      CircularImageView galleryImg = ViewBindings.findChildViewById(rootView, id);
      if (galleryImg == null) {
        break missingId;
      }

      id = R.id.gallery_name;
      TextView galleryName = ViewBindings.findChildViewById(rootView, id);
      if (galleryName == null) {
        break missingId;
      }

      // Found as a plain View and wrapped by the section's own binding. The views inside the
      // include are resolved by that type's bind, not here.
      id = R.id.include_appointment_section;
      View includeAppointmentSection = ViewBindings.findChildViewById(rootView, id);
      if (includeAppointmentSection == null) {
        break missingId;
      }
      IncludeServiceAppointmentSectionBinding binding_includeAppointmentSection = IncludeServiceAppointmentSectionBinding.bind(includeAppointmentSection);

      id = R.id.price_container;
      LinearLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null.
      return new IncludeDiscountDetailsBinding((ConstraintLayout) rootView, branchContainer,
          discountDetails, discountDetailsContainer, discountDetailsTitle, discountPercentage,
          discountPriceAfter, discountPriceBefore, dotsIndicator, galleryImg, galleryName,
          binding_includeAppointmentSection, priceContainer, tvTitle);
    }
    // Example: if every child except tv_title exists, id still holds R.id.tv_title.
    // getResourceName then yields a package:type/entry name such as
    // com.quanovan.smartyclinicapp:id/tv_title, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
