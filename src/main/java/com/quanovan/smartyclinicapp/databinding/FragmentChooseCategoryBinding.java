/*
 * Binds the category picker layout: a RelativeLayout root with included loading-animation and
 * placeholder layouts, a RecyclerView for categories and an included blue fragment toolbar.
 * inflate creates R.layout.fragment_choose_category, adds it to parent only when asked, and
 * delegates to bind. bind checks the four child IDs in order and either returns the binding or
 * throws an error naming the missing one.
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

public final class FragmentChooseCategoryBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Unlike the chat layouts, this root has no public duplicate
   * field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarCategories;

  /**
   * Private, so every instance has passed bind's null checks.
   */
  private FragmentChooseCategoryBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvCategories,
      @NonNull ToolbarFragmentBlueBinding toolbarCategories) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.placeholder = placeholder;
    this.rvCategories = rvCategories;
    this.toolbarCategories = toolbarCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static FragmentChooseCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCategoryBinding bind(@NonNull View rootView) {
    // The root is not cast until the constructor call, so a root of the wrong type throws
    // ClassCastException only after all four lookups succeed.
    int id;
    missingId: {
      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      // Binding the include now also checks its inner views, so a defect inside it throws from
      // that bind.
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.toolbarCategories;
      View toolbarCategories = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategories == null) {
        break missingId;
      }
      // The toolbar include gets its own binding, whose fields give access to the toolbar's
      // children.
      ToolbarFragmentBlueBinding binding_toolbarCategories = ToolbarFragmentBlueBinding.bind(toolbarCategories);

      // Reached only when no lookup broke out of the block.
      return new FragmentChooseCategoryBinding((RelativeLayout) rootView, binding_loadingAnimation,
          binding_placeholder, rvCategories, binding_toolbarCategories);
    }
    // id still holds the ID of the first failed lookup, and getResourceName gives its readable
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
