/*
 * Binds the store details toolbar: a Toolbar root, kept both as rootView and blueToolbar, with
 * favourite and share buttons and a title below it. inflate creates the layout and hands its root
 * to bind. bind casts the root first and then requires the three children in order, so a wrong
 * root type fails before any lookup, while a missing child throws naming its resource.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class ToolbarStoreDetailsBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar blueToolbar;

  @NonNull
  public final ImageButton btnAddFav;

  @NonNull
  public final ImageButton btnShare;

  @NonNull
  public final TextView tvTitle;

  private ToolbarStoreDetailsBinding(@NonNull Toolbar rootView, @NonNull Toolbar blueToolbar,
      @NonNull ImageButton btnAddFav, @NonNull ImageButton btnShare, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blueToolbar = blueToolbar;
    this.btnAddFav = btnAddFav;
    this.btnShare = btnShare;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarStoreDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarStoreDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_store_details, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarStoreDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes before the lookups, unlike in the places toolbar, so a non-Toolbar
      // root throws a ClassCastException even if every child exists.
      Toolbar blueToolbar = (Toolbar) rootView;

      // From here on, id tracks the current lookup. If btnAddFav is present but btnShare is
      // absent, the exception names btnShare.
      id = R.id.btnAddFav;
      ImageButton btnAddFav = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFav == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ToolbarStoreDetailsBinding((Toolbar) rootView, blueToolbar, btnAddFav, btnShare,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
