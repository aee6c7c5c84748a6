/*
 * Gives typed access to the views of the item_chat_room layout: a CardView root holding a circular
 * photo inside a frame, plus five text views. inflate inflates the layout, optionally attaches it,
 * and passes the root to bind. bind looks up all seven children under that root in a fixed order
 * and constructs the holder only once every one is found. All fields are final, so a holder stays
 * tied to the views it was built from.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.quanovan.smartyclinicapp.R;

public final class ItemChatRoomBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which narrows the ViewBinding return type to
   * CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircularImageView photo;

  @NonNull
  public final FrameLayout photoLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvShortMessage;

  @NonNull
  public final TextView tvTimeDate;

  @NonNull
  public final TextView tvUnReadNo;

  private ItemChatRoomBinding(@NonNull CardView rootView, @NonNull CircularImageView photo,
      @NonNull FrameLayout photoLayout, @NonNull TextView tvName, @NonNull TextView tvOrderId,
      @NonNull TextView tvShortMessage, @NonNull TextView tvTimeDate, @NonNull TextView tvUnReadNo) {
    this.rootView = rootView;
    this.photo = photo;
    this.photoLayout = photoLayout;
    this.tvName = tvName;
    this.tvOrderId = tvOrderId;
    this.tvShortMessage = tvShortMessage;
    this.tvTimeDate = tvTimeDate;
    this.tvUnReadNo = tvUnReadNo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container to produce layout params
    // from; use the three-argument overload when the row goes into a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatRoomBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each lookup writes its ID into id before searching, so breaking out of the labelled block
    // leaves id naming the first missing view, and later views are not checked. Example: if photo
    // exists but photoLayout is absent, id is R.id.photoLayout and tvName is never searched.
    missingId: {
      id = R.id.photo;
      CircularImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.photoLayout;
      FrameLayout photoLayout = ViewBindings.findChildViewById(rootView, id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOrderId;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tvShortMessage;
      TextView tvShortMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvShortMessage == null) {
        break missingId;
      }

      id = R.id.tvTimeDate;
      TextView tvTimeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDate == null) {
        break missingId;
      }

      id = R.id.tvUnReadNo;
      TextView tvUnReadNo = ViewBindings.findChildViewById(rootView, id);
      if (tvUnReadNo == null) {
        break missingId;
      }

      // The root cast needs the layout's top element to be a CardView; a different root type
      // throws ClassCastException after all lookups succeed.
      return new ItemChatRoomBinding((CardView) rootView, photo, photoLayout, tvName, tvOrderId,
          tvShortMessage, tvTimeDate, tvUnReadNo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
