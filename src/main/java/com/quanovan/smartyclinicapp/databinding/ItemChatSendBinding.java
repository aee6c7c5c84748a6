/*
 * Binds the item_chat_send layout, whose LinearLayout root carries two ConstraintLayout groups,
 * receiveLayout and sendLayout, each with its own message and date-time text views. inflate
 * produces the root and delegates to bind, which resolves all six children and fails on the first
 * one that is absent. bind treats neither group as optional, so both must exist in the layout.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class ItemChatSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout receiveLayout;

  @NonNull
  public final ConstraintLayout sendLayout;

  @NonNull
  public final TextView tvRDateTime;

  @NonNull
  public final TextView tvRMessage;

  @NonNull
  public final TextView tvSDateTime;

  @NonNull
  public final TextView tvSMessage;

  /**
   * Private, so instances come only from bind, after every view has been found non-null.
   */
  private ItemChatSendBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout receiveLayout, @NonNull ConstraintLayout sendLayout,
      @NonNull TextView tvRDateTime, @NonNull TextView tvRMessage, @NonNull TextView tvSDateTime,
      @NonNull TextView tvSMessage) {
    this.rootView = rootView;
    this.receiveLayout = receiveLayout;
    this.sendLayout = sendLayout;
    this.tvRDateTime = tvRDateTime;
    this.tvRMessage = tvRMessage;
    this.tvSDateTime = tvSDateTime;
    this.tvSMessage = tvSMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding the view is a separate step, and
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.item_chat_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatSendBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run in field-declaration order, so if several views are missing, only the earliest
    // in this order is reported, starting with receiveLayout.
    missingId: {
      id = R.id.receiveLayout;
      ConstraintLayout receiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLayout == null) {
        break missingId;
      }

      id = R.id.sendLayout;
      ConstraintLayout sendLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendLayout == null) {
        break missingId;
      }

      id = R.id.tvRDateTime;
      TextView tvRDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRDateTime == null) {
        break missingId;
      }

      id = R.id.tvRMessage;
      TextView tvRMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvRMessage == null) {
        break missingId;
      }

      id = R.id.tvSDateTime;
      TextView tvSDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSDateTime == null) {
        break missingId;
      }

      id = R.id.tvSMessage;
      TextView tvSMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSMessage == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last step; a root of another type throws
      // ClassCastException even though every child was found.
      return new ItemChatSendBinding((LinearLayout) rootView, receiveLayout, sendLayout,
          tvRDateTime, tvRMessage, tvSDateTime, tvSMessage);
    }
    // getResourceName converts the failing integer ID back to its full resource name, for example
    // package:id/tvSMessage, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
