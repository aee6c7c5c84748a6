/*
 * View-binding holder for fragment_live_chat. inflate builds the view tree, and bind looks up each
 * required child by id, wrapping included layouts (send box, page loading animation, placeholder
 * and toolbar) in their own binding classes. The result is a set of fixed references plus the
 * RelativeLayout root returned by getRoot. Nothing is observed or rebound: lookups happen once,
 * and a missing view fails at once with an exception naming its id.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class FragmentLiveChatBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is typed as RelativeLayout because bind casts the
   * view it receives.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeChatSendBoxBinding includeChatSendBox;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat2;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final NestedScrollView scroller;

  @NonNull
  public final ToolbarChatLiveBinding toolbar;

  private FragmentLiveChatBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeChatSendBoxBinding includeChatSendBox,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvHistory,
      @NonNull NestedScrollView scroller, @NonNull ToolbarChatLiveBinding toolbar) {
    this.rootView = rootView;
    this.includeChatSendBox = includeChatSendBox;
    this.linearLayoutCompat2 = linearLayoutCompat2;
    this.loadingAnimation = loadingAnimation;
    this.placeholder = placeholder;
    this.rvHistory = rvHistory;
    this.scroller = scroller;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when attachToParent is true, so the result is the layout's
    // root rather than parent. addView then attaches it, and it throws NullPointerException if
    // parent is null.
    View root = inflater.inflate(R.layout.fragment_live_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveChatBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Each step sets id, searches, and breaks on null, so the first missing view in this order is
    // the one reported. For example, if both placeholder and toolbar are absent, the message names
    // placeholder.
    missingId: {
      id = R.id.include_chat_send_box;
      View includeChatSendBox = ViewBindings.findChildViewById(rootView, id);
      if (includeChatSendBox == null) {
        break missingId;
      }
      // An include is found by the include's id and then bound, so that id must end up on the
      // included layout's root.
      IncludeChatSendBoxBinding binding_includeChatSendBox = IncludeChatSendBoxBinding.bind(includeChatSendBox);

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

      id = R.id.scroller;
      NestedScrollView scroller = ViewBindings.findChildViewById(rootView, id);
      if (scroller == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarChatLiveBinding binding_toolbar = ToolbarChatLiveBinding.bind(toolbar);

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // given view is not a RelativeLayout.
      return new FragmentLiveChatBinding((RelativeLayout) rootView, binding_includeChatSendBox,
          linearLayoutCompat2, binding_loadingAnimation, binding_placeholder, rvHistory, scroller,
          binding_toolbar);
    }
    // Turns the numeric id into its full resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
