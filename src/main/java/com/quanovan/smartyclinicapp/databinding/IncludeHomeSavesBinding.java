/*
 * Binds a home-screen saves section: a ConstraintLayout root with a RecyclerView and a TextView.
 * bind checks both children in order and throws with the resource name of the first one missing.
 * inflate builds the layout and then binds it.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeHomeSavesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvSaves;

  @NonNull
  public final TextView tvMore;

  private IncludeHomeSavesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvSaves,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvSaves = rvSaves;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeSavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeSavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The root is added with addView when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.include_home_saves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeSavesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // rvSaves is looked up first, so if both views are missing the message names rvSaves.
      id = R.id.rvSaves;
      RecyclerView rvSaves = ViewBindings.findChildViewById(rootView, id);
      if (rvSaves == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Both fields are non-null at this point. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new IncludeHomeSavesBinding((ConstraintLayout) rootView, rvSaves, tvMore);
    }
    // id still holds the failed lookup's id, because it is assigned before each search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
