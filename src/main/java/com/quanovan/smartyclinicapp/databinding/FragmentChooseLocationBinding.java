/*
 * Wraps the location chooser layout, which exposes no child views. inflate creates
 * R.layout.fragment_choose_location and attaches it if asked, and bind stores the root unchanged.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.quanovan.smartyclinicapp.R;

public final class FragmentChooseLocationBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private FragmentChooseLocationBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_choose_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseLocationBinding bind(@NonNull View rootView) {
    // The check is explicit because @NonNull is not enforced at run time. With no child IDs to
    // verify, this is the only way bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any View type is accepted as the root.
    return new FragmentChooseLocationBinding(rootView);
  }
}
