/*
 * Binds a cart summary layout whose root is a ConstraintLayout holding three text views. Both
 * inflate overloads end in bind, which looks up each child under the root and hands the set to the
 * private constructor, so a binding exists only when all three views were found.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeCartBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCartItems;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private IncludeCartBoxBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCartItems,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.tvCartItems = tvCartItems;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCartBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build the root's LayoutParams from, and
    // nothing is attached, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCartBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that the root's layout attributes become matching LayoutParams.
    // Attaching is done by hand below, so the returned root is the inflated view rather than the
    // parent. Passing attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.include_cart_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCartBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCartItems;
      TextView tvCartItems = ViewBindings.findChildViewById(rootView, id);
      if (tvCartItems == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException here rather than a missing-view error.
      return new IncludeCartBoxBinding((ConstraintLayout) rootView, tvCartItems, tvTitle, tvTotal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if tvCartItems is found but tvTitle is absent, id still holds R.id.tvTitle, so
    // the message names tvTitle and tvTotal is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
