/*
 * Binds a chat input bar: a ConstraintLayout root with a message EditText, an ImageButton and a
 * FrameLayout. Inflation through either overload ends in bind, which finds the three children
 * under the root in a fixed order and builds the binding only if all of them are present. Reading
 * text from txtMessage and reacting to btnSend are left to the caller.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class IncludeChatSendBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stored separately from sendButtonLayout, so listeners and enabled state can be set on the
   * button and on the layout independently.
   */
  @NonNull
  public final ImageButton btnSend;

  @NonNull
  public final FrameLayout sendButtonLayout;

  @NonNull
  public final EditText txtMessage;

  private IncludeChatSendBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnSend, @NonNull FrameLayout sendButtonLayout,
      @NonNull EditText txtMessage) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.sendButtonLayout = sendButtonLayout;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatSendBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatSendBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false yields LayoutParams for the root without adding
    // it. The addView below does the attaching, and it throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.include_chat_send_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatSendBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSend;
      ImageButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.sendButtonLayout;
      FrameLayout sendButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (sendButtonLayout == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      EditText txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      return new IncludeChatSendBoxBinding((ConstraintLayout) rootView, btnSend, sendButtonLayout,
          txtMessage);
    }
    // id holds the lookup that failed. For example, with btnSend present but sendButtonLayout
    // absent, the message names sendButtonLayout and txtMessage is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
