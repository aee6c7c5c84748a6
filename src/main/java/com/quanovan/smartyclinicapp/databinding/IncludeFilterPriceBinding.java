/*
 * Binds the include_filter_price layout: a ConstraintLayout root with a divider, a LinearLayout, a
 * title, two text labels and a Material RangeSlider. Both inflate overloads finish in bind, which
 * resolves the six required children in a fixed order and builds the binding only if all of them
 * exist. Callers read and update the slider and labels through the public fields. The binding
 * holds no values and adds no listeners of its own.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.slider.RangeSlider;
import com.quanovan.smartyclinicapp.R;

public final class IncludeFilterPriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider1;

  @NonNull
  public final LinearLayout layout;

  /**
   * Bound as found. This class sets no values, range or listener on the slider.
   */
  @NonNull
  public final RangeSlider rangeSlider;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  private IncludeFilterPriceBinding(@NonNull ConstraintLayout rootView, @NonNull View divider1,
      @NonNull LinearLayout layout, @NonNull RangeSlider rangeSlider, @NonNull TextView title,
      @NonNull TextView tvEnd, @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.divider1 = divider1;
    this.layout = layout;
    this.rangeSlider = rangeSlider;
    this.title = title;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFilterPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFilterPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever the flag is, so bind always gets the layout root
    // and not the parent. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_filter_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks divider1, layout, rangeSlider, title, tvEnd and tvStart in that order. For example, if
   * only tvEnd and tvStart are absent, the exception names tvEnd.
   */
  @NonNull
  public static IncludeFilterPriceBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Each id is stored before its lookup so the failure path after the block can name it.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.rangeSlider;
      RangeSlider rangeSlider = ViewBindings.findChildViewById(rootView, id);
      if (rangeSlider == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvEnd;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tvStart;
      TextView tvStart = ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The cast then requires a ConstraintLayout root.
      return new IncludeFilterPriceBinding((ConstraintLayout) rootView, divider1, layout,
          rangeSlider, title, tvEnd, tvStart);
    }
    // Turns the numeric id into its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
