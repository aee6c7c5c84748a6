/*
 * Gives typed access to the fragment_report layout's root and its five required children. inflate
 * builds the view tree and passes the root to bind. bind searches for the children in a fixed
 * order and wraps the four included sections (send button, loading animation, placeholder and
 * toolbar) in their own binding types. The category RecyclerView is stored as found. The first
 * child that cannot be found aborts binding with an exception naming it.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class FragmentReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BtnProgressRoundBinding btnSend;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvCategories;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarReport;

  private FragmentReportBinding(@NonNull RelativeLayout rootView,
      @NonNull BtnProgressRoundBinding btnSend,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvCategories,
      @NonNull ToolbarFragmentBlueBinding toolbarReport) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.loadingAnimation = loadingAnimation;
    this.placeholder = placeholder;
    this.rvCategories = rvCategories;
    this.toolbarReport = toolbarReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with no parent, the root gets no layout params from a container and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout root itself, which bind and its cast
    // depend on. Manual attachment afterwards needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which ID is reported. If both btnSend and rvCategories are
    // missing, only btnSend is named, because the break happens before later IDs are assigned.
    missingId: {
      id = R.id.btnSend;
      View btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      BtnProgressRoundBinding binding_btnSend = BtnProgressRoundBinding.bind(btnSend);

      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.rvCategories;
      RecyclerView rvCategories = ViewBindings.findChildViewById(rootView, id);
      if (rvCategories == null) {
        break missingId;
      }

      id = R.id.toolbarReport;
      View toolbarReport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReport == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarReport = ToolbarFragmentBlueBinding.bind(toolbarReport);

      // Requires the bound view to be a RelativeLayout; a different root type fails the cast with
      // ClassCastException.
      return new FragmentReportBinding((RelativeLayout) rootView, binding_btnSend,
          binding_loadingAnimation, binding_placeholder, rvCategories, binding_toolbarReport);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name, so the thrown message is readable instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
