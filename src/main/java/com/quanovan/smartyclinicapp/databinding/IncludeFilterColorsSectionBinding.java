/*
 * Binds the include_filter_colors_section layout, whose RelativeLayout root holds a nested
 * placeholder include and a RecyclerView. inflate builds the tree and passes its root to bind.
 * bind finds the placeholder child, wraps it with the placeholder's own binding, then finds the
 * list, and throws naming the first id not found.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeFilterColorsSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Binding of the included placeholder layout, produced by that type's bind from the child with
   * id placeholderColors.
   */
  @NonNull
  public final IncludePlaceholderBinding placeholderColors;

  @NonNull
  public final RecyclerView rvColors;

  private IncludeFilterColorsSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludePlaceholderBinding placeholderColors, @NonNull RecyclerView rvColors) {
    this.rootView = rootView;
    this.placeholderColors = placeholderColors;
    this.rvColors = rvColors;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFilterColorsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFilterColorsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation. The root is added to it separately
    // and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_filter_colors_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The placeholder is checked before rvColors, so a layout missing both reports
   * placeholderColors. The final cast requires a RelativeLayout root.
   */
  @NonNull
  public static IncludeFilterColorsSectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.placeholderColors;
      View placeholderColors = ViewBindings.findChildViewById(rootView, id);
      if (placeholderColors == null) {
        break missingId;
      }
      // Wraps the included child before rvColors is looked up. Its inner views are resolved by the
      // placeholder binding's own bind.
      IncludePlaceholderBinding binding_placeholderColors = IncludePlaceholderBinding.bind(placeholderColors);

      id = R.id.rvColors;
      RecyclerView rvColors = ViewBindings.findChildViewById(rootView, id);
      if (rvColors == null) {
        break missingId;
      }

      return new IncludeFilterColorsSectionBinding((RelativeLayout) rootView,
          binding_placeholderColors, rvColors);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
