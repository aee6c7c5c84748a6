/*
 * Binds the include_filter_rate layout, a ConstraintLayout root with a divider, a header TextView
 * and five CheckBox children. Callers get an instance from inflate, or from bind on an existing
 * root, and then work with the boxes through the public fields. The binding keeps no state beyond
 * these references. bind resolves the children in alphabetical id order and throws on the first
 * absent one, so a layout change that drops or renames an id shows up at bind time, not as a later
 * null dereference.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeFilterRateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  /**
   * The five CheckBox fields are separate views. Nothing in this class groups them or limits how
   * many can be checked at once.
   */
  @NonNull
  public final CheckBox fiveStart;

  @NonNull
  public final CheckBox fourStart;

  @NonNull
  public final TextView header;

  @NonNull
  public final CheckBox oneStart;

  @NonNull
  public final CheckBox threeStart;

  @NonNull
  public final CheckBox twoStart;

  private IncludeFilterRateBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull CheckBox fiveStart, @NonNull CheckBox fourStart, @NonNull TextView header,
      @NonNull CheckBox oneStart, @NonNull CheckBox threeStart, @NonNull CheckBox twoStart) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.fiveStart = fiveStart;
    this.fourStart = fourStart;
    this.header = header;
    this.oneStart = oneStart;
    this.threeStart = threeStart;
    this.twoStart = twoStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFilterRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFilterRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the layout root is what bind sees. With attachToParent
    // true, the root is added to parent by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.include_filter_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is divider1, five_start, four_start, header, one_start, three_start, two_start, so
   * the boxes are not checked in numeric order. For example, with one_start and two_start both
   * missing, the message names one_start.
   */
  @NonNull
  public static IncludeFilterRateBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set ahead of every lookup so that a break leaves it naming the view that was not
      // found.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.five_start;
      CheckBox fiveStart = ViewBindings.findChildViewById(rootView, id);
      if (fiveStart == null) {
        break missingId;
      }

      id = R.id.four_start;
      CheckBox fourStart = ViewBindings.findChildViewById(rootView, id);
      if (fourStart == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.one_start;
      CheckBox oneStart = ViewBindings.findChildViewById(rootView, id);
      if (oneStart == null) {
        break missingId;
      }

      id = R.id.three_start;
      CheckBox threeStart = ViewBindings.findChildViewById(rootView, id);
      if (threeStart == null) {
        break missingId;
      }

      id = R.id.two_start;
      CheckBox twoStart = ViewBindings.findChildViewById(rootView, id);
      if (twoStart == null) {
        break missingId;
      }

      // The root cast runs only after all seven children were found and requires a
      // ConstraintLayout root.
      return new IncludeFilterRateBinding((ConstraintLayout) rootView, divider1, fiveStart,
          fourStart, header, oneStart, threeStart, twoStart);
    }
    // The message carries the full resource name from getResourceName, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
