/*
 * Binds an item_product card with a RelativeLayout root. It exposes the branch container, a
 * favourite FloatingActionButton, an order button wrapped in its own BtnProgressRoundBinding,
 * thumbnail and circular logo images, a RatingBar, and text views for branch name, price,
 * description, rating and title. The inflate overloads create the tree and hand it to bind. bind
 * checks every child in declaration order, builds the nested button binding as soon as that view
 * is found, and throws on the first absent view, so a returned instance has every field set.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mikhaellopez.circularimageview.CircularImageView;
import com.quanovan.smartyclinicapp.R;

public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout branchContainer;

  @NonNull
  public final FloatingActionButton btnAddFav;

  /**
   * This is a nested binding, so the order button's inner views are reached through it rather than
   * as a single View.
   */
  @NonNull
  public final BtnProgressRoundBinding btnOrder;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final CircularImageView logo;

  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  private ItemProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout branchContainer, @NonNull FloatingActionButton btnAddFav,
      @NonNull BtnProgressRoundBinding btnOrder, @NonNull ImageView imgThumb,
      @NonNull CircularImageView logo, @NonNull RatingBar rateBar, @NonNull TextView tvBranchName,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvDescription, @NonNull TextView tvRating,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.branchContainer = branchContainer;
    this.btnAddFav = btnAddFav;
    this.btnOrder = btnOrder;
    this.imgThumb = imgThumb;
    this.logo = logo;
    this.rateBar = rateBar;
    this.tvBranchName = tvBranchName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDescription = tvDescription;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes layout params. Attaching happens explicitly,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run branch_container, btnAddFav, btnOrder, imgThumb, logo, rate_bar, tvBranchName,
    // tvCurrentPrice, tvDescription, tvRating, tvTitle. Snake-case ids map to camel-case fields.
    missingId: {
      id = R.id.branch_container;
      ConstraintLayout branchContainer = ViewBindings.findChildViewById(rootView, id);
      if (branchContainer == null) {
        break missingId;
      }

      id = R.id.btnAddFav;
      FloatingActionButton btnAddFav = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFav == null) {
        break missingId;
      }

      id = R.id.btnOrder;
      // The button is fetched as a plain View and typed only by the nested binding created next.
      View btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }
      // The nested bind runs before the remaining seven lookups. If the button layout lacks one of
      // its own children, that exception is thrown first, even when a later view here is also
      // missing.
      BtnProgressRoundBinding binding_btnOrder = BtnProgressRoundBinding.bind(btnOrder);

      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.logo;
      CircularImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.tvBranchName;
      TextView tvBranchName = ViewBindings.findChildViewById(rootView, id);
      if (tvBranchName == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRating;
      TextView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All lookups passed. The cast requires the layout root to be a RelativeLayout, the type
      // getRoot returns.
      return new ItemProductBinding((RelativeLayout) rootView, branchContainer, btnAddFav,
          binding_btnOrder, imgThumb, logo, rateBar, tvBranchName, tvCurrentPrice, tvDescription,
          tvRating, tvTitle);
    }
    // Only the first missing view is named. For example, if tvDescription and tvTitle are both
    // absent, id is R.id.tvDescription when the break happens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
