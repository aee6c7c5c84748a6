/*
 * Binds the include_product_details layout to a holder with one final field per required view,
 * including a button binding and three nested include bindings. inflate always leads into bind,
 * which looks up each id in a fixed order, binds nested includes as soon as their root is found,
 * and builds the holder only after every lookup succeeds. The first absent id stops the walk and
 * becomes the message of a NullPointerException, so a partial holder is never returned. The fields
 * are final and set once in the private constructor; the holder keeps no other state.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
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

public final class IncludeProductDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout branchContainer;

  /**
   * Binding produced by BtnProgressBinding.bind on the view at R.id.btn_review, rather than a
   * plain View, so the button's children are reached through this object.
   */
  @NonNull
  public final BtnProgressBinding btnReview;

  @NonNull
  public final TextView clinicDescription;

  @NonNull
  public final EditText comment;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final CircularImageView galleryImg;

  @NonNull
  public final TextView galleryName;

  @NonNull
  public final IncludeServiceAppointmentSectionBinding includeAppointmentSection;

  @NonNull
  public final IncludePackageSectionBinding includePackageSection;

  /**
   * Bound through IncludePlaceholderBinding.bind, so this included root must itself be a
   * ConstraintLayout that holds an icon child and a tvMessage child.
   */
  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final TextView price;

  /**
   * Refers to the same object as rootView, since bind fills it by casting the root.
   */
  @NonNull
  public final ConstraintLayout productDetailsContainer;

  @NonNull
  public final TextView rateCount;

  @NonNull
  public final TextView rateTitle;

  @NonNull
  public final RatingBar rating;

  @NonNull
  public final ConstraintLayout ratingContainer;

  @NonNull
  public final ConstraintLayout reviewContainer;

  @NonNull
  public final RecyclerView reviewsRecyclerView;

  @NonNull
  public final TextView reviewsTitle;

  @NonNull
  public final TextView serviceDescription;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView yourRateTitle;

  @NonNull
  public final RatingBar yourRating;

  /**
   * Only bind calls this, and only after every view has been found, so each argument is non-null
   * and the fields never change afterwards.
   */
  private IncludeProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout branchContainer, @NonNull BtnProgressBinding btnReview,
      @NonNull TextView clinicDescription, @NonNull EditText comment,
      @NonNull DotsIndicator dotsIndicator, @NonNull CircularImageView galleryImg,
      @NonNull TextView galleryName,
      @NonNull IncludeServiceAppointmentSectionBinding includeAppointmentSection,
      @NonNull IncludePackageSectionBinding includePackageSection,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull TextView price,
      @NonNull ConstraintLayout productDetailsContainer, @NonNull TextView rateCount,
      @NonNull TextView rateTitle, @NonNull RatingBar rating,
      @NonNull ConstraintLayout ratingContainer, @NonNull ConstraintLayout reviewContainer,
      @NonNull RecyclerView reviewsRecyclerView, @NonNull TextView reviewsTitle,
      @NonNull TextView serviceDescription, @NonNull TextView tvRating, @NonNull TextView tvTitle,
      @NonNull TextView yourRateTitle, @NonNull RatingBar yourRating) {
    this.rootView = rootView;
    this.branchContainer = branchContainer;
    this.btnReview = btnReview;
    this.clinicDescription = clinicDescription;
    this.comment = comment;
    this.dotsIndicator = dotsIndicator;
    this.galleryImg = galleryImg;
    this.galleryName = galleryName;
    this.includeAppointmentSection = includeAppointmentSection;
    this.includePackageSection = includePackageSection;
    this.placeholder = placeholder;
    this.price = price;
    this.productDetailsContainer = productDetailsContainer;
    this.rateCount = rateCount;
    this.rateTitle = rateTitle;
    this.rating = rating;
    this.ratingContainer = ratingContainer;
    this.reviewContainer = reviewContainer;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.reviewsTitle = reviewsTitle;
    this.serviceDescription = serviceDescription;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
    this.yourRateTitle = yourRateTitle;
    this.yourRating = yourRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // without adding the view. Adding happens separately so that bind always gets the inflated
    // root. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the tree under rootView and returns the holder, or throws. It does not inflate, so it
   * also serves views inflated elsewhere, such as an include inside another layout.
   */
  @NonNull
  public static IncludeProductDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.branch_container;
      ConstraintLayout branchContainer = ViewBindings.findChildViewById(rootView, id);
      if (branchContainer == null) {
        break missingId;
      }

      id = R.id.btn_review;
      View btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }
      // The nested bind runs immediately, so a failure inside the button layout propagates from
      // here before any later id of this layout is checked.
      BtnProgressBinding binding_btnReview = BtnProgressBinding.bind(btnReview);

      id = R.id.clinic_description;
      TextView clinicDescription = ViewBindings.findChildViewById(rootView, id);
      if (clinicDescription == null) {
        break missingId;
      }

      id = R.id.comment;
      EditText comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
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

      id = R.id.include_appointment_section;
      View includeAppointmentSection = ViewBindings.findChildViewById(rootView, id);
      if (includeAppointmentSection == null) {
        break missingId;
      }
      // Same nested pattern as the button: the appointment include is found as a plain View and
      // passed to IncludeServiceAppointmentSectionBinding.bind, and the holder keeps that result
      // instead of the View.
      IncludeServiceAppointmentSectionBinding binding_includeAppointmentSection = IncludeServiceAppointmentSectionBinding.bind(includeAppointmentSection);

      id = R.id.include_package_section;
      View includePackageSection = ViewBindings.findChildViewById(rootView, id);
      if (includePackageSection == null) {
        break missingId;
      }
      IncludePackageSectionBinding binding_includePackageSection = IncludePackageSectionBinding.bind(includePackageSection);

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      // Example: if the placeholder root lacks tvMessage, IncludePlaceholderBinding.bind throws
      // with the tvMessage id rather than R.id.placeholder, and price and every later id are never
      // checked.
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast comes after the price lookup, so a root that is not a ConstraintLayout raises
      // ClassCastException only once all preceding views have been found.
      ConstraintLayout productDetailsContainer = (ConstraintLayout) rootView;

      id = R.id.rate_count;
      TextView rateCount = ViewBindings.findChildViewById(rootView, id);
      if (rateCount == null) {
        break missingId;
      }

      id = R.id.rate_title;
      TextView rateTitle = ViewBindings.findChildViewById(rootView, id);
      if (rateTitle == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.rating_container;
      ConstraintLayout ratingContainer = ViewBindings.findChildViewById(rootView, id);
      if (ratingContainer == null) {
        break missingId;
      }

      id = R.id.review_container;
      ConstraintLayout reviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (reviewContainer == null) {
        break missingId;
      }

      id = R.id.reviews_recycler_view;
      RecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.reviews_title;
      TextView reviewsTitle = ViewBindings.findChildViewById(rootView, id);
      if (reviewsTitle == null) {
        break missingId;
      }

      id = R.id.service_description;
      TextView serviceDescription = ViewBindings.findChildViewById(rootView, id);
      if (serviceDescription == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.your_rate_title;
      TextView yourRateTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourRateTitle == null) {
        break missingId;
      }

      id = R.id.your_rating;
      RatingBar yourRating = ViewBindings.findChildViewById(rootView, id);
      if (yourRating == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView field; both casts yield the same reference
      // that productDetailsContainer holds.
      return new IncludeProductDetailsBinding((ConstraintLayout) rootView, branchContainer,
          binding_btnReview, clinicDescription, comment, dotsIndicator, galleryImg, galleryName,
          binding_includeAppointmentSection, binding_includePackageSection, binding_placeholder,
          price, productDetailsContainer, rateCount, rateTitle, rating, ratingContainer,
          reviewContainer, reviewsRecyclerView, reviewsTitle, serviceDescription, tvRating, tvTitle,
          yourRateTitle, yourRating);
    }
    // Reached only through a break, with id holding the first failed lookup. Example: if the
    // layout has no comment view, branch_container, btn_review and clinic_description pass, id is
    // left at R.id.comment, and the message ends with that id's full resource name from
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
