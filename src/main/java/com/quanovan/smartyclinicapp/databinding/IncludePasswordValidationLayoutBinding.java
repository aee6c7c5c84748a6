/*
 * Binds the password-validation layout, exposing the AtoZ, charcount, num and specialchar text
 * views under a LinearLayout root. Both inflate overloads call bind, which finds each text view by
 * id and throws NullPointerException naming the first missing one. group and getRoot() are the
 * same LinearLayout.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludePasswordValidationLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView AtoZ;

  @NonNull
  public final TextView charcount;

  /**
   * group is the root view itself, not a child, so it is never searched for and is always present.
   */
  @NonNull
  public final LinearLayout group;

  @NonNull
  public final TextView num;

  @NonNull
  public final TextView specialchar;

  private IncludePasswordValidationLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView AtoZ, @NonNull TextView charcount, @NonNull LinearLayout group,
      @NonNull TextView num, @NonNull TextView specialchar) {
    this.rootView = rootView;
    this.AtoZ = AtoZ;
    this.charcount = charcount;
    this.group = group;
    this.num = num;
    this.specialchar = specialchar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePasswordValidationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned layout stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePasswordValidationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind expects.
    // addView attaches it only when requested.
    View root = inflater.inflate(R.layout.include_password_validation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePasswordValidationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run AtoZ, charcount, num, specialchar. id is set before each one, so a break reports
    // the earliest missing view. For example, if num and specialchar are both absent, only num is
    // named.
    missingId: {
      id = R.id.AtoZ;
      TextView AtoZ = ViewBindings.findChildViewById(rootView, id);
      if (AtoZ == null) {
        break missingId;
      }

      id = R.id.charcount;
      TextView charcount = ViewBindings.findChildViewById(rootView, id);
      if (charcount == null) {
        break missingId;
      }

      // No search is done here. The root is cast directly and throws ClassCastException if it is
      // not a LinearLayout.
      LinearLayout group = (LinearLayout) rootView;

      id = R.id.num;
      TextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.specialchar;
      TextView specialchar = ViewBindings.findChildViewById(rootView, id);
      if (specialchar == null) {
        break missingId;
      }

      // Reached only when all four text views exist. rootView and group are passed as the same
      // object.
      return new IncludePasswordValidationLayoutBinding((LinearLayout) rootView, AtoZ, charcount,
          group, num, specialchar);
    }
    // Converts the stored id to its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
