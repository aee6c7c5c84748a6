/*
 * Wraps the order-search layout, whose LinearLayoutCompat root holds one EditText for the search
 * word. inflate builds the layout and passes it to bind, which finds txtSearchWord or throws
 * NullPointerException with that id's resource name.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeOrderSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText txtSearchWord;

  private IncludeOrderSearchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText txtSearchWord) {
    this.rootView = rootView;
    this.txtSearchWord = txtSearchWord;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView runs only when attachToParent is true, so
    // the binding always wraps this layout's own root.
    View root = inflater.inflate(R.layout.include_order_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeOrderSearchBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so a break here can only mean txtSearchWord is missing.
    missingId: {
      id = R.id.txtSearchWord;
      EditText txtSearchWord = ViewBindings.findChildViewById(rootView, id);
      if (txtSearchWord == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a
      // LinearLayoutCompat.
      return new IncludeOrderSearchBinding((LinearLayoutCompat) rootView, txtSearchWord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
