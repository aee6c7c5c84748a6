/*
 * Binds the package-selection section: two AutoCompleteTextView dropdowns, each with a
 * TextInputLayout container, plus title, description and select-number text views. inflate builds
 * the layout and always calls bind. bind runs seven lookups in a fixed order under the
 * ConstraintLayout root and stops at the first missing view by throwing NullPointerException with
 * its resource name. Every field of a returned binding is therefore set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.quanovan.smartyclinicapp.R;

public final class IncludePackageSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same kind of view as packagesDropdownList but is bound from its own id,
   * number_dropdown_list.
   */
  @NonNull
  public final AutoCompleteTextView numberDropdownList;

  /**
   * This container and packageListContainer are TextInputLayouts found by separate ids. Neither is
   * derived from the dropdown it wraps.
   */
  @NonNull
  public final TextInputLayout numberListContainer;

  @NonNull
  public final TextView packageDescription;

  @NonNull
  public final TextInputLayout packageListContainer;

  @NonNull
  public final TextView packageTitle;

  @NonNull
  public final AutoCompleteTextView packagesDropdownList;

  @NonNull
  public final TextView selectNumTitle;

  private IncludePackageSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AutoCompleteTextView numberDropdownList,
      @NonNull TextInputLayout numberListContainer, @NonNull TextView packageDescription,
      @NonNull TextInputLayout packageListContainer, @NonNull TextView packageTitle,
      @NonNull AutoCompleteTextView packagesDropdownList, @NonNull TextView selectNumTitle) {
    this.rootView = rootView;
    this.numberDropdownList = numberDropdownList;
    this.numberListContainer = numberListContainer;
    this.packageDescription = packageDescription;
    this.packageListContainer = packageListContainer;
    this.packageTitle = packageTitle;
    this.packagesDropdownList = packagesDropdownList;
    this.selectNumTitle = selectNumTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePackageSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false keep the inflated root detached. getRoot() must be added to a
    // hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePackageSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns this layout's root, which bind requires. Attaching
    // is done separately with addView.
    View root = inflater.inflate(R.layout.include_package_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePackageSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each id is written to id before its search. A break therefore leaves id on the first absent
    // view, and views found before it are discarded.
    missingId: {
      id = R.id.number_dropdown_list;
      // The target type comes from the assignment, so a view with this id that is not an
      // AutoCompleteTextView causes a ClassCastException instead of the missing-id error.
      AutoCompleteTextView numberDropdownList = ViewBindings.findChildViewById(rootView, id);
      if (numberDropdownList == null) {
        break missingId;
      }

      // The container is searched after the dropdown it sits with. If both are missing,
      // number_dropdown_list is the one reported.
      id = R.id.number_list_container;
      TextInputLayout numberListContainer = ViewBindings.findChildViewById(rootView, id);
      if (numberListContainer == null) {
        break missingId;
      }

      id = R.id.package_description;
      TextView packageDescription = ViewBindings.findChildViewById(rootView, id);
      if (packageDescription == null) {
        break missingId;
      }

      id = R.id.package_list_container;
      TextInputLayout packageListContainer = ViewBindings.findChildViewById(rootView, id);
      if (packageListContainer == null) {
        break missingId;
      }

      id = R.id.package_title;
      TextView packageTitle = ViewBindings.findChildViewById(rootView, id);
      if (packageTitle == null) {
        break missingId;
      }

      // If only packages_dropdown_list is absent, the six lookups before it succeed, and id holds
      // R.id.packages_dropdown_list when the block breaks.
      id = R.id.packages_dropdown_list;
      AutoCompleteTextView packagesDropdownList = ViewBindings.findChildViewById(rootView, id);
      if (packagesDropdownList == null) {
        break missingId;
      }

      id = R.id.select_num_title;
      TextView selectNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectNumTitle == null) {
        break missingId;
      }

      // All seven views were found, so the only failure left is the root cast if the root is not a
      // ConstraintLayout.
      return new IncludePackageSectionBinding((ConstraintLayout) rootView, numberDropdownList,
          numberListContainer, packageDescription, packageListContainer, packageTitle,
          packagesDropdownList, selectNumTitle);
    }
    // getResourceName maps the stored id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
