/*
 * Turns the rate-app dialog layout into an object holding typed references to its two
 * MaterialButtons, its RatingBar and its icon. Either inflate builds a new view tree from
 * R.layout.dialog_rate_app and passes its root to bind, or a caller passes an existing tree to
 * bind directly. In both cases bind resolves every view by ID before the private constructor runs,
 * so a built instance never has a null field. getRoot returns the ConstraintLayout that the dialog
 * should show.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.quanovan.smartyclinicapp.R;

public final class DialogRateAppBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btMaybeLater;

  @NonNull
  public final RatingBar btRatingBar;

  @NonNull
  public final MaterialButton btRatingSend;

  @NonNull
  public final ImageView icon;

  /**
   * Private, so bind is the only way to build an instance, and every argument has already been
   * found.
   */
  private DialogRateAppBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btMaybeLater, @NonNull RatingBar btRatingBar,
      @NonNull MaterialButton btRatingSend, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.btMaybeLater = btMaybeLater;
    this.btRatingBar = btRatingBar;
    this.btRatingSend = btRatingSend;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place getRoot() in a dialog or container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root instead of parent, and bind
    // needs that root. When attachToParent is true, parent must be non-null, or the addView below
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_rate_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateAppBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      id = R.id.bt_maybeLater;
      MaterialButton btMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btMaybeLater == null) {
        break missingId;
      }

      id = R.id.bt_ratingBar;
      RatingBar btRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (btRatingBar == null) {
        break missingId;
      }

      id = R.id.bt_ratingSend;
      MaterialButton btRatingSend = ViewBindings.findChildViewById(rootView, id);
      if (btRatingSend == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or this line throws
      // ClassCastException.
      return new DialogRateAppBinding((ConstraintLayout) rootView, btMaybeLater, btRatingBar,
          btRatingSend, icon);
    }
    // getResourceName turns the int ID into its full resource name, so the message names the
    // entry, for example bt_ratingSend, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
