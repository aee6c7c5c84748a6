/*
 * View binding for the category row. It collects a LinearLayoutCompat data container, a nested
 * binding for an included rectangular variant, a plain divider view, an icon and a title. inflate
 * loads item_category and defers to bind. bind resolves five ids in order and wraps the included
 * layout with ItemCategoryRectBinding.bind. A missing id ends the search and is reported by
 * resource name in a NullPointerException.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat dataLayout;

  /**
   * Holds a nested binding for the included rect layout, so its inner views are reached through it
   * rather than through a raw view.
   */
  @NonNull
  public final ItemCategoryRectBinding dataLayoutRect;

  /**
   * Typed as plain View, because only a view, not a widget class, is required here.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTitle;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat dataLayout, @NonNull ItemCategoryRectBinding dataLayoutRect,
      @NonNull View divider1, @NonNull ImageView icon, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.dataLayoutRect = dataLayoutRect;
    this.divider1 = divider1;
    this.icon = icon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so no parent layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens by hand below; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path names the first view that was absent, for
    // example R.id.divider1 when only the divider is missing.
    missingId: {
      id = R.id.dataLayout;
      LinearLayoutCompat dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dataLayoutRect;
      // The include tag's id locates the included root, which is then bound separately.
      View dataLayoutRect = ViewBindings.findChildViewById(rootView, id);
      if (dataLayoutRect == null) {
        break missingId;
      }
      // Anything thrown by ItemCategoryRectBinding.bind propagates from this call, and the later
      // lookups for divider1, icon and tvTitle do not run.
      ItemCategoryRectBinding binding_dataLayoutRect = ItemCategoryRectBinding.bind(dataLayoutRect);

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The nested binding is passed in place of the raw dataLayoutRect view; the root must be a
      // ConstraintLayout for the cast to succeed.
      return new ItemCategoryBinding((ConstraintLayout) rootView, dataLayout,
          binding_dataLayoutRect, divider1, icon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
