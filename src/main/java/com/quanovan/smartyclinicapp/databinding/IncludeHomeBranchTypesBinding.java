/*
 * Binds a small home-screen section whose ConstraintLayout root holds one RecyclerView. bind finds
 * that list or throws with its resource name, and inflate builds the layout and then binds it.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeHomeBranchTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvBranchesTypes;

  private IncludeHomeBranchTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvBranchesTypes) {
    this.rootView = rootView;
    this.rvBranchesTypes = rvBranchesTypes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeBranchTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeBranchTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the root itself is returned. With attachToParent true, parent must be
    // non-null for addView.
    View root = inflater.inflate(R.layout.include_home_branch_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeBranchTypesBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block with a single lookup: returning from inside means success, and falling out
    // means rvBranchesTypes was not found.
    missingId: {
      id = R.id.rvBranchesTypes;
      RecyclerView rvBranchesTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvBranchesTypes == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of another type throws
      // ClassCastException.
      return new IncludeHomeBranchTypesBinding((ConstraintLayout) rootView, rvBranchesTypes);
    }
    // Reachable only after the break above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
