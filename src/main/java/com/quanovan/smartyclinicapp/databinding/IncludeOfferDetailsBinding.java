/*
 * Binds the offer-details layout: a branch container, a dots indicator, a circular gallery image
 * with its name, a product RecyclerView, price and title text, and an included appointment
 * section. bind searches for each view by id in a fixed order and throws on the first one absent.
 * The included section is located as a plain View and handed to
 * IncludeServiceAppointmentSectionBinding.bind, so this binding holds a nested binding rather than
 * a raw view. discountDetailsContainer is the root ConstraintLayout itself.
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

public final class IncludeOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout branchContainer;

  @NonNull
  public final ConstraintLayout discountDetailsContainer;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final CircularImageView galleryImg;

  @NonNull
  public final TextView galleryName;

  /**
   * This field holds a nested binding, not a view. Its views are reached through this object,
   * which is built from the view carrying the include_appointment_section id.
   */
  @NonNull
  public final IncludeServiceAppointmentSectionBinding includeAppointmentSection;

  @NonNull
  public final RecyclerView productRecyclerView;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private IncludeOfferDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout branchContainer,
      @NonNull ConstraintLayout discountDetailsContainer, @NonNull DotsIndicator dotsIndicator,
      @NonNull CircularImageView galleryImg, @NonNull TextView galleryName,
      @NonNull IncludeServiceAppointmentSectionBinding includeAppointmentSection,
      @NonNull RecyclerView productRecyclerView, @NonNull TextView tvPrice,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.branchContainer = branchContainer;
    this.discountDetailsContainer = discountDetailsContainer;
    this.dotsIndicator = dotsIndicator;
    this.galleryImg = galleryImg;
    this.galleryName = galleryName;
    this.includeAppointmentSection = includeAppointmentSection;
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
  public static IncludeOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload neither supplies a parent nor attaches, so layout params come only from the
    // inflater's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is this layout's root. Attaching afterwards with
    // addView keeps bind working on that root in both cases.
    View root = inflater.inflate(R.layout.include_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOfferDetailsBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search, so after a break it holds the id of the first view
    // that was not found.
    missingId: {
      id = R.id.branch_container;
      ConstraintLayout branchContainer = ViewBindings.findChildViewById(rootView, id);
      if (branchContainer == null) {
        break missingId;
      }

      // This field is the root cast to ConstraintLayout, taken with no lookup. It shares one
      // object with rootView, and the cast fails with ClassCastException on any other root type.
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
      // The include is searched as a generic View because its type is whatever root the included
      // layout has. Only a null result is checked here.
      View includeAppointmentSection = ViewBindings.findChildViewById(rootView, id);
      if (includeAppointmentSection == null) {
        break missingId;
      }
      // This runs only after the null check, so the nested bind always receives a found view. id
      // is not changed by this call.
      IncludeServiceAppointmentSectionBinding binding_includeAppointmentSection = IncludeServiceAppointmentSectionBinding.bind(includeAppointmentSection);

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

      // Every lookup above succeeded, so all ten constructor arguments are non-null. rootView and
      // discountDetailsContainer are passed as the same object.
      return new IncludeOfferDetailsBinding((ConstraintLayout) rootView, branchContainer,
          discountDetailsContainer, dotsIndicator, galleryImg, galleryName,
          binding_includeAppointmentSection, productRecyclerView, tvPrice, tvTitle);
    }
    // The numeric id is converted to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
