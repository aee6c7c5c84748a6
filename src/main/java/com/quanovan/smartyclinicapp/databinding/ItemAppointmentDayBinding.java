/*
 * View binding for the appointment-day row, holding the root ConstraintLayout and its single
 * RadioButton. inflate loads item_appointment_day and passes the result to bind. bind finds the
 * RadioButton by id, or throws a NullPointerException naming the missing id.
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

public final class ItemAppointmentDayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton dayName;

  private ItemAppointmentDayBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton dayName) {
    this.rootView = rootView;
    this.dayName = dayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve root layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the row; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_appointment_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentDayBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the break path can only ever report R.id.day_name.
    missingId: {
      id = R.id.day_name;
      RadioButton dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws.
      return new ItemAppointmentDayBinding((ConstraintLayout) rootView, dayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
