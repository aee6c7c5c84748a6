/*
 * Binds the product search toolbar, which has filter and sort buttons and a search field. The
 * search field is typed as EditText here, unlike the home toolbar's search text, so callers can
 * read and change what the user types. inflate produces the layout root and passes it to bind,
 * which requires all three children and otherwise throws with the missing view's resource name.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class ToolbarProductSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnFilter;

  @NonNull
  public final ImageButton btnSort;

  @NonNull
  public final EditText txtSearchWord;

  private ToolbarProductSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnFilter, @NonNull ImageButton btnSort, @NonNull EditText txtSearchWord) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSort = btnSort;
    this.txtSearchWord = txtSearchWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProductSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with attach set to false means the root is returned unattached and
    // must be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarProductSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_product_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarProductSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup writes id before searching, which lets the code after the block report the
      // exact view that stopped binding. With btnSort absent, the message names btnSort even
      // though btnFilter was found.
      id = R.id.btnFilter;
      ImageButton btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSort;
      ImageButton btnSort = ViewBindings.findChildViewById(rootView, id);
      if (btnSort == null) {
        break missingId;
      }

      id = R.id.txtSearchWord;
      // The lookup's type is inferred from this declaration, so a txtSearchWord that is not an
      // EditText fails with a ClassCastException here instead of yielding null.
      EditText txtSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchWord == null) {
        break missingId;
      }

      return new ToolbarProductSearchBinding((ConstraintLayout) rootView, btnFilter, btnSort,
          txtSearchWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
