/*
 * Holds the six child views of layout item_rate: two TextViews for comment and date, a RatingBar,
 * a plain View for the report area, a user name TextView and a CircularImageView. inflate builds
 * the hierarchy and hands the root to bind. bind resolves the children in a fixed order and either
 * returns a binding that holds all of them or throws, naming the first one that is absent. The
 * fields are final and are looked up only once, so a binding stays tied to the root it was built
 * from.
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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.quanovan.smartyclinicapp.R;

public final class ItemRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView comment;

  @NonNull
  public final TextView date;

  @NonNull
  public final RatingBar rating;

  /**
   * Typed only as View, so a caller must cast it to use any widget-specific method.
   */
  @NonNull
  public final View reportLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final CircularImageView userPhoto;

  private ItemRateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView comment,
      @NonNull TextView date, @NonNull RatingBar rating, @NonNull View reportLayout,
      @NonNull TextView userName, @NonNull CircularImageView userPhoto) {
    this.rootView = rootView;
    this.comment = comment;
    this.date = date;
    this.rating = rating;
    this.reportLayout = reportLayout;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent by hand when asked to.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.item_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: comment, date, rating, reportLayout, user_name, user_photo. For
    // example, if both date and user_photo are missing, the block breaks at date and the message
    // names only date.
    missingId: {
      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.rating;
      RatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.reportLayout;
      View reportLayout = ViewBindings.findChildViewById(rootView, id);
      if (reportLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircularImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new ItemRateBinding((ConstraintLayout) rootView, comment, date, rating, reportLayout,
          userName, userPhoto);
    }
    // id still holds the failed lookup's value here, so the exception names exactly one missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
