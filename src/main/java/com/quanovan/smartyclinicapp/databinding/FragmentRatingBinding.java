/*
 * Gives typed access to the fragment_rating layout's root and its three required children. Either
 * inflate method builds the view tree and passes its root to bind. bind finds each child by ID,
 * wraps the two included sections in their own binding types and returns a holder whose fields
 * never change. If any child is absent, bind throws rather than returning a partly filled object.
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

public final class FragmentRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView reviewsRecyclerView;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarName;

  private FragmentRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludePlaceholderBinding placeholder,
      @NonNull RecyclerView reviewsRecyclerView, @NonNull ToolbarFragmentBlueBinding toolbarName) {
    this.rootView = rootView;
    this.placeholder = placeholder;
    this.reviewsRecyclerView = reviewsRecyclerView;
    this.toolbarName = toolbarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout's root gets no parent layout params and is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent. Attaching is then done by hand, so a caller passing true must also pass a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRatingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // absent view. For example, if placeholder is found but reviews_recycler_view is not, the
    // message names reviews_recycler_view and toolbar_name is never searched.
    missingId: {
      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.reviews_recycler_view;
      RecyclerView reviewsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reviewsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_name;
      View toolbarName = ViewBindings.findChildViewById(rootView, id);
      if (toolbarName == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarName = ToolbarFragmentBlueBinding.bind(toolbarName);

      // The cast requires the view given to bind to be a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentRatingBinding((ConstraintLayout) rootView, binding_placeholder,
          reviewsRecyclerView, binding_toolbarName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
