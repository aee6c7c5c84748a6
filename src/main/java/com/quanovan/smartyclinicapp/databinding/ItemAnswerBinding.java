/*
 * View binding for the answer row layout: it holds the root ConstraintLayout and typed references
 * to the branch container, the circular logo, and the answer, branch name, date-time and phone
 * text views. The inflate overloads load item_answer and defer to bind. bind looks up each
 * required child by id in a fixed order and builds the holder only once all six are found. The
 * first one that is missing ends the search and is reported by resource name in a
 * NullPointerException.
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

import com.mikhaellopez.circularimageview.CircularImageView;
import com.quanovan.smartyclinicapp.R;

public final class ItemAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout branchContainer;

  @NonNull
  public final CircularImageView logo;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvPhone;

  private ItemAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout branchContainer, @NonNull CircularImageView logo,
      @NonNull TextView tvAnswer, @NonNull TextView tvBranchName, @NonNull TextView tvDateTime,
      @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.branchContainer = branchContainer;
    this.logo = logo;
    this.tvAnswer = tvAnswer;
    this.tvBranchName = tvBranchName;
    this.tvDateTime = tvDateTime;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that bind received as rootView, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so root-level layout attributes have no container to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here, so the inflater itself never attaches the row; attachment is
    // done by hand below. parent must be non-null whenever attachToParent is true, or addView
    // throws.
    View root = inflater.inflate(R.layout.item_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnswerBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was not found. For example, if tvDateTime is absent, the search stops
    // there, id equals R.id.tvDateTime, and the message names that resource even if tvPhone is
    // missing too.
    missingId: {
      id = R.id.branch_container;
      ConstraintLayout branchContainer = ViewBindings.findChildViewById(rootView, id);
      if (branchContainer == null) {
        break missingId;
      }

      id = R.id.logo;
      CircularImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.tvAnswer;
      TextView tvAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnswer == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemAnswerBinding((ConstraintLayout) rootView, branchContainer, logo, tvAnswer,
          tvBranchName, tvDateTime, tvPhone);
    }
    // Reached only through a break, so id is always the id of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
