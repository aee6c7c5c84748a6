/*
 * Minimal view binding for fragment_live_chat_rooms that exposes only the FrameLayout root:
 * inflate builds the tree, and bind wraps the root without looking up any children.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanovan.smartyclinicapp.R;

public final class FragmentLiveChatRoomsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentLiveChatRoomsBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveChatRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChatRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the layout's root is returned; addView then attaches it and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_chat_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveChatRoomsBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is what rejects a null view, throwing NullPointerException
    // with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view is not a FrameLayout.
    return new FragmentLiveChatRoomsBinding((FrameLayout) rootView);
  }
}
