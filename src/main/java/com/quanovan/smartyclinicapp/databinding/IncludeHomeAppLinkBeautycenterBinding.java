/*
 * Binds the include_home_app_link_beautycenter layout: an ImageView and two TextViews under a
 * ConstraintLayout root. Its fields, ids and lookup order match the pharmacy link binding, and
 * only the inflated layout resource differs. bind checks only the ids and the root type, so it
 * accepts any root with these children. inflate is what ties the class to its own layout.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeHomeAppLinkBeautycenterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView8;

  /**
   * The binding attaches no listener here. Any click handling on this text is set by callers
   * through this field.
   */
  @NonNull
  public final TextView tvClick;

  private IncludeHomeAppLinkBeautycenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView2, @NonNull TextView textView8, @NonNull TextView tvClick) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView8 = textView8;
    this.tvClick = tvClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeAppLinkBeautycenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeAppLinkBeautycenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only on request. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.include_home_app_link_beautycenter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up imageView2, textView8 and tvClick in that order. The first null stops the walk, and
   * its id is the one reported.
   */
  @NonNull
  public static IncludeHomeAppLinkBeautycenterBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = ViewBindings.findChildViewById(rootView, id);
      if (tvClick == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and is reached only with all three children
      // present.
      return new IncludeHomeAppLinkBeautycenterBinding((ConstraintLayout) rootView, imageView2,
          textView8, tvClick);
    }
    // For example, with tvClick absent, id holds R.id.tvClick and the message ends with its
    // qualified name, package:id/tvClick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
