/*
 * Gives typed access to the answers screen's views. Inflate loads the layout without attaching it
 * and passes the top view to bind. Bind looks up each required child by id and wraps each included
 * layout in that layout's own binding. Bind stops at the first id it cannot find and throws with
 * that id's resource name, so a layout that lacks any of the five views fails when the binding is
 * built. getRoot returns the layout's top RelativeLayout.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class FragmentAnswersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvAnswers;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarAnswers;

  private FragmentAnswersBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvAnswers,
      @NonNull ToolbarFragmentBlueBinding toolbarAnswers) {
    this.rootView = rootView;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loadingAnimation = loadingAnimation;
    this.placeholder = placeholder;
    this.rvAnswers = rvAnswers;
    this.toolbarAnswers = toolbarAnswers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnswersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so root is the layout's own
    // top view rather than parent, and bind receives that view. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_answers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnswersBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, it still holds the id of the view that
    // was missing.
    int id;
    // Each break skips the return and falls through to the throw below the block.
    missingId: {
      id = R.id.linearLayoutCompat2;
      LinearLayoutCompat linearLayoutCompat2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat2 == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      // An include's id refers to the included layout's top view, which is handed to that layout's
      // own bind.
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.rvAnswers;
      RecyclerView rvAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rvAnswers == null) {
        break missingId;
      }

      id = R.id.toolbarAnswers;
      View toolbarAnswers = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAnswers == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarAnswers = ToolbarFragmentBlueBinding.bind(toolbarAnswers);

      // The cast requires the layout's top view to be a RelativeLayout; any other type causes a
      // ClassCastException here.
      return new FragmentAnswersBinding((RelativeLayout) rootView, linearLayoutCompat2,
          binding_loadingAnimation, binding_placeholder, rvAnswers, binding_toolbarAnswers);
    }
    // getResourceName returns a name of the form package:id/rvAnswers, so the message names the
    // missing view rather than just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
