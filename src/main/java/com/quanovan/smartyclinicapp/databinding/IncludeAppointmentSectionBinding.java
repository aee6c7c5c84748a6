/*
 * Binds the appointment-section layout: titles, three RecyclerViews, a month dropdown inside its
 * TextInputLayout, and a nested clinic-row binding. inflate creates the tree without attaching,
 * adds it to parent only if asked, and passes it to bind. bind resolves nine views in a fixed
 * order inside a labeled block, and the first missing one ends the search with a
 * NullPointerException naming its id. The nested row is found by id as a plain View and handed to
 * IncludeAppointmentClinicBinding.bind, which checks its own three children. The section binding
 * therefore exists only when every view in both layouts is present.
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

public final class IncludeAppointmentSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookAppointmentTitle;

  @NonNull
  public final RecyclerView bookTimeRV;

  @NonNull
  public final RecyclerView chooseDayRV;

  @NonNull
  public final TextView chooseDayTitle;

  @NonNull
  public final TextView chooseMonthTitle;

  @NonNull
  public final IncludeAppointmentClinicBinding includeAppointmentClinic;

  @NonNull
  public final AutoCompleteTextView monthDropdownList;

  @NonNull
  public final TextInputLayout monthListContainer;

  @NonNull
  public final RecyclerView serviceTypeRV;

  private IncludeAppointmentSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookAppointmentTitle, @NonNull RecyclerView bookTimeRV,
      @NonNull RecyclerView chooseDayRV, @NonNull TextView chooseDayTitle,
      @NonNull TextView chooseMonthTitle,
      @NonNull IncludeAppointmentClinicBinding includeAppointmentClinic,
      @NonNull AutoCompleteTextView monthDropdownList, @NonNull TextInputLayout monthListContainer,
      @NonNull RecyclerView serviceTypeRV) {
    this.rootView = rootView;
    this.bookAppointmentTitle = bookAppointmentTitle;
    this.bookTimeRV = bookTimeRV;
    this.chooseDayRV = chooseDayRV;
    this.chooseDayTitle = chooseDayTitle;
    this.chooseMonthTitle = chooseMonthTitle;
    this.includeAppointmentClinic = includeAppointmentClinic;
    this.monthDropdownList = monthDropdownList;
    this.monthListContainer = monthListContainer;
    this.serviceTypeRV = serviceTypeRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAppointmentSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAppointmentSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here. Attaching is done below, so the inflated root
    // rather than parent is passed to bind.
    View root = inflater.inflate(R.layout.include_appointment_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAppointmentSectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, named in the error if it is missing
    int id;
    // Lookups stop at the first null. For example, if book_time_r_v is missing, id is
    // R.id.book_time_r_v and the later seven lookups never run.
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

      id = R.id.choose_day_r_v;
      RecyclerView chooseDayRV = ViewBindings.findChildViewById(rootView, id);
      if (chooseDayRV == null) {
        break missingId;
      }

      id = R.id.choose_day_title;
      TextView chooseDayTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseDayTitle == null) {
        break missingId;
      }

      id = R.id.choose_month_title;
      TextView chooseMonthTitle = ViewBindings.findChildViewById(rootView, id);
      if (chooseMonthTitle == null) {
        break missingId;
      }

      id = R.id.include_appointment_clinic;
      // Found as a plain View because it is the root of another layout, whose children are bound
      // separately.
      View includeAppointmentClinic = ViewBindings.findChildViewById(rootView, id);
      if (includeAppointmentClinic == null) {
        break missingId;
      }
      // This runs before the remaining lookups. A missing child inside the row, such as
      // from_to_time, therefore throws from the nested bind and names the inner id, even if
      // month_dropdown_list is also missing.
      IncludeAppointmentClinicBinding binding_includeAppointmentClinic = IncludeAppointmentClinicBinding.bind(includeAppointmentClinic);

      id = R.id.month_dropdown_list;
      AutoCompleteTextView monthDropdownList = ViewBindings.findChildViewById(rootView, id);
      if (monthDropdownList == null) {
        break missingId;
      }

      id = R.id.month_list_container;
      // The view with this id must be a TextInputLayout, or the assignment throws
      // ClassCastException.
      TextInputLayout monthListContainer = ViewBindings.findChildViewById(rootView, id);
      if (monthListContainer == null) {
        break missingId;
      }

      id = R.id.service_type_r_v;
      RecyclerView serviceTypeRV = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeRV == null) {
        break missingId;
      }

      // The root cast assumes a ConstraintLayout. The nested binding is passed here rather than
      // its raw view.
      return new IncludeAppointmentSectionBinding((ConstraintLayout) rootView, bookAppointmentTitle,
          bookTimeRV, chooseDayRV, chooseDayTitle, chooseMonthTitle, binding_includeAppointmentClinic,
          monthDropdownList, monthListContainer, serviceTypeRV);
    }
    // Shared failure path: id holds whichever lookup broke out, and it is converted to its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
