/*
 * Binds the include_save_details layout: branch and gallery views, a dots indicator, a product
 * RecyclerView, price and title texts, and nested bindings for an appointment section and a timer
 * include. inflate always ends in bind, which checks the required ids in a fixed order and binds
 * each nested include as soon as it is found. It builds the immutable holder only once every view
 * exists. A missing id stops the walk and is reported by resource name in a NullPointerException.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import com.quanovan.smartyclinicapp.R;

public final class IncludeSaveDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout branchContainer;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout discountDetailsContainer;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final CircularImageView galleryImg;

  @NonNull
  public final TextView galleryName;

  /**
   * Holds the result of IncludeServiceAppointmentSectionBinding.bind on the
   * include_appointment_section view, the same nested type that the product details binding uses.
   */
  @NonNull
  public final IncludeServiceAppointmentSectionBinding includeAppointmentSection;

  /**
   * Nested binding from IncludeTimerBinding.bind on the view with id include_timer_section.
   */
  @NonNull
  public final IncludeTimerBinding includeTimerSection;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private IncludeSaveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout branchContainer,
      @NonNull ConstraintLayout discountDetailsContainer, @NonNull DotsIndicator dotsIndicator,
      @NonNull CircularImageView galleryImg, @NonNull TextView galleryName,
      @NonNull IncludeServiceAppointmentSectionBinding includeAppointmentSection,
      @NonNull IncludeTimerBinding includeTimerSection,
      @NonNull RecyclerView productRecyclerView, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.branchContainer = branchContainer;
    this.discountDetailsContainer = discountDetailsContainer;
    this.dotsIndicator = dotsIndicator;
    this.galleryImg = galleryImg;
    this.galleryName = galleryName;
    this.includeAppointmentSection = includeAppointmentSection;
    this.includeTimerSection = includeTimerSection;
    this.productRecyclerView = productRecyclerView;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view afterwards so that bind gets the layout root;
    // with attachToParent set to true the parent must not be null.
    View root = inflater.inflate(R.layout.include_save_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSaveDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.branch_container;
      ConstraintLayout branchContainer = ViewBindings.findChildViewById(rootView, id);
      if (branchContainer == null) {
        break missingId;
      }

      // The cast runs right after branch_container is found, so a root that is not a
      // ConstraintLayout throws ClassCastException before any later id is checked.
      ConstraintLayout discountDetailsContainer = (ConstraintLayout) rootView;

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

      id = R.id.include_appointment_section;
      View includeAppointmentSection = ViewBindings.findChildViewById(rootView, id);
      if (includeAppointmentSection == null) {
        break missingId;
      }
      // The nested bind runs at once, so a failure inside the appointment section propagates from
      // here and the timer, recycler and text ids are never examined.
      IncludeServiceAppointmentSectionBinding binding_includeAppointmentSection = IncludeServiceAppointmentSectionBinding.bind(includeAppointmentSection);

      id = R.id.include_timer_section;
      View includeTimerSection = ViewBindings.findChildViewById(rootView, id);
      if (includeTimerSection == null) {
        break missingId;
      }
      IncludeTimerBinding binding_includeTimerSection = IncludeTimerBinding.bind(includeTimerSection);

      id = R.id.product_recycler_view;
      RecyclerView productRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new IncludeSaveDetailsBinding((ConstraintLayout) rootView, branchContainer,
          discountDetailsContainer, dotsIndicator, galleryImg, galleryName,
          binding_includeAppointmentSection, binding_includeTimerSection, productRecyclerView,
          tvPrice, tvTitle);
    }
    // Example: if include_timer_section is absent, the five lookups before it pass, id stays
    // R.id.include_timer_section, and the message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
