/*
 * Binds a store summary layout: a rating bar plus address, description, rating and store-name
 * views under a ConstraintLayout root. bind resolves the five children by id in a fixed order and
 * builds the binding only when all exist. Otherwise it throws a NullPointerException naming the
 * first missing id. inflate creates the tree and delegates to bind.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;
import com.quanovan.smartyclinicapp.common.DrawableTopLeftTextView;

public final class IncludeStoreDetailsGeneralDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RatingBar rateBar;

  /**
   * Typed as the project's DrawableTopLeftTextView rather than a plain TextView, so callers get
   * that class's API directly.
   */
  @NonNull
  public final DrawableTopLeftTextView tvAddress;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvStoreName;

  private IncludeStoreDetailsGeneralDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull RatingBar rateBar, @NonNull DrawableTopLeftTextView tvAddress,
      @NonNull TextView tvDescription, @NonNull TextView tvRating, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.rateBar = rateBar;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvRating = tvRating;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeStoreDetailsGeneralDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeStoreDetailsGeneralDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is this layout's root and not the parent. A true
    // attachToParent then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_store_details_general_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeStoreDetailsGeneralDataBinding bind(@NonNull View rootView) {
    int id;
    // A missing child breaks out of this block with id set to that child's id. The first failure
    // in the order rate_bar, tvAddress, tvDescription, tvRating, tvStoreName wins.
    missingId: {
      id = R.id.rate_bar;
      RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      // A view with this id whose class differs fails with ClassCastException on assignment, not
      // with the missing-view error.
      DrawableTopLeftTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvStoreName;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new IncludeStoreDetailsGeneralDataBinding((ConstraintLayout) rootView, rateBar,
          tvAddress, tvDescription, tvRating, tvStoreName);
    }
    // For example, a missing rating text gives "Missing required view with ID:
    // com.quanovan.smartyclinicapp:id/tvRating".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
