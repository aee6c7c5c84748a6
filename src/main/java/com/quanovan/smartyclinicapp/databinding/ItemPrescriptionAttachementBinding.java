/*
 * Binds an item_prescription_attachement row that shows one ImageView, item_image, inside a
 * ConstraintLayout. inflate creates the views and hands the root to bind. bind looks up the image
 * and either builds the binding or throws a NullPointerException naming the absent id.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class ItemPrescriptionAttachementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is bound from the resource id item_image.
   */
  @NonNull
  public final ImageView itemImage;

  private ItemPrescriptionAttachementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrescriptionAttachementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrescriptionAttachementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach. attachToParent decides that below, and a true value requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.item_prescription_attachement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrescriptionAttachementBinding bind(@NonNull View rootView) {
    int id;
    // There is one lookup, so any failure here reports item_image.
    missingId: {
      id = R.id.item_image;
      ImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root cast requires the layout element to be a ConstraintLayout.
      return new ItemPrescriptionAttachementBinding((ConstraintLayout) rootView, itemImage);
    }
    // This line runs only if item_image was not found. The message appends the resource name of
    // that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
