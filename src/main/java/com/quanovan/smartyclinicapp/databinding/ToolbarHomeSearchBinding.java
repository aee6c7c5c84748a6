/*
 * Binds the home search toolbar: four required children under a ConstraintLayout root, covering
 * camera search, notifications, an unread count and the search word. inflate builds the layout and
 * calls bind, which searches for the children in order and fails on the first absent one. Here
 * txtSearchWord is typed as a TextView, so callers reach it only through the TextView API.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class ToolbarHomeSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCameraSearch;

  @NonNull
  public final ImageButton btnNotifications;

  @NonNull
  public final TextView tvUnReadNo;

  @NonNull
  public final TextView txtSearchWord;

  private ToolbarHomeSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCameraSearch, @NonNull ImageButton btnNotifications,
      @NonNull TextView tvUnReadNo, @NonNull TextView txtSearchWord) {
    this.rootView = rootView;
    this.btnCameraSearch = btnCameraSearch;
    this.btnNotifications = btnNotifications;
    this.tvUnReadNo = tvUnReadNo;
    this.txtSearchWord = txtSearchWord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_home_search, parent, false);
    // addView runs only after inflating detached, so the value passed to bind is always the
    // inflated root and never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups run in field order, and each one overwrites id first. If btnNotifications
      // and txtSearchWord are both absent, the break happens at btnNotifications and the message
      // names only that view.
      id = R.id.btnCameraSearch;
      ImageButton btnCameraSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnCameraSearch == null) {
        break missingId;
      }

      id = R.id.btnNotifications;
      ImageButton btnNotifications = ViewBindings.findChildViewById(rootView, id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.tvUnReadNo;
      TextView tvUnReadNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadNo == null) {
        break missingId;
      }

      id = R.id.txtSearchWord;
      TextView txtSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchWord == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. Each child's type is inferred from its local
      // variable, so a child of the wrong class would already have failed at its assignment with a
      // ClassCastException.
      return new ToolbarHomeSearchBinding((ConstraintLayout) rootView, btnCameraSearch,
          btnNotifications, tvUnReadNo, txtSearchWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
