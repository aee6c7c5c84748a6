/*
 * View binding for the appointment-time row, holding the root ConstraintLayout and a single
 * RadioButton. inflate loads item_appointment_time and hands the result to bind. bind resolves the
 * button by id, or throws a NullPointerException that names the missing id.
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

public final class ItemAppointmentTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton fromToTime;

  private ItemAppointmentTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton fromToTime) {
    this.rootView = rootView;
    this.fromToTime = fromToTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppointmentTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_appointment_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppointmentTimeBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a failure always reports R.id.from_to_time.
    missingId: {
      id = R.id.from_to_time;
      RadioButton fromToTime = ViewBindings.findChildViewById(rootView, id);
      if (fromToTime == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new ItemAppointmentTimeBinding((ConstraintLayout) rootView, fromToTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
