/*
 * Binds a section layout rooted in a ConstraintLayout, whose header text, image, divider,
 * LinearLayout and RecyclerView are located once and kept as public fields. Either inflate
 * overload produces a root and passes it to bind, which checks the five children in sequence and
 * builds the binding only when none is missing.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeCategorySectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Needs a LayoutManager and an adapter from the caller before it shows anything; this binding
   * sets neither.
   */
  @NonNull
  public final RecyclerView catRV;

  @NonNull
  public final LinearLayout categoryLayout;

  /**
   * Typed as a plain View, so any widget carrying this id satisfies the lookup, and no type check
   * can fail for it.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView openCategory;

  private IncludeCategorySectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView catRV, @NonNull LinearLayout categoryLayout, @NonNull View divider1,
      @NonNull TextView header, @NonNull ImageView openCategory) {
    this.rootView = rootView;
    this.catRV = catRV;
    this.categoryLayout = categoryLayout;
    this.divider1 = divider1;
    this.header = header;
    this.openCategory = openCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCategorySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCategorySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's LayoutParams. Attaching happens below, so the
    // returned root stays the inflated ConstraintLayout.
    View root = inflater.inflate(R.layout.include_category_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCategorySectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.catRV;
      RecyclerView catRV = ViewBindings.findChildViewById(rootView, id);
      if (catRV == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.open_category;
      ImageView openCategory = ViewBindings.findChildViewById(rootView, id);
      if (openCategory == null) {
        break missingId;
      }

      // All five views have been found by this point. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout, and that check comes after the lookups
      // rather than before them.
      return new IncludeCategorySectionBinding((ConstraintLayout) rootView, catRV, categoryLayout,
          divider1, header, openCategory);
    }
    // id names the first failed lookup. For example, a root with catRV and category_layout but no
    // divider1 yields a message naming divider1, and header and open_category are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
