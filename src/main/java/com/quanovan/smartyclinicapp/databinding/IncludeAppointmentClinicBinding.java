/*
 * Binds a row layout with a ConstraintLayout root and three text views: the booking button, the
 * day name and the time range. inflate creates the tree detached, attaches it to parent only
 * afterwards, and hands it to bind. bind looks the three views up in a fixed order and stops at
 * the first missing one, throwing a NullPointerException that names that id. All three must exist
 * for an instance to be built. The appointment section binding also binds this layout as its
 * nested row.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeAppointmentClinicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTimeBooking;

  @NonNull
  public final TextView dayName;

  @NonNull
  public final TextView fromToTime;

  private IncludeAppointmentClinicBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTimeBooking, @NonNull TextView dayName, @NonNull TextView fromToTime) {
    this.rootView = rootView;
    this.btnTimeBooking = btnTimeBooking;
    this.dayName = dayName;
    this.fromToTime = fromToTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppointmentClinicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppointmentClinicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is this layout's own root. Attaching here would
    // return parent instead.
    View root = inflater.inflate(R.layout.include_appointment_clinic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppointmentClinicBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if it is missing
    int id;
    // For example, if btn_time_booking and day_name exist but from_to_time does not, id is
    // R.id.from_to_time when the block breaks, so the message names that entry.
    missingId: {
      id = R.id.btn_time_booking;
      TextView btnTimeBooking = ViewBindings.findChildViewById(rootView, id);
      if (btnTimeBooking == null) {
        break missingId;
      }

      id = R.id.day_name;
      TextView dayName = ViewBindings.findChildViewById(rootView, id);
      if (dayName == null) {
        break missingId;
      }

      id = R.id.from_to_time;
      TextView fromToTime = ViewBindings.findChildViewById(rootView, id);
      if (fromToTime == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout. Any other root type throws
      // ClassCastException.
      return new IncludeAppointmentClinicBinding((ConstraintLayout) rootView, btnTimeBooking,
          dayName, fromToTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
