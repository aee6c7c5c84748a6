/*
 * Binds the include_rate_section layout: a nested button binding, a comment EditText, a RatingBar
 * and a TextView under a ConstraintLayout root. inflate always goes through bind, which resolves
 * the four ids in order. If one is missing, bind throws a NullPointerException naming the first
 * missing id, so it never returns a partly filled holder.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeRateSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Produced by BtnProgressBinding.bind on the view at R.id.btnRate; any exception from that
   * nested bind propagates out of this class's bind.
   */
  @NonNull
  public final BtnProgressBinding btnRate;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final TextView textView5;

  private IncludeRateSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull BtnProgressBinding btnRate, @NonNull EditText etComment, @NonNull RatingBar rateBar,
      @NonNull TextView textView5) {
    this.rootView = rootView;
    this.btnRate = btnRate;
    this.etComment = etComment;
    this.rateBar = rateBar;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRateSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRateSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false and addView is called afterwards, so bind always receives the
    // inflated root; attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.include_rate_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRateSectionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnRate;
      View btnRate = ViewBindings.findChildViewById(rootView, id);
      if (btnRate == null) {
        break missingId;
      }
      BtnProgressBinding binding_btnRate = BtnProgressBinding.bind(btnRate);

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // Unlike the sibling bindings, no field here aliases the root. The root is cast only at
      // construction, so a root that is not a ConstraintLayout fails only after all four lookups
      // have succeeded.
      return new IncludeRateSectionBinding((ConstraintLayout) rootView, binding_btnRate, etComment,
          rateBar, textView5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
