/*
 * Binds the appointment-booking section: title and date text views, a date input container, two
 * RecyclerViews and a nested clinic section. bind resolves these seven children in a fixed order
 * and stops at the first one absent, reporting its id. The nested section is found as a plain View
 * and handed to IncludeAppointmentClinicBinding.bind. inflate produces the tree, optionally
 * attaches it, then calls bind.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quanovan.smartyclinicapp.R;

public final class IncludeServiceAppointmentSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookAppointmentTitle;

  @NonNull
  public final RecyclerView bookTimeRV;

  @NonNull
  public final TextInputLayout dateContainer;

  /**
   * Holds the binding of an included layout rather than a View. Callers reach that layout's
   * controls through this object.
   */
  @NonNull
  public final IncludeAppointmentClinicBinding includeAppointmentClinic;

  @NonNull
  public final AutoCompleteTextView selectDate;

  @NonNull
  public final TextView selectDateTitle;

  @NonNull
  public final RecyclerView serviceTypeRV;

  private IncludeServiceAppointmentSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookAppointmentTitle, @NonNull RecyclerView bookTimeRV,
      @NonNull TextInputLayout dateContainer,
      @NonNull IncludeAppointmentClinicBinding includeAppointmentClinic,
      @NonNull AutoCompleteTextView selectDate, @NonNull TextView selectDateTitle,
      @NonNull RecyclerView serviceTypeRV) {
    this.rootView = rootView;
    this.bookAppointmentTitle = bookAppointmentTitle;
    this.bookTimeRV = bookTimeRV;
    this.dateContainer = dateContainer;
    this.includeAppointmentClinic = includeAppointmentClinic;
    this.selectDate = selectDate;
    this.selectDateTitle = selectDateTitle;
    this.serviceTypeRV = serviceTypeRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeServiceAppointmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeServiceAppointmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, root stays this layout's top view, which bind expects. If
    // attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.include_service_appointment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeServiceAppointmentSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step overwrites id before its null test, so after a break id names the view that was
    // missing. If several are missing, the order here decides which one is reported.
    missingId: {
      id = R.id.book_appointment_title;
      TextView bookAppointmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (bookAppointmentTitle == null) {
        break missingId;
      }

      id = R.id.book_time_r_v;
      RecyclerView bookTimeRV = ViewBindings.findChildViewById(rootView, id);
      if (bookTimeRV == null) {
        break missingId;
      }

      id = R.id.date_container;
      TextInputLayout dateContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateContainer == null) {
        break missingId;
      }

      id = R.id.include_appointment_clinic;
      // The included layout is fetched as a plain View, because only its own binding class
      // resolves the children inside it.
      View includeAppointmentClinic = ViewBindings.findChildViewById(rootView, id);
      if (includeAppointmentClinic == null) {
        break missingId;
      }
      // This runs before the remaining lookups. If the nested bind throws, that exception
      // propagates with its own message, and select_date, select_date_title and service_type_r_v
      // are never checked.
      IncludeAppointmentClinicBinding binding_includeAppointmentClinic = IncludeAppointmentClinicBinding.bind(includeAppointmentClinic);

      id = R.id.select_date;
      AutoCompleteTextView selectDate = ViewBindings.findChildViewById(rootView, id);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.select_date_title;
      TextView selectDateTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectDateTitle == null) {
        break missingId;
      }

      id = R.id.service_type_r_v;
      RecyclerView serviceTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeRV == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new IncludeServiceAppointmentSectionBinding((ConstraintLayout) rootView,
          bookAppointmentTitle, bookTimeRV, dateContainer, binding_includeAppointmentClinic,
          selectDate, selectDateTitle, serviceTypeRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
