/*
 * Gives typed access to the categories screen. The screen holds a category RecyclerView, a
 * TextView, a search toolbar, a blue toolbar, and page-loading and placeholder includes inside a
 * top RelativeLayout. Inflate loads the layout unattached and hands its top view to bind. Bind
 * resolves the six children in a fixed order, wrapping the four included layouts in their own
 * bindings. Bind throws at the first id it cannot find, so a built instance has all six fields
 * set.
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

public final class FragmentCategoriesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ToolbarProductSearchBinding searchToolbar;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarCategories;

  private FragmentCategoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvCategories,
      @NonNull ToolbarProductSearchBinding searchToolbar, @NonNull TextView textView,
      @NonNull ToolbarFragmentBlueBinding toolbarCategories) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.placeholder = placeholder;
    this.rvCategories = rvCategories;
    this.searchToolbar = searchToolbar;
    this.textView = textView;
    this.toolbarCategories = toolbarCategories;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached, and the caller must place getRoot() in a view
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added manually, so root is always the layout's own top
    // view. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoriesBinding bind(@NonNull View rootView) {
    // id tracks the current lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      // The include's id refers to the included layout's top view, which is passed to that
      // layout's own bind.
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      // RecyclerView and TextView are used directly as found; only included layouts need wrapping.
      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.searchToolbar;
      View searchToolbar = ViewBindings.findChildViewById(rootView, id);
      if (searchToolbar == null) {
        break missingId;
      }
      ToolbarProductSearchBinding binding_searchToolbar = ToolbarProductSearchBinding.bind(searchToolbar);

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // This lookup is last, so if several views are missing the error names an earlier one
      // instead of this one.
      id = R.id.toolbarCategories;
      View toolbarCategories = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCategories == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarCategories = ToolbarFragmentBlueBinding.bind(toolbarCategories);

      // Casting to RelativeLayout requires the layout's top view to be of that type; otherwise a
      // ClassCastException is thrown.
      return new FragmentCategoriesBinding((RelativeLayout) rootView, binding_loadingAnimation,
          binding_placeholder, rvCategories, binding_searchToolbar, textView,
          binding_toolbarCategories);
    }
    // getResourceName converts the failing id into a name of the form package:id/rvCategories for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
