/*
 * Holds the views of layout item_size: a ConstraintLayout root with a nested ConstraintLayout
 * named back and a TextView named size. inflate creates the tree and calls bind, which looks up
 * back and then size. bind returns the binding only when both are present and otherwise throws,
 * naming the first missing id.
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

public final class ItemSizeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout child found by id back, separate from the root held in rootView.
   */
  @NonNull
  public final ConstraintLayout back;

  @NonNull
  public final TextView size;

  private ItemSizeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout back,
      @NonNull TextView size) {
    this.rootView = rootView;
    this.back = back;
    this.size = size;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view to the parent if asked; that path needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSizeBinding bind(@NonNull View rootView) {
    int id;
    // back is tried first, so if both children are missing the message names back.
    missingId: {
      id = R.id.back;
      ConstraintLayout back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      // The root itself must also be a ConstraintLayout for this cast to succeed.
      return new ItemSizeBinding((ConstraintLayout) rootView, back, size);
    }
    // id still holds the failed lookup, so this gives the full resource name of that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
