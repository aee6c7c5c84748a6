/*
 * Binds the clinic areas filter layout: a ConstraintLayout root with a RecyclerView, an included
 * search toolbar, a LinearLayout and an included blue fragment toolbar. inflate creates
 * R.layout.fragment_clinic_areas_filter, attaches it to parent only if asked, and calls bind. bind
 * resolves the four children in order, binding the two includes through their own bind methods,
 * and throws an error naming the first absent ID.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class FragmentClinicAreasFilterBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot; no public field duplicates it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarProductSearchBinding searchBar;

  @NonNull
  public final LinearLayout searchCont;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarFragment;

  /**
   * Only bind calls this, once all four views are known to be non-null.
   */
  private FragmentClinicAreasFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarProductSearchBinding searchBar,
      @NonNull LinearLayout searchCont, @NonNull ToolbarFragmentBlueBinding toolbarFragment) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.searchBar = searchBar;
    this.searchCont = searchCont;
    this.toolbarFragment = toolbarFragment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClinicAreasFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static FragmentClinicAreasFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_clinic_areas_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClinicAreasFilterBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so a break out of the labeled block leaves it naming the
    // view that was missing.
    int id;
    missingId: {
      // Order of lookups decides which ID is reported when several are absent. For example, if
      // both recycler_view and search_bar are missing, only recycler_view appears in the message.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_bar;
      View searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      // ToolbarProductSearchBinding.bind checks the search toolbar's own children and throws from
      // there if one is absent.
      ToolbarProductSearchBinding binding_searchBar = ToolbarProductSearchBinding.bind(searchBar);

      id = R.id.search_cont;
      LinearLayout searchCont = ViewBindings.findChildViewById(rootView, id);
      if (searchCont == null) {
        break missingId;
      }

      id = R.id.toolbar_fragment;
      View toolbarFragment = ViewBindings.findChildViewById(rootView, id);
      if (toolbarFragment == null) {
        break missingId;
      }
      // The fragment toolbar include is wrapped the same way, so its inner views are checked
      // before this binding exists.
      ToolbarFragmentBlueBinding binding_toolbarFragment = ToolbarFragmentBlueBinding.bind(toolbarFragment);

      // The root is cast only here, so a non-ConstraintLayout root throws ClassCastException after
      // every lookup has passed.
      return new FragmentClinicAreasFilterBinding((ConstraintLayout) rootView, recyclerView,
          binding_searchBar, searchCont, binding_toolbarFragment);
    }
    // Reached only through a break; the resource name makes the error message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
