/*
 * Binds the session-expired dialog layout. It resolves a ProgressBar and a TextView under a
 * ConstraintLayout root and keeps them as final fields. inflate creates the tree from
 * R.layout.dialog_session_expired and passes it to bind. bind throws a NullPointerException that
 * names the first ID it cannot find.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class DialogSessionExpiredBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar sessionExpiredProgressbar;

  @NonNull
  public final TextView sessionExpiredTv;

  private DialogSessionExpiredBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar sessionExpiredProgressbar, @NonNull TextView sessionExpiredTv) {
    this.rootView = rootView;
    this.sessionExpiredProgressbar = sessionExpiredProgressbar;
    this.sessionExpiredTv = sessionExpiredTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSessionExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and false, so the returned root is
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSessionExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which bind can cast. Attaching is then
    // done by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_session_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSessionExpiredBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // The order of the lookups decides the error. If both views are missing, the message names
      // session_expired_progressbar, because the search stops at the first failure.
      id = R.id.session_expired_progressbar;
      ProgressBar sessionExpiredProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredProgressbar == null) {
        break missingId;
      }

      id = R.id.session_expired_tv;
      TextView sessionExpiredTv = ViewBindings.findChildViewById(rootView, id);
      if (sessionExpiredTv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails at this cast, even when both children were
      // found.
      return new DialogSessionExpiredBinding((ConstraintLayout) rootView, sessionExpiredProgressbar,
          sessionExpiredTv);
    }
    // The ID left in id is the one that failed. getResourceName turns it into a readable name for
    // the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
