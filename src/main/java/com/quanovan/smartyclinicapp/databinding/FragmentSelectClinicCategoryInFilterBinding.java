/*
 * Gives typed access to the fragment_select_clinic_category_in_filter layout's root and its six
 * required children. inflate builds the tree and passes its root to bind. bind searches for each
 * child by ID in a fixed order. It wraps four included sections (search button, filter category
 * section, loading animation and toolbar) in their own binding types. The container LinearLayout
 * and NestedScrollView are kept as found. If any child is missing, bind throws, naming the first
 * absent ID, so a returned object always has every field set.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class FragmentSelectClinicCategoryInFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BtnProgressBinding btnSearch;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final IncludeSelectFilterCategoriesSectionBinding includeFilterCategorySection;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarFilter;

  private FragmentSelectClinicCategoryInFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnProgressBinding btnSearch, @NonNull LinearLayout containerLayout,
      @NonNull IncludeSelectFilterCategoriesSectionBinding includeFilterCategorySection,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull NestedScrollView scrollview, @NonNull ToolbarFragmentBlueBinding toolbarFilter) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.containerLayout = containerLayout;
    this.includeFilterCategorySection = includeFilterCategorySection;
    this.loadingAnimation = loadingAnimation;
    this.scrollview = scrollview;
    this.toolbarFilter = toolbarFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectClinicCategoryInFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root has no container layout params until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectClinicCategoryInFilterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false the inflater returns the inflated root rather than parent, which is
    // what bind needs. Attaching by hand afterwards requires parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_clinic_category_in_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectClinicCategoryInFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump straight to the error code below with id still holding
    // the ID just searched. For example, if btnSearch and container_layout are found but
    // include_filter_category_section is not, the exception names that section and the last three
    // are never searched.
    missingId: {
      id = R.id.btnSearch;
      View btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }
      // The include's found view is handed to BtnProgressBinding.bind, and the resulting binding,
      // not the raw view, is what gets stored.
      BtnProgressBinding binding_btnSearch = BtnProgressBinding.bind(btnSearch);

      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.include_filter_category_section;
      View includeFilterCategorySection = ViewBindings.findChildViewById(rootView, id);
      if (includeFilterCategorySection == null) {
        break missingId;
      }
      IncludeSelectFilterCategoriesSectionBinding binding_includeFilterCategorySection = IncludeSelectFilterCategoriesSectionBinding.bind(includeFilterCategorySection);

      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.scrollview;
      // The NestedScrollView type comes from this assignment. A view with this ID of another class
      // throws ClassCastException instead of taking the missing-view path.
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.toolbarFilter;
      View toolbarFilter = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFilter == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarFilter = ToolbarFragmentBlueBinding.bind(toolbarFilter);

      // Requires the bound root to be a ConstraintLayout; any other type makes this cast throw
      // ClassCastException.
      return new FragmentSelectClinicCategoryInFilterBinding((ConstraintLayout) rootView,
          binding_btnSearch, containerLayout, binding_includeFilterCategorySection,
          binding_loadingAnimation, scrollview, binding_toolbarFilter);
    }
    // Reached only through a break. getResourceName turns the saved numeric id into a readable
    // resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
