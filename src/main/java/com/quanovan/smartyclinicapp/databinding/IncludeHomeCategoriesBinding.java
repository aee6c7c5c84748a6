/*
 * Binds a home-screen categories section: a ConstraintLayout root with a RecyclerView and two
 * TextViews. bind looks up the three children in order and throws, naming the first missing one.
 * inflate inflates the layout and delegates to bind.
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

public final class IncludeHomeCategoriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvMore;

  private IncludeHomeCategoriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvCategories, @NonNull TextView textView, @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.rvCategories = rvCategories;
    this.textView = textView;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attachment is done separately by addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_home_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeCategoriesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each search so that the error path below can name whichever view was
      // missing.
      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      // If both textView and tvMore are missing, only textView is reported, because the block
      // breaks on the first failure.
      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // All three children were found, and the cast requires the root to be a ConstraintLayout.
      return new IncludeHomeCategoriesBinding((ConstraintLayout) rootView, rvCategories, textView,
          tvMore);
    }
    // The resource name makes the exception message readable instead of a bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
