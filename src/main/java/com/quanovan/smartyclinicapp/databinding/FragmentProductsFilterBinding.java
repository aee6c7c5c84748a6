/*
 * Holds typed references to the views of the fragment_products_filter layout, whose root is a
 * RelativeLayout. The inflate overloads inflate that layout and pass its root to bind. bind looks
 * up eight children in declaration order, wraps six of them, which are included layouts, in their
 * own binding classes, and passes the results to the private constructor. The first id that cannot
 * be found ends binding with a NullPointerException that names the id, so a returned object never
 * holds a null field.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class FragmentProductsFilterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnClear;

  /**
   * This is a binding for an included layout, not a Button, so its inner views are reached through
   * its own fields.
   */
  @NonNull
  public final BtnProgressBinding btnSearch;

  /**
   * A Guideline is a layout helper view, but it is still required here and looked up like any
   * other view.
   */
  @NonNull
  public final Guideline guideline3;

  /**
   * This field and the four that follow are all bindings of included layouts.
   */
  @NonNull
  public final IncludeCategorySectionBinding includeCategorySection;

  @NonNull
  public final IncludeFilterPriceBinding includeFilterPriceSection;

  @NonNull
  public final IncludeFilterRateBinding includeFilterRateSection;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarFilter;

  private FragmentProductsFilterBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnClear, @NonNull BtnProgressBinding btnSearch,
      @NonNull Guideline guideline3,
      @NonNull IncludeCategorySectionBinding includeCategorySection,
      @NonNull IncludeFilterPriceBinding includeFilterPriceSection,
      @NonNull IncludeFilterRateBinding includeFilterRateSection,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull ToolbarFragmentBlueBinding toolbarFilter) {
    this.rootView = rootView;
    this.btnClear = btnClear;
    this.btnSearch = btnSearch;
    this.guideline3 = guideline3;
    this.includeCategorySection = includeCategorySection;
    this.includeFilterPriceSection = includeFilterPriceSection;
    this.includeFilterRateSection = includeFilterRateSection;
    this.loadingAnimation = loadingAnimation;
    this.toolbarFilter = toolbarFilter;
  }

  /**
   * Returns the RelativeLayout root that bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static FragmentProductsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always deferred to addView, so the returned root is the layout's own view. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_products_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Validates the whole tree up front, so a layout that lacks any listed id fails here and not at
   * first use of a field.
   */
  @NonNull
  public static FragmentProductsFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id tracks the lookup in progress, so the code after this block reports the failure
    // precisely. For example, if btnClear and btnSearch are found but guideline3 is not, id is
    // R.id.guideline3 when the break happens, and the message names it.
    missingId: {
      id = R.id.btnClear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      // btnSearch is an include, so it is fetched as a plain View and wrapped in
      // BtnProgressBinding.
      View btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }
      BtnProgressBinding binding_btnSearch = BtnProgressBinding.bind(btnSearch);

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.include_category_section;
      View includeCategorySection = ViewBindings.findChildViewById(rootView, id);
      if (includeCategorySection == null) {
        break missingId;
      }
      IncludeCategorySectionBinding binding_includeCategorySection = IncludeCategorySectionBinding.bind(includeCategorySection);

      id = R.id.include_filter_price_section;
      View includeFilterPriceSection = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterPriceSection == null) {
        break missingId;
      }
      IncludeFilterPriceBinding binding_includeFilterPriceSection = IncludeFilterPriceBinding.bind(includeFilterPriceSection);

      id = R.id.include_filter_rate_section;
      View includeFilterRateSection = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterRateSection == null) {
        break missingId;
      }
      IncludeFilterRateBinding binding_includeFilterRateSection = IncludeFilterRateBinding.bind(includeFilterRateSection);

      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.toolbarFilter;
      View toolbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilter == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarFilter = ToolbarFragmentBlueBinding.bind(toolbarFilter);

      // Reached only after all eight lookups have succeeded. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentProductsFilterBinding((RelativeLayout) rootView, btnClear,
          binding_btnSearch, guideline3, binding_includeCategorySection,
          binding_includeFilterPriceSection, binding_includeFilterRateSection,
          binding_loadingAnimation, binding_toolbarFilter);
    }
    // Reached only through a break. getResourceName gives the readable name of the one missing id
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
