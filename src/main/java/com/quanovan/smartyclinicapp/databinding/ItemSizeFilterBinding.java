/*
 * Holds the views of layout item_size_filter, whose ConstraintLayout root has a single CheckBox,
 * size. inflate creates the tree and delegates to bind. bind returns the binding only if that
 * CheckBox is found and otherwise throws, naming the id.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class ItemSizeFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox size;

  private ItemSizeFilterBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox size) {
    this.rootView = rootView;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; addView below does the attaching and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_size_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeFilterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Here the id size must point to a CheckBox, while in item_size the same id holds a
      // TextView. Each binding trusts its own layout's widget type.
      id = R.id.size;
      CheckBox size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSizeFilterBinding((ConstraintLayout) rootView, size);
    }
    // Reached only after a break, when the CheckBox was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
