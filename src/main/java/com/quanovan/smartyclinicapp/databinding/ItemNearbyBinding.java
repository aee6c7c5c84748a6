/*
 * Wraps an inflated item_nearby row so callers reach its icon image and its tvArea and tvTitle
 * text views through final fields instead of repeated lookups. Both inflate overloads end in bind,
 * which resolves the three children in order and builds the instance. The one-argument inflate
 * passes no parent and never attaches.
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

public final class ItemNearbyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvTitle;

  private ItemNearbyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvArea, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvArea = tvArea;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNearbyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params here. Attaching is done explicitly next,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_nearby, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNearbyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run icon, tvArea, tvTitle. The first one that returns null breaks out with id naming
    // that view, so later views are not searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemNearbyBinding((ConstraintLayout) rootView, icon, tvArea, tvTitle);
    }
    // This is reached only by a break. If the tvArea lookup failed, for example, the message ends
    // with that id's resource name, of the form package:id/tvArea.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
