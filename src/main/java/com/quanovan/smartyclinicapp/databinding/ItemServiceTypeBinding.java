/*
 * Holds the views of layout item_service_type, whose ConstraintLayout root has a single
 * RadioButton, service_type. inflate creates the tree and calls bind. bind returns the binding
 * only when that button is found and otherwise throws, naming its id.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class ItemServiceTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton serviceType;

  private ItemServiceTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton serviceType) {
    this.rootView = rootView;
    this.serviceType = serviceType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_service_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only required child, so a break here always means service_type is missing.
      id = R.id.service_type;
      RadioButton serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new ItemServiceTypeBinding((ConstraintLayout) rootView, serviceType);
    }
    // Builds the readable resource name of the missing id on this failure path only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
