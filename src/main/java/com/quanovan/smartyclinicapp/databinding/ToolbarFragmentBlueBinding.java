/*
 * Binds the blue fragment toolbar, whose root is itself an appcompat Toolbar that is exposed both
 * through getRoot and as blueToolbar. Only the title child is looked up, so tvTitle is the one
 * view whose absence makes bind throw. The inflate overloads create the layout and then defer to
 * bind.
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

public final class ToolbarFragmentBlueBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar blueToolbar;

  @NonNull
  public final TextView tvTitle;

  private ToolbarFragmentBlueBinding(@NonNull Toolbar rootView, @NonNull Toolbar blueToolbar,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.blueToolbar = blueToolbar;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFragmentBlueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFragmentBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_fragment_blue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFragmentBlueBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // blueToolbar is the root view itself, so it needs no lookup and cannot be missing. A root
      // that is not a Toolbar fails this cast before any id check.
      Toolbar blueToolbar = (Toolbar) rootView;

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView and blueToolbar are the same object, so a change made through either field
      // affects one view.
      return new ToolbarFragmentBlueBinding((Toolbar) rootView, blueToolbar, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
