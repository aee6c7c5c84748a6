/*
 * Binds the item_discounts layout, a RelativeLayout root with seventeen required children. These
 * are container layouts, images, a rating bar, a floating action button, several text views, and
 * an included layout wrapped in its own BtnProgressRoundBinding. inflate inflates the row and
 * passes the root to bind, which resolves every child in declaration order and stops at the first
 * that is missing. The included layout is bound as soon as it is found, so its own checks run
 * before the later views here are looked up.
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

public final class ItemDiscountsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout branchContainer;

  @NonNull
  public final FloatingActionButton btnAddFav;

  /**
   * Holds a nested binding rather than a view; it is built from the view found under
   * R.id.btnOrder, and that layout's children are reached through its fields.
   */
  @NonNull
  public final BtnProgressRoundBinding btnOrder;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imgThumb;

  @NonNull
  public final CircularImageView logo;

  @NonNull
  public final ConstraintLayout priceContainer;

  @NonNull
  public final RatingBar rateBar;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPercentage;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every argument has been checked non-null by bind, so all public fields can be read without
   * null checks.
   */
  private ItemDiscountsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout branchContainer, @NonNull FloatingActionButton btnAddFav,
      @NonNull BtnProgressRoundBinding btnOrder, @NonNull ConstraintLayout constraintLayout5,
      @NonNull ImageView imageView5, @NonNull ImageView imgThumb, @NonNull CircularImageView logo,
      @NonNull ConstraintLayout priceContainer, @NonNull RatingBar rateBar,
      @NonNull ConstraintLayout titleContainer, @NonNull TextView tvBranchName,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvDescription,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPercentage, @NonNull TextView tvRating,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.branchContainer = branchContainer;
    this.btnAddFav = btnAddFav;
    this.btnOrder = btnOrder;
    this.constraintLayout5 = constraintLayout5;
    this.imageView5 = imageView5;
    this.imgThumb = imgThumb;
    this.logo = logo;
    this.priceContainer = priceContainer;
    this.rateBar = rateBar;
    this.titleContainer = titleContainer;
    this.tvBranchName = tvBranchName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvDescription = tvDescription;
    this.tvOldPrice = tvOldPrice;
    this.tvPercentage = tvPercentage;
    this.tvRating = tvRating;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done separately so bind receives the
    // row root. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_discounts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // id is overwritten before each lookup, and the block is left with break on the first null, so
    // on exit id names the missing view. Example: if branch_container and btnAddFav exist but
    // btnOrder does not, id stays R.id.btnOrder, the fourteen later views are never searched, and
    // the message names btnOrder.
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
      // Found as a plain View; only its presence is checked here, and its concrete type is left to
      // the nested binding.
      View btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }
      // Binding the include can throw its own missing-view exception, naming an ID inside the
      // included layout rather than one from this layout, before constraintLayout5 and the rest
      // are checked.
      BtnProgressRoundBinding binding_btnOrder = BtnProgressRoundBinding.bind(btnOrder);

      id = R.id.constraintLayout5;
      ConstraintLayout constraintLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout5 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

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

      // Resource IDs mix snake_case and camelCase (price_container, rate_bar, branch_container),
      // so the R constants follow each view's layout ID, not the Java field name.
      id = R.id.price_container;
      ConstraintLayout priceContainer = ViewBindings.findChildViewById(rootView, id);
      if (priceContainer == null) {
        break missingId;
      }

      id = R.id.rate_bar;
      RatingBar rateBar = ViewBindings.findChildViewById(rootView, id);
      if (rateBar == null) {
        break missingId;
      }

      id = R.id.titleContainer;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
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

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvPercentage;
      TextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentage == null) {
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

      // The root cast to RelativeLayout is the final check; if the layout's top element has
      // another type, it throws ClassCastException after all seventeen lookups succeeded.
      return new ItemDiscountsBinding((RelativeLayout) rootView, branchContainer, btnAddFav,
          binding_btnOrder, constraintLayout5, imageView5, imgThumb, logo, priceContainer, rateBar,
          titleContainer, tvBranchName, tvCurrentPrice, tvDescription, tvOldPrice, tvPercentage,
          tvRating, tvTitle);
    }
    // getResourceName turns id back into its full resource name, so a failure reports, for
    // example, package:id/tvRating rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
