/*
 * Wraps the chat history screen's inflated layout and exposes its parts as typed fields: a
 * RelativeLayout root, the send box, the loading animation, the placeholder, the toolbar, a
 * LinearLayoutCompat, a RecyclerView and a NestedScrollView. Both inflate overloads create
 * R.layout.fragment_chat_history without attaching it, add it to the parent only on request, and
 * then pass the root to bind. bind looks up each required child by ID and wraps included
 * sub-layouts in their own binding types. A missing child makes bind throw, so no partially filled
 * binding is ever returned.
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

public final class FragmentChatHistoryBinding implements ViewBinding {
  /**
   * Same object as chathistoryLayout. It stays private and is handed out through getRoot so
   * callers can attach the whole screen.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout chathistoryLayout;

  /**
   * Binding of an included layout rather than a plain View, so its own children are reached
   * through it.
   */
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
  public final ToolbarChatBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every view for null.
   */
  private FragmentChatHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout chathistoryLayout, @NonNull IncludeChatSendBoxBinding includeChatSendBox,
      @NonNull LinearLayoutCompat linearLayoutCompat2,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull IncludePlaceholderBinding placeholder, @NonNull RecyclerView rvHistory,
      @NonNull NestedScrollView scroller, @NonNull ToolbarChatBinding toolbar) {
    this.rootView = rootView;
    this.chathistoryLayout = chathistoryLayout;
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

  /**
   * With no parent, the inflater gives the root no layout params until some container adds it.
   */
  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the inflater build the root's layout
    // params from parent while leaving the attachment to the next step. A true attachToParent with
    // a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_chat_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatHistoryBinding bind(@NonNull View rootView) {
    // The root itself is the chathistoryLayout view, so a root that is not a RelativeLayout throws
    // ClassCastException before any lookup runs.
    @SuppressWarnings("UnnecessaryLocalVariable")
    RelativeLayout chathistoryLayout = (RelativeLayout) rootView;

    // id is set before each lookup, so after a break out of the labeled block it still names the
    // view that was not found.
    int id;
    missingId: {
      id = R.id.include_chat_send_box;
      // findChildViewById searches below rootView, and a null result means the layout lacks this
      // ID. For example, a layout without the send box jumps straight to the exception.
      View includeChatSendBox = ViewBindings.findChildViewById(rootView, id);
      if (includeChatSendBox == null) {
        break missingId;
      }
      // Binding the include at this point also checks its own required children, so an incomplete
      // include throws from its bind rather than from here.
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
      ToolbarChatBinding binding_toolbar = ToolbarChatBinding.bind(toolbar);

      // Reached only when all seven lookups succeeded. The root is passed twice, as rootView and
      // as chathistoryLayout.
      return new FragmentChatHistoryBinding((RelativeLayout) rootView, chathistoryLayout,
          binding_includeChatSendBox, linearLayoutCompat2, binding_loadingAnimation,
          binding_placeholder, rvHistory, scroller, binding_toolbar);
    }
    // getResourceName turns the stored integer ID into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
