/*
 * Wraps a layout whose root is itself a ProgressBar and which has no child views to bind. inflate
 * creates the layout and optionally attaches it, and bind only casts the root.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanovan.smartyclinicapp.R;

public final class IncludePageLoadingAnimationBinding implements ViewBinding {
  @NonNull
  private final ProgressBar rootView;

  private IncludePageLoadingAnimationBinding(@NonNull ProgressBar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ProgressBar getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePageLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent and does not attach. The caller positions getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludePageLoadingAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the ProgressBar root. addView attaches it only
    // on request.
    View root = inflater.inflate(R.layout.include_page_loading_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludePageLoadingAnimationBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is that a root was given. A null root produces
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not a ProgressBar.
    return new IncludePageLoadingAnimationBinding((ProgressBar) rootView);
  }
}
