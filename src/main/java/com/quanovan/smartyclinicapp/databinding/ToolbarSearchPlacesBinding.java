/*
 * Binds the place search toolbar, a Toolbar root with one required text child that holds the
 * searched place. The toolbar field and getRoot return the same object. inflate builds the layout
 * and passes its root to bind, which throws naming searching_place if that child is absent.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class ToolbarSearchPlacesBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final TextView searchingPlace;

  @NonNull
  public final Toolbar toolbar;

  private ToolbarSearchPlacesBinding(@NonNull Toolbar rootView, @NonNull TextView searchingPlace,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.searchingPlace = searchingPlace;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarSearchPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarSearchPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_search_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarSearchPlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searching_place;
      // The id uses the layout's underscore name while the field is camel case. Only the id
      // decides the lookup, so it must match the layout for binding to succeed.
      TextView searchingPlace = ViewBindings.findChildViewById(rootView, id);
      if (searchingPlace == null) {
        break missingId;
      }

      // toolbar is the root itself, cast after the child lookup. A root that is not a Toolbar
      // therefore fails only once searching_place has been found.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarSearchPlacesBinding((Toolbar) rootView, searchingPlace, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
