/*
 * Binds a scrollable branch-details layout: a NestedScrollView root around a branch container, a
 * logo, address, name and phone views, and an appointment section. bind checks each child by id in
 * order and throws on the first one missing. The appointment section's bind in turn binds its own
 * nested clinic section, so one call here resolves three layers of views and can fail at any of
 * them.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.quanovan.smartyclinicapp.R;
import com.quanovan.smartyclinicapp.common.DrawableTopLeftTextView;

public final class IncludeStoreDetailsBranchBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout branchContainer;

  /**
   * A nested binding whose fields cover the booking controls embedded in this layout.
   */
  @NonNull
  public final IncludeServiceAppointmentSectionBinding includeAppointmentSection;

  @NonNull
  public final CircularImageView logo;

  @NonNull
  public final DrawableTopLeftTextView tvAddress;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvPhone;

  private IncludeStoreDetailsBranchBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout branchContainer,
      @NonNull IncludeServiceAppointmentSectionBinding includeAppointmentSection,
      @NonNull CircularImageView logo, @NonNull DrawableTopLeftTextView tvAddress,
      @NonNull TextView tvBranchName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.branchContainer = branchContainer;
    this.includeAppointmentSection = includeAppointmentSection;
    this.logo = logo;
    this.tvAddress = tvAddress;
    this.tvBranchName = tvBranchName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStoreDetailsBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStoreDetailsBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the NestedScrollView as the returned root. Attaching happens via
    // addView only when attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_store_details_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStoreDetailsBranchBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the exception below names the first absent view.
    missingId: {
      id = R.id.branch_container;
      ConstraintLayout branchContainer = ViewBindings.findChildViewById(rootView, id);
      if (branchContainer == null) {
        break missingId;
      }

      id = R.id.include_appointment_section;
      View includeAppointmentSection = ViewBindings.findChildViewById(rootView, id);
      if (includeAppointmentSection == null) {
        break missingId;
      }
      // If this nested bind throws, its message names the missing inner id, and logo, tvAddress,
      // tvBranchName and tvPhone are never looked up.
      IncludeServiceAppointmentSectionBinding binding_includeAppointmentSection = IncludeServiceAppointmentSectionBinding.bind(includeAppointmentSection);

      id = R.id.logo;
      CircularImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      // If a view with this id exists but has another class, the generic lookup's implicit cast
      // throws ClassCastException before the null test runs.
      DrawableTopLeftTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView.
      return new IncludeStoreDetailsBranchBinding((NestedScrollView) rootView, branchContainer,
          binding_includeAppointmentSection, logo, tvAddress, tvBranchName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
