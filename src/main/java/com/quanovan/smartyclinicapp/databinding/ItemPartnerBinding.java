/*
 * Binds an item_partner row that holds only a CircularImageView logo inside a ConstraintLayout
 * root. inflate creates the tree, optionally attaches it to a parent, and delegates to bind. bind
 * returns a binding only when the logo is present and throws otherwise.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.quanovan.smartyclinicapp.R;

public final class ItemPartnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularImageView logo;

  private ItemPartnerBinding(@NonNull ConstraintLayout rootView, @NonNull CircularImageView logo) {
    this.rootView = rootView;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params. The view is attached only when the caller asks for it
    // below.
    View root = inflater.inflate(R.layout.item_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPartnerBinding bind(@NonNull View rootView) {
    int id;
    // With one child there is a single check, so on failure id is always R.id.logo.
    missingId: {
      id = R.id.logo;
      CircularImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout.
      return new ItemPartnerBinding((ConstraintLayout) rootView, logo);
    }
    // The exception carries the missing view's resource name so the broken layout can be
    // identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
