/*
 * Binds a large form layout under a NestedScrollView root: a list, text inputs with their
 * TextInputLayout wrappers, a plain phone EditText with a country picker, many labelled text
 * views, an image and a confirm button. Callers inflate or bind once and then read the 28 public
 * fields directly; each field holds a view already found under the root. bind performs one lookup
 * per field in alphabetical id order and throws at the first absent view, so a returned binding
 * never carries a null field. The private constructor only stores references and runs after every
 * lookup has succeeded.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.hbb20.CountryCodePicker;
import com.quanovan.smartyclinicapp.R;

public final class IncludeCartDetailsBinding implements ViewBinding {
  /**
   * Typed as NestedScrollView so that getRoot returns the scrolling container without a cast by
   * the caller; bind performs that cast on the root it is given.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A RecyclerView shows no rows until the caller gives it a LayoutManager and an adapter; this
   * binding sets neither.
   */
  @NonNull
  public final RecyclerView addressRecyclerView;

  /**
   * Declared as AutoCompleteTextView, so it can take an adapter of suggestions in addition to
   * plain text.
   */
  @NonNull
  public final AutoCompleteTextView birthDate;

  /**
   * This is a LinearLayout, not a Button, so click handling has to be set on the layout itself
   * with setOnClickListener.
   */
  @NonNull
  public final LinearLayout btnAddAddress;

  @NonNull
  public final AppCompatButton btnConfirmReservation;

  /**
   * A picker from the com.hbb20 library; the binding only holds the reference, and linking it to
   * phoneEdt, if wanted, is left to the caller.
   */
  @NonNull
  public final CountryCodePicker countryPicker;

  @NonNull
  public final TextInputEditText couponCode;

  /**
   * The TextInputLayout is kept separately from couponCode. Hint and error settings belong on this
   * layout, while the entered text is read from couponCode.
   */
  @NonNull
  public final TextInputLayout couponCodeCont;

  @NonNull
  public final TextView couponCodeTitle;

  /**
   * Only a TextInputLayout is held for the date, and no TextInputEditText field pairs with it
   * here. Any text field it wraps has to be reached through its getEditText method.
   */
  @NonNull
  public final TextInputLayout dateCont;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView dayTitle;

  /**
   * This is a plain TextView, so any message shown here is set with setText and visibility, not
   * through the TextInputLayout error APIs.
   */
  @NonNull
  public final TextView error;

  @NonNull
  public final TextInputEditText firstName;

  @NonNull
  public final TextInputLayout firstNameCont;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextInputEditText lastName;

  @NonNull
  public final TextInputLayout lastNameCont;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView monthTitle;

  @NonNull
  public final TextView ordersSummeryTitle;

  @NonNull
  public final LinearLayout phoneCont;

  /**
   * A plain EditText with no TextInputLayout field held for it, so any error display for the phone
   * input goes through phoneEdt or phoneCont directly.
   */
  @NonNull
  public final EditText phoneEdt;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView priceTitle;

  @NonNull
  public final TextView serviceType;

  @NonNull
  public final TextView serviceTypeTitle;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeTitle;

  /**
   * Parameters follow the alphabetical field order, and many share the TextView type. Swapping two
   * such arguments in the call from bind still compiles but binds the wrong views.
   */
  private IncludeCartDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView addressRecyclerView, @NonNull AutoCompleteTextView birthDate,
      @NonNull LinearLayout btnAddAddress, @NonNull AppCompatButton btnConfirmReservation,
      @NonNull CountryCodePicker countryPicker, @NonNull TextInputEditText couponCode,
      @NonNull TextInputLayout couponCodeCont, @NonNull TextView couponCodeTitle,
      @NonNull TextInputLayout dateCont, @NonNull TextView day, @NonNull TextView dayTitle,
      @NonNull TextView error, @NonNull TextInputEditText firstName,
      @NonNull TextInputLayout firstNameCont, @NonNull ImageView img,
      @NonNull TextInputEditText lastName, @NonNull TextInputLayout lastNameCont,
      @NonNull TextView month, @NonNull TextView monthTitle, @NonNull TextView ordersSummeryTitle,
      @NonNull LinearLayout phoneCont, @NonNull EditText phoneEdt, @NonNull TextView price,
      @NonNull TextView priceTitle, @NonNull TextView serviceType,
      @NonNull TextView serviceTypeTitle, @NonNull TextView time, @NonNull TextView timeTitle) {
    this.rootView = rootView;
    this.addressRecyclerView = addressRecyclerView;
    this.birthDate = birthDate;
    this.btnAddAddress = btnAddAddress;
    this.btnConfirmReservation = btnConfirmReservation;
    this.countryPicker = countryPicker;
    this.couponCode = couponCode;
    this.couponCodeCont = couponCodeCont;
    this.couponCodeTitle = couponCodeTitle;
    this.dateCont = dateCont;
    this.day = day;
    this.dayTitle = dayTitle;
    this.error = error;
    this.firstName = firstName;
    this.firstNameCont = firstNameCont;
    this.img = img;
    this.lastName = lastName;
    this.lastNameCont = lastNameCont;
    this.month = month;
    this.monthTitle = monthTitle;
    this.ordersSummeryTitle = ordersSummeryTitle;
    this.phoneCont = phoneCont;
    this.phoneEdt = phoneEdt;
    this.price = price;
    this.priceTitle = priceTitle;
    this.serviceType = serviceType;
    this.serviceTypeTitle = serviceTypeTitle;
    this.time = time;
    this.timeTitle = timeTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent; the caller must add getRoot() to a container to show
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is consulted only to build the root's LayoutParams. Attaching is done separately,
    // so the returned root is the inflated NestedScrollView. A true attachToParent with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.include_cart_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in alphabetical id order with one findChildViewById per field, so a successful
      // bind makes 28 separate searches beneath the root.
      id = R.id.address_recycler_view;
      RecyclerView addressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (addressRecyclerView == null) {
        break missingId;
      }

      id = R.id.birth_date;
      AutoCompleteTextView birthDate = ViewBindings.findChildViewById(rootView, id);
      if (birthDate == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      LinearLayout btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.btn_confirm_reservation;
      // The generic result is cast to AppCompatButton at this assignment, so a view with this id
      // but of another class fails with ClassCastException instead of the missing-view error.
      AppCompatButton btnConfirmReservation = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmReservation == null) {
        break missingId;
      }

      id = R.id.country_picker;
      CountryCodePicker countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.coupon_code;
      TextInputEditText couponCode = ViewBindings.findChildViewById(rootView, id);
      if (couponCode == null) {
        break missingId;
      }

      id = R.id.coupon_code_cont;
      TextInputLayout couponCodeCont = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeCont == null) {
        break missingId;
      }

      id = R.id.coupon_code_title;
      TextView couponCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponCodeTitle == null) {
        break missingId;
      }

      id = R.id.date_cont;
      TextInputLayout dateCont = ViewBindings.findChildViewById(rootView, id);
      if (dateCont == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.error;
      TextView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      id = R.id.first_name;
      TextInputEditText firstName = ViewBindings.findChildViewById(rootView, id);
      if (firstName == null) {
        break missingId;
      }

      id = R.id.first_name_cont;
      TextInputLayout firstNameCont = ViewBindings.findChildViewById(rootView, id);
      if (firstNameCont == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.last_name;
      TextInputEditText lastName = ViewBindings.findChildViewById(rootView, id);
      if (lastName == null) {
        break missingId;
      }

      id = R.id.last_name_cont;
      TextInputLayout lastNameCont = ViewBindings.findChildViewById(rootView, id);
      if (lastNameCont == null) {
        break missingId;
      }

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.month_title;
      TextView monthTitle = ViewBindings.findChildViewById(rootView, id);
      if (monthTitle == null) {
        break missingId;
      }

      id = R.id.orders_summery_title;
      TextView ordersSummeryTitle = ViewBindings.findChildViewById(rootView, id);
      if (ordersSummeryTitle == null) {
        break missingId;
      }

      id = R.id.phone_cont;
      LinearLayout phoneCont = ViewBindings.findChildViewById(rootView, id);
      if (phoneCont == null) {
        break missingId;
      }

      id = R.id.phone_edt;
      EditText phoneEdt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdt == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_title;
      TextView priceTitle = ViewBindings.findChildViewById(rootView, id);
      if (priceTitle == null) {
        break missingId;
      }

      id = R.id.service_type;
      TextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.service_type_title;
      TextView serviceTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTypeTitle == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.time_title;
      TextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      // Control reaches here only when all 28 lookups found a view. The cast to NestedScrollView
      // throws ClassCastException if bind was handed a root of another type, for example a parent
      // container instead of the inflated root.
      return new IncludeCartDetailsBinding((NestedScrollView) rootView, addressRecyclerView,
          birthDate, btnAddAddress, btnConfirmReservation, countryPicker, couponCode, couponCodeCont,
          couponCodeTitle, dateCont, day, dayTitle, error, firstName, firstNameCont, img, lastName,
          lastNameCont, month, monthTitle, ordersSummeryTitle, phoneCont, phoneEdt, price,
          priceTitle, serviceType, serviceTypeTitle, time, timeTitle);
    }
    // id still holds the lookup that broke out. For example, if everything up to coupon_code_cont
    // is found but coupon_code_title is absent, the message names coupon_code_title and no later
    // ids are checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
