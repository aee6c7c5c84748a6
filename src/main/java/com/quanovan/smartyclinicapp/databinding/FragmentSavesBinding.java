/*
 * Gives typed access to the fragment_saves layout's root and its five required children. inflate
 * creates the tree and forwards the root to bind. bind finds each child in a fixed order and wraps
 * the loading animation, placeholder and toolbar includes in their own binding types. The paging
 * Lottie view and the saves RecyclerView are kept as found. Binding either succeeds with every
 * field set or throws, naming the first absent child.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quanovan.smartyclinicapp.R;

public final class FragmentSavesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final LottieAnimationView pagingLoadingImg;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvSaves;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarSaves;

  private FragmentSavesBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LottieAnimationView pagingLoadingImg,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvSaves,
      @NonNull ToolbarFragmentBlueBinding toolbarSaves) {
    this.rootView = rootView;
    this.loadingAnimation = loadingAnimation;
    this.pagingLoadingImg = pagingLoadingImg;
    this.placeholder = placeholder;
    this.rvSaves = rvSaves;
    this.toolbarSaves = toolbarSaves;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSavesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-supplied layout params and no attachment; the caller places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's root only because attach is false here. Attachment is done
    // afterwards by addView, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_saves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSavesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes id first, so a break leaves the failing ID in id. If only rvSaves is
    // absent, the three earlier lookups succeed and the exception names rvSaves; toolbarSaves is
    // not searched.
    missingId: {
      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.pagingLoadingImg;
      // The type is inferred from the assignment, so a view with this ID of another class fails
      // with ClassCastException rather than reporting a missing ID.
      LottieAnimationView pagingLoadingImg = ViewBindings.findChildViewById(rootView, id);
      if (pagingLoadingImg == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.rvSaves;
      RecyclerView rvSaves = ViewBindings.findChildViewById(rootView, id);
      if (rvSaves == null) {
        break missingId;
      }

      id = R.id.toolbarSaves;
      View toolbarSaves = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSaves == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarSaves = ToolbarFragmentBlueBinding.bind(toolbarSaves);

      // Requires the bound view to be a RelativeLayout, otherwise the cast throws
      // ClassCastException.
      return new FragmentSavesBinding((RelativeLayout) rootView, binding_loadingAnimation,
          pagingLoadingImg, binding_placeholder, rvSaves, binding_toolbarSaves);
    }
    // Reached only after a break; the saved id becomes a package-qualified resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
