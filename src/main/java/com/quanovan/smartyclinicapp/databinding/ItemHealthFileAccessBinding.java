/*
 * View binding for the health-file access row. It holds the root ConstraintLayout, a nested
 * binding for an included round progress button, a background image, a circular logo, and brand,
 * doctor and phone text views. inflate loads item_health_file_access and calls bind. bind resolves
 * six ids in a fixed order and wraps the button's include with BtnProgressRoundBinding.bind. The
 * first missing id ends the search and is reported by resource name in a NullPointerException, and
 * no holder is built.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.quanovan.smartyclinicapp.R;

public final class ItemHealthFileAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included button layout, not the raw view, so its inner views are
   * reached through this field.
   */
  @NonNull
  public final BtnProgressRoundBinding btnGrant;

  @NonNull
  public final ImageView imgBackground;

  /**
   * Uses the CircularImageView widget type, so the layout's logo must be that class for the
   * lookup's result to fit this field.
   */
  @NonNull
  public final CircularImageView logo;

  @NonNull
  public final TextView tvBrandName;

  @NonNull
  public final TextView tvDoctorName;

  @NonNull
  public final TextView tvPhone;

  private ItemHealthFileAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnProgressRoundBinding btnGrant, @NonNull ImageView imgBackground,
      @NonNull CircularImageView logo, @NonNull TextView tvBrandName,
      @NonNull TextView tvDoctorName, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.btnGrant = btnGrant;
    this.imgBackground = imgBackground;
    this.logo = logo;
    this.tvBrandName = tvBrandName;
    this.tvDoctorName = tvDoctorName;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthFileAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthFileAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_health_file_access, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthFileAccessBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each one sets id first, so a break reports exactly the first
    // view that was absent. For example, if logo is missing, the message names R.id.logo and the
    // three text views are never searched.
    missingId: {
      id = R.id.btnGrant;
      // The include tag's id finds the button's root, which is then wrapped in its own binding.
      View btnGrant = ViewBindings.findChildViewById(rootView, id);
      if (btnGrant == null) {
        break missingId;
      }
      // Any exception from BtnProgressRoundBinding.bind propagates directly instead of going
      // through the labeled block.
      BtnProgressRoundBinding binding_btnGrant = BtnProgressRoundBinding.bind(btnGrant);

      id = R.id.imgBackground;
      ImageView imgBackground = ViewBindings.findChildViewById(rootView, id);
      if (imgBackground == null) {
        break missingId;
      }

      id = R.id.logo;
      CircularImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvBrandName;
      TextView tvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandName == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      TextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout and the nested button binding is passed in place of
      // the raw view.
      return new ItemHealthFileAccessBinding((ConstraintLayout) rootView, binding_btnGrant,
          imgBackground, logo, tvBrandName, tvDoctorName, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
