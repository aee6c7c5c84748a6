/*
 * Binds the no-network layout, exposing an image, a refresh image, two text views and the root
 * container. inflate creates the layout and optionally adds it to a parent, and bind resolves each
 * child by id. A missing child ends binding with a NullPointerException that carries the child's
 * resource name. networkView and getRoot() return the same ConstraintLayout object.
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

public final class IncludeNoNetworkLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ConstraintLayout networkView;

  @NonNull
  public final TextView nonetworkTv;

  @NonNull
  public final ImageView refresh;

  @NonNull
  public final TextView textView2;

  private IncludeNoNetworkLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull ConstraintLayout networkView,
      @NonNull TextView nonetworkTv, @NonNull ImageView refresh, @NonNull TextView textView2) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.networkView = networkView;
    this.nonetworkTv = nonetworkTv;
    this.refresh = refresh;
    this.textView2 = textView2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with no parent and no attaching, so the caller must place
    // getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeNoNetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.include_no_network_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeNoNetworkLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw, with id already set to
    // the id of that lookup.
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // networkView is the root itself, so it gets a cast instead of a search and can never
      // trigger the missing-id path.
      ConstraintLayout networkView = (ConstraintLayout) rootView;

      id = R.id.nonetworkTv;
      TextView nonetworkTv = ViewBindings.findChildViewById(rootView, id);
      if (nonetworkTv == null) {
        break missingId;
      }

      id = R.id.refresh;
      ImageView refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Reached only when imageView, nonetworkTv, refresh and textView2 were all found. Every
      // field of the binding is therefore non-null.
      return new IncludeNoNetworkLayoutBinding((ConstraintLayout) rootView, imageView, networkView,
          nonetworkTv, refresh, textView2);
    }
    // getResourceName gives a readable name for the failing id, used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
