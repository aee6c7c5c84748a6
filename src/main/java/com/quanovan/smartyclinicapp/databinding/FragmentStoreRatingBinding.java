/*
 * Turns the fragment_store_rating layout into typed references: inflate builds the view tree
 * unattached, optionally adds it to a parent, and passes the root to bind. bind looks up five
 * required children by id in a fixed order, wrapping the two included layouts in their own binding
 * types, and constructs the binding only once every lookup has succeeded. The root must be a
 * ConstraintLayout because bind casts it.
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

public final class FragmentStoreRatingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding built over the included view, not the view itself; the same applies to
   * placeholder.
   */
  @NonNull
  public final IncludeRateSectionBinding includeRateSection;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvRates;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvNumOfRates;

  private FragmentStoreRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeRateSectionBinding includeRateSection,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvRates,
      @NonNull TextView textView6, @NonNull TextView tvNumOfRates) {
    this.rootView = rootView;
    this.includeRateSection = includeRateSection;
    this.placeholder = placeholder;
    this.rvRates = rvRates;
    this.textView6 = textView6;
    this.tvNumOfRates = tvNumOfRates;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params here.
    // Attaching happens through the addView call below, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_store_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreRatingBinding bind(@NonNull View rootView) {
    // The first required view that is missing breaks out with its id for the error below.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing
    // resource, so the code after the block runs only on failure.
    missingId: {
      id = R.id.include_rate_section;
      View includeRateSection = ViewBindings.findChildViewById(rootView, id);
      if (includeRateSection == null) {
        break missingId;
      }
      IncludeRateSectionBinding binding_includeRateSection = IncludeRateSectionBinding.bind(includeRateSection);

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.rvRates;
      RecyclerView rvRates = ViewBindings.findChildViewById(rootView, id);
      if (rvRates == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvNumOfRates;
      TextView tvNumOfRates = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOfRates == null) {
        break missingId;
      }

      return new FragmentStoreRatingBinding((ConstraintLayout) rootView, binding_includeRateSection,
          binding_placeholder, rvRates, textView6, tvNumOfRates);
    }
    // Example: if rvRates is absent, id still equals R.id.rvRates and the message names that
    // resource; textView6 and tvNumOfRates are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
