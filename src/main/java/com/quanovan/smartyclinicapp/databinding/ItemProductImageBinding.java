/*
 * Holds the views of layout item_product_image: a ConstraintLayout root with an ImageView and a
 * YouTubePlayerView. Callers either inflate the layout through inflate, which then calls bind, or
 * pass an already inflated root to bind. bind looks up each child by id and fails at once on the
 * first one it cannot find, so a layout edit that drops or renames one of these views shows up the
 * first time a binding is built.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;
import com.quanovan.smartyclinicapp.R;

public final class ItemProductImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final YouTubePlayerView youtubePlayerView;

  private ItemProductImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView photo,
      @NonNull YouTubePlayerView youtubePlayerView) {
    this.rootView = rootView;
    this.photo = photo;
    this.youtubePlayerView = youtubePlayerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters, and
    // attachToRoot is false so attaching happens by hand below. A null parent with attachToParent
    // true would fail at addView.
    View root = inflater.inflate(R.layout.item_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductImageBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so when a break leaves this block it still holds the id
    // that was not found.
    missingId: {
      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.youtube_player_view;
      YouTubePlayerView youtubePlayerView = ViewBindings.findChildViewById(rootView, id);
      if (youtubePlayerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Any other root type fails this cast with
      // ClassCastException.
      return new ItemProductImageBinding((ConstraintLayout) rootView, photo, youtubePlayerView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
