/*
 * Binds a timer display of hour, minute and second text views under a LinearLayoutCompat root,
 * which is also exposed as timerSection. bind casts the root first, then finds the three text
 * views in the order hours, minutes, seconds. It throws on the first one missing.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This is the same object getRoot returns, not a child; bind assigns it by casting rootView.
   */
  @NonNull
  public final LinearLayoutCompat timerSection;

  @NonNull
  public final TextView tvHours;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvSeconds;

  private IncludeTimerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat timerSection, @NonNull TextView tvHours,
      @NonNull TextView tvMinutes, @NonNull TextView tvSeconds) {
    this.rootView = rootView;
    this.timerSection = timerSection;
    this.tvHours = tvHours;
    this.tvMinutes = tvMinutes;
    this.tvSeconds = tvSeconds;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTimerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root, and addView attaches it
    // only when attachToParent is true. That case needs a non-null parent.
    View root = inflater.inflate(R.layout.include_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTimerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any id is assigned, so a root of the wrong type throws
      // ClassCastException instead of the missing-view error. No break can occur before id is set.
      LinearLayoutCompat timerSection = (LinearLayoutCompat) rootView;

      id = R.id.tvHours;
      TextView tvHours = ViewBindings.findChildViewById(rootView, id);
      if (tvHours == null) {
        break missingId;
      }

      id = R.id.tvMinutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tvSeconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      return new IncludeTimerBinding((LinearLayoutCompat) rootView, timerSection, tvHours, tvMinutes,
          tvSeconds);
    }
    // If, say, tvMinutes is absent, id still holds its value here. The message then reads "Missing
    // required view with ID: com.quanovan.smartyclinicapp:id/tvMinutes".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
