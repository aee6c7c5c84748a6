/*
 * Binds the include_filter_sizes_section layout: a RelativeLayout root holding a header, a nested
 * placeholder include and a RecyclerView. It has the same shape as the colors section binding,
 * with an extra header field. inflate creates the tree and defers to bind, which resolves header,
 * then the placeholder, then rvSizes, and fails on the first one absent.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeFilterSizesSectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView header;

  /**
   * Wrapper around the included placeholder, created by that type's bind from the child with id
   * placeholderSizes.
   */
  @NonNull
  public final IncludePlaceholderBinding placeholderSizes;

  @NonNull
  public final RecyclerView rvSizes;

  private IncludeFilterSizesSectionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView header, @NonNull IncludePlaceholderBinding placeholderSizes,
      @NonNull RecyclerView rvSizes) {
    this.rootView = rootView;
    this.header = header;
    this.placeholderSizes = placeholderSizes;
    this.rvSizes = rvSizes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFilterSizesSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFilterSizesSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the root to parent only when asked. parent therefore must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.include_filter_sizes_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFilterSizesSectionBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    // If header is missing, neither the placeholder nor the list is examined and the message names
    // header.
    missingId: {
      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.placeholderSizes;
      View placeholderSizes = ViewBindings.findChildViewById(rootView, id);
      if (placeholderSizes == null) {
        break missingId;
      }
      // The include is found as a plain View and handed to the placeholder binding, which resolves
      // its inner views.
      IncludePlaceholderBinding binding_placeholderSizes = IncludePlaceholderBinding.bind(placeholderSizes);

      id = R.id.rvSizes;
      RecyclerView rvSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvSizes == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last. A root of another type throws ClassCastException
      // here, after all children were found.
      return new IncludeFilterSizesSectionBinding((RelativeLayout) rootView, header,
          binding_placeholderSizes, rvSizes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
