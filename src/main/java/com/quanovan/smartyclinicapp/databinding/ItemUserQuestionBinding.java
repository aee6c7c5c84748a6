/*
 * Holds the views of layout item_user_question, whose ConstraintLayout root has three TextViews:
 * tvNumberOfAnswrs, tvQuestion and tvShow. inflate creates the tree and calls bind. bind looks up
 * the three in that order and returns a binding holding them and the root. If any is absent, it
 * throws with the first missing id's resource name and no binding is returned.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class ItemUserQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name follows the layout id tvNumberOfAnswrs exactly; renaming it here without
   * changing the layout id would break the lookup in bind.
   */
  @NonNull
  public final TextView tvNumberOfAnswrs;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvShow;

  private ItemUserQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNumberOfAnswrs, @NonNull TextView tvQuestion, @NonNull TextView tvShow) {
    this.rootView = rootView;
    this.tvNumberOfAnswrs = tvNumberOfAnswrs;
    this.tvQuestion = tvQuestion;
    this.tvShow = tvShow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then attaches by hand; a null parent is allowed only when
    // attachToParent is false.
    View root = inflater.inflate(R.layout.item_user_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: tvNumberOfAnswrs, tvQuestion, tvShow. If only tvShow is missing,
    // the first two are found and the break happens at the third.
    missingId: {
      id = R.id.tvNumberOfAnswrs;
      TextView tvNumberOfAnswrs = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberOfAnswrs == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tvShow;
      TextView tvShow = ViewBindings.findChildViewById(rootView, id);
      if (tvShow == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemUserQuestionBinding((ConstraintLayout) rootView, tvNumberOfAnswrs, tvQuestion,
          tvShow);
    }
    // Reached only through a break, with id set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
