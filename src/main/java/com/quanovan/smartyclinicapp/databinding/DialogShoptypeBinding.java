/*
 * Binds the shop-type dialog layout, whose root is a LinearLayout. It exposes a RecyclerView for
 * the list, a TextView for the empty-region message, a ProgressBar, an inner LinearLayout, and two
 * AppCompatButtons. inflate builds the tree from R.layout.dialog_shoptype and passes its root to
 * bind. bind looks up all six views in a fixed order. Only when every lookup succeeds does it call
 * the private constructor, so all public fields are non-null from then on. A failed lookup ends
 * with a NullPointerException that names the missing ID.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class DialogShoptypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyRegion;

  @NonNull
  public final LinearLayout lin;

  @NonNull
  public final AppCompatButton no;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView shoptypeRV;

  @NonNull
  public final AppCompatButton yes;

  /**
   * Private constructor: its parameters match bind's lookups one for one and are stored unchanged.
   */
  private DialogShoptypeBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyRegion,
      @NonNull LinearLayout lin, @NonNull AppCompatButton no, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView shoptypeRV, @NonNull AppCompatButton yes) {
    this.rootView = rootView;
    this.emptyRegion = emptyRegion;
    this.lin = lin;
    this.no = no;
    this.progressBar = progressBar;
    this.shoptypeRV = shoptypeRV;
    this.yes = yes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShoptypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because there is no parent; the caller attaches getRoot() to the dialog.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShoptypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes the inflater return the layout root rather than parent. With
    // attachToParent true and parent null, the addView call throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_shoptype, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShoptypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its ID.
    int id;
    missingId: {
      // Lookups run empty_region, lin, no, progress_bar, shoptypeRV, yes. For example, if both no
      // and yes are missing, the exception reports no.
      id = R.id.empty_region;
      TextView emptyRegion = ViewBindings.findChildViewById(rootView, id);
      if (emptyRegion == null) {
        break missingId;
      }

      id = R.id.lin;
      LinearLayout lin = ViewBindings.findChildViewById(rootView, id);
      if (lin == null) {
        break missingId;
      }

      id = R.id.no;
      AppCompatButton no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.shoptypeRV;
      RecyclerView shoptypeRV = ViewBindings.findChildViewById(rootView, id);
      if (shoptypeRV == null) {
        break missingId;
      }

      id = R.id.yes;
      AppCompatButton yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. This matches the return type of
      // getRoot.
      return new DialogShoptypeBinding((LinearLayout) rootView, emptyRegion, lin, no, progressBar,
          shoptypeRV, yes);
    }
    // id still holds the ID that failed; getResourceName turns it into a resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
