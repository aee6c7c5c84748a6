/*
 * Binds the owner general-data layout, exposing the address view (a DrawableTopLeftTextView) and
 * the owner-name and phone text views. Both inflate overloads end in bind, which finds the three
 * views by id under the ConstraintLayout root. bind returns a binding only when all three exist,
 * and otherwise throws NullPointerException naming the first missing id.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;
import com.quanovan.smartyclinicapp.common.DrawableTopLeftTextView;

public final class IncludeOwnerDetailsGeneralDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DrawableTopLeftTextView tvAddress;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvPhone;

  private IncludeOwnerDetailsGeneralDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull DrawableTopLeftTextView tvAddress, @NonNull TextView tvOwnerName,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvOwnerName = tvOwnerName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOwnerDetailsGeneralDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root unattached with no parent layout params. The
    // caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOwnerDetailsGeneralDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent. addView below does the attaching
    // when it is asked for.
    View root = inflater.inflate(R.layout.include_owner_details_general_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOwnerDetailsGeneralDataBinding bind(@NonNull View rootView) {
    int id;
    // Search order is tvAddress, tvOwnerName, tvPhone. Each id is stored before its search so a
    // break reports the first missing one.
    missingId: {
      id = R.id.tvAddress;
      // findChildViewById's result is typed by the variable it is assigned to, so the id must
      // belong to a DrawableTopLeftTextView or a ClassCastException follows.
      DrawableTopLeftTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvOwnerName;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all three views were found. The root cast throws if the root is not a
      // ConstraintLayout.
      return new IncludeOwnerDetailsGeneralDataBinding((ConstraintLayout) rootView, tvAddress,
          tvOwnerName, tvPhone);
    }
    // Resolves the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
