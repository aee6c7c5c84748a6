/*
 * Binds an item_order row for a clinic visit. Under a ConstraintLayout root it holds the clinic
 * image, the location view of the app's DrawableTopLeftTextView type, the clinic name, date, time,
 * status, a RatingBar and a rating TextView. inflate creates and optionally attaches the tree,
 * then calls bind. bind resolves all eight children in turn and throws on the first that is
 * absent, so every public field of a returned instance is set.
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
import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView clinicImageView;

  /**
   * The field's type is the app's own DrawableTopLeftTextView, so the layout element for
   * clinic_location must be of that class.
   */
  @NonNull
  public final DrawableTopLeftTextView clinicLocation;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final TextView date;

  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvRating;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView clinicImageView, @NonNull DrawableTopLeftTextView clinicLocation,
      @NonNull TextView clinicName, @NonNull TextView date, @NonNull RatingBar rateBar,
      @NonNull TextView status, @NonNull TextView time, @NonNull TextView tvRating) {
    this.rootView = rootView;
    this.clinicImageView = clinicImageView;
    this.clinicLocation = clinicLocation;
    this.clinicName = clinicName;
    this.date = date;
    this.rateBar = rateBar;
    this.status = status;
    this.time = time;
    this.tvRating = tvRating;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only shapes layout params. The view joins the
    // parent only through the explicit addView.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // Snake-case resource ids such as clinic_image_view, clinic_location, clinic_name and rate_bar
    // feed camel-case fields. The lookup order is clinic image, location, name, date, rate bar,
    // status, time, then tvRating.
    missingId: {
      id = R.id.clinic_image_view;
      CircleImageView clinicImageView = ViewBindings.findChildViewById(rootView, id);
      if (clinicImageView == null) {
        break missingId;
      }

      id = R.id.clinic_location;
      DrawableTopLeftTextView clinicLocation = ViewBindings.findChildViewById(rootView, id);
      if (clinicLocation == null) {
        break missingId;
      }

      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      // The RatingBar and the tvRating text are separate views. This binding does not link their
      // values.
      RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      // All eight lookups passed. Casting requires the layout root to be a ConstraintLayout.
      return new ItemOrderBinding((ConstraintLayout) rootView, clinicImageView, clinicLocation,
          clinicName, date, rateBar, status, time, tvRating);
    }
    // A failure at, say, the date lookup leaves id equal to R.id.date, so the message names date
    // and not the views after it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
