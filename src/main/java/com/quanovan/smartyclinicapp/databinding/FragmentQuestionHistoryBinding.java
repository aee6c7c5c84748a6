/*
 * Connects the question history screen's layout, whose root is a RelativeLayout, to typed fields.
 * inflate creates the tree from R.layout.fragment_question_history. bind fetches a
 * LinearLayoutCompat, a RecyclerView and three included layouts, and wraps each include in its own
 * binding class. It checks the views in a fixed order and either returns a complete object or
 * throws on the first missing ID.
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

/**
 * Only bind creates instances, so the five public fields are never null after construction.
 */
public final class FragmentQuestionHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  /**
   * Binding of the included layout under R.id.placeholder. Its inner views are reached through
   * this object, not through this class.
   */
  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvQuestions;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbarQuestions;

  private FragmentQuestionHistoryBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Typed as RelativeLayout, unlike the ConstraintLayout roots of the other screens here.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation, and it must be non-null when
   * attachToParent is true.
   */
  @NonNull
  public static FragmentQuestionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_question_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuestionHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this labeled block with id still set to the failed ID,
    // skipping the remaining lookups.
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
      // loadingAnimation is found as a plain View and handed to
      // IncludePageLoadingAnimationBinding.bind, the same class FragmentProfileBinding uses for
      // its page loading animation.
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

      // The root is not type-checked until this cast, so a root of another type throws a
      // ClassCastException rather than the missing-view error.
      return new FragmentQuestionHistoryBinding((RelativeLayout) rootView, linearLayoutCompat2,
          binding_loadingAnimation, binding_placeholder, rvQuestions, binding_toolbarQuestions);
    }
    // Turns the ID of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
