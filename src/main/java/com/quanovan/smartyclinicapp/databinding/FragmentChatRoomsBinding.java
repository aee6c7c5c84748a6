/*
 * Holds typed references to the chat rooms layout: its RelativeLayout root, a LinearLayoutCompat,
 * the included loading-animation and placeholder layouts, and a RecyclerView field named
 * rvHistory. inflate creates R.layout.fragment_chat_rooms, adds it to a parent only on request,
 * and passes the root to bind. bind checks four child IDs in a fixed order, then either builds the
 * binding or throws an error naming the first ID it could not find.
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

public final class FragmentChatRoomsBinding implements ViewBinding {
  /**
   * Returned by getRoot and is the same object as chatroomLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chatroomLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private FragmentChatRoomsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chatroomLayout, @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvHistory) {
    this.rootView = rootView;
    this.chatroomLayout = chatroomLayout;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loadingAnimation = loadingAnimation;
    this.placeholder = placeholder;
    this.rvHistory = rvHistory;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatRoomsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, and the root is then added as parent's last
   * child.
   */
  @NonNull
  public static FragmentChatRoomsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_rooms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatRoomsBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of another type throws ClassCastException and no child
    // lookup runs.
    @SuppressWarnings("UnnecessaryLocalVariable")
    RelativeLayout chatroomLayout = (RelativeLayout) rootView;

    int id;
    // A failed check breaks out of this block with id still holding the ID just searched. For
    // example, a missing placeholder leaves id equal to R.id.placeholder, so the message names it
    // even though loading_animation was already found.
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
      // Wrapping the include also checks its inner views, and a failure there throws from
      // IncludePageLoadingAnimationBinding.bind.
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      return new FragmentChatRoomsBinding((RelativeLayout) rootView, chatroomLayout,
          linearLayoutCompat2, binding_loadingAnimation, binding_placeholder, rvHistory);
    }
    // Reached only through a break. The resource name of id makes the ID readable in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
