/*
 * Binds a terms-and-conditions row: a LinearLayout root with a checkbox and a text view. bind
 * requires both children, looking up the checkbox before the text. If either is missing it throws
 * a NullPointerException with that id's resource name.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeTermsAndConditionsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox termsConditionsCheckbox;

  @NonNull
  public final TextView termsConditionsTextview;

  private IncludeTermsAndConditionsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox termsConditionsCheckbox, @NonNull TextView termsConditionsTextview) {
    this.rootView = rootView;
    this.termsConditionsCheckbox = termsConditionsCheckbox;
    this.termsConditionsTextview = termsConditionsTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTermsAndConditionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as this layout's root for
    // bind. attachToParent true adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.include_terms_and_conditions_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTermsAndConditionsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks here with id still set. If both are missing, the checkbox id is the
    // one reported because it is tried first.
    missingId: {
      id = R.id.terms_conditions_checkbox;
      CheckBox termsConditionsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsCheckbox == null) {
        break missingId;
      }

      id = R.id.terms_conditions_textview;
      TextView termsConditionsTextview = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsTextview == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new IncludeTermsAndConditionsLayoutBinding((LinearLayout) rootView,
          termsConditionsCheckbox, termsConditionsTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
