/*
 * Binds a small layout whose LinearLayout root contains a branches Spinner. bind finds the spinner
 * by id, throws with the resource name if it is absent, and reuses the root as spinnerContainer.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeSpinnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Spinner spinnerBranches;

  /**
   * This is the same object getRoot returns; bind casts rootView instead of searching for it.
   */
  @NonNull
  public final LinearLayout spinnerContainer;

  private IncludeSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner spinnerBranches, @NonNull LinearLayout spinnerContainer) {
    this.rootView = rootView;
    this.spinnerBranches = spinnerBranches;
    this.spinnerContainer = spinnerContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent while the returned view stays this layout's root. addView
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The spinner is the only lookup, so it is the only id this method can report as missing.
      id = R.id.spinnerBranches;
      Spinner spinnerBranches = ViewBindings.findChildViewById(rootView, id);
      if (spinnerBranches == null) {
        break missingId;
      }

      // No null check is needed because the root is the argument itself. A root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout spinnerContainer = (LinearLayout) rootView;

      return new IncludeSpinnerBinding((LinearLayout) rootView, spinnerBranches,
          spinnerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
