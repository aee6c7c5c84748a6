/*
 * View binding for the area row: the root ConstraintLayout, a text view for the area name and an
 * icon view. inflate loads item_area and delegates to bind. bind looks up the name and then the
 * icon, and builds the holder only when both exist. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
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

import com.quanovan.smartyclinicapp.R;

public final class ItemAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView areaName;

  @NonNull
  public final ImageView currentAreaIcon;

  private ItemAreaBinding(@NonNull ConstraintLayout rootView, @NonNull TextView areaName,
      @NonNull ImageView currentAreaIcon) {
    this.rootView = rootView;
    this.areaName = areaName;
    this.currentAreaIcon = currentAreaIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no parent layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, so if both views are absent only R.id.areaName is reported, because
    // the first failure ends the search.
    missingId: {
      id = R.id.areaName;
      TextView areaName = ViewBindings.findChildViewById(rootView, id);
      if (areaName == null) {
        break missingId;
      }

      id = R.id.currentAreaIcon;
      ImageView currentAreaIcon = ViewBindings.findChildViewById(rootView, id);
      if (currentAreaIcon == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws.
      return new ItemAreaBinding((ConstraintLayout) rootView, areaName, currentAreaIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
