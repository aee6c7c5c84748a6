/*
 * Binds the store question history screen: a RelativeLayout root with a LinearLayoutCompat, the
 * rvQuestions RecyclerView, and loading-animation, placeholder and toolbar includes turned into
 * nested bindings. inflate delegates to bind. bind resolves the children in field order and builds
 * the object only when every one is found.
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

public final class FragmentStoreQuestionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  /**
   * Same binding class the other store layouts use for their page_loading_animation include, but
   * here it is looked up under the id loading_animation.
   */
  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarQuestions;

  /**
   * Private: only bind calls it, once every argument has been found.
   */
  private FragmentStoreQuestionHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvQuestions,
      @NonNull ToolbarFragmentBlueBinding toolbarQuestions) {
    this.rootView = rootView;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loadingAnimation = loadingAnimation;
    this.placeholder = placeholder;
    this.rvQuestions = rvQuestions;
    this.toolbarQuestions = toolbarQuestions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's RelativeLayout root, which
    // bind casts. If attachToParent is true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_store_question_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreQuestionHistoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // A break from this block skips the remaining lookups and leaves id at the missing view.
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
      // The nested bind runs right away, before rvQuestions and the toolbar are checked.
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.rvQuestions;
      RecyclerView rvQuestions = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestions == null) {
        break missingId;
      }

      id = R.id.toolbarQuestions;
      View toolbarQuestions = ViewBindings.findChildViewById(rootView, id);
      if (toolbarQuestions == null) {
        break missingId;
      }
      ToolbarFragmentBlueBinding binding_toolbarQuestions = ToolbarFragmentBlueBinding.bind(toolbarQuestions);

      // The RelativeLayout cast fails with ClassCastException if the layout's root is another
      // type.
      return new FragmentStoreQuestionHistoryBinding((RelativeLayout) rootView,
          linearLayoutCompat2, binding_loadingAnimation, binding_placeholder, rvQuestions,
          binding_toolbarQuestions);
    }
    // Example: with toolbarQuestions absent, everything above has been found and bound. id is
    // R.id.toolbarQuestions, and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
