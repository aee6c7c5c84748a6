/*
 * Holds the views of layout item_saves, whose root is a RelativeLayout. The binding collects a
 * branch container, a thumbnail, a logo, a RecyclerView and three TextViews. Two children,
 * btnOrder and includeTimerSection, are roots of included layouts. bind finds each one as a plain
 * View and wraps it in its own binding class, so those fields give typed access to the included
 * layout instead of a raw View. inflate creates the tree and calls bind. bind either returns a
 * complete binding or throws, naming the first id it could not find in its fixed lookup order.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.quanovan.smartyclinicapp.R;

public final class ItemSavesBinding implements ViewBinding {
  /**
   * Unlike most item bindings, the root here is a RelativeLayout, and getRoot returns that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout branchContainer;

  /**
   * A nested binding for the included layout found under id btnOrder, not the included view
   * itself.
   */
  @NonNull
  public final BtnProgressRoundBinding btnOrder;

  @NonNull
  public final ImageView imgThumb;

  /**
   * A nested binding for the layout included under id includeTimerSection.
   */
  @NonNull
  public final IncludeTimerBinding includeTimerSection;

  @NonNull
  public final CircularImageView logo;

  @NonNull
  public final RecyclerView rvOfferProducts;

  @NonNull
  public final TextView tvBranchName;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemSavesBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout branchContainer, @NonNull BtnProgressRoundBinding btnOrder,
      @NonNull ImageView imgThumb, @NonNull IncludeTimerBinding includeTimerSection,
      @NonNull CircularImageView logo, @NonNull RecyclerView rvOfferProducts,
      @NonNull TextView tvBranchName, @NonNull TextView tvCurrentPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.branchContainer = branchContainer;
    this.btnOrder = btnOrder;
    this.imgThumb = imgThumb;
    this.includeTimerSection = includeTimerSection;
    this.logo = logo;
    this.rvOfferProducts = rvOfferProducts;
    this.tvBranchName = tvBranchName;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, then added to the parent by hand; attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_saves, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSavesBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order: branch_container, btnOrder, imgThumb, includeTimerSection, logo,
    // rvOfferProducts, tvBranchName, tvCurrentPrice, tvTitle. id always holds the one being tried,
    // so after a break it names the first that was missing.
    missingId: {
      id = R.id.branch_container;
      ConstraintLayout branchContainer = ViewBindings.findChildViewById(rootView, id);
      if (branchContainer == null) {
        break missingId;
      }

      id = R.id.btnOrder;
      // Found as a plain View because only its included layout's binding is stored.
      View btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }
      // The nested binding is built before the next id is checked, so this bind call runs even if
      // a later lookup in this method fails.
      BtnProgressRoundBinding binding_btnOrder = BtnProgressRoundBinding.bind(btnOrder);

      id = R.id.imgThumb;
      ImageView imgThumb = ViewBindings.findChildViewById(rootView, id);
      if (imgThumb == null) {
        break missingId;
      }

      id = R.id.includeTimerSection;
      View includeTimerSection = ViewBindings.findChildViewById(rootView, id);
      if (includeTimerSection == null) {
        break missingId;
      }
      // Built the same way as btnOrder: the included root is passed to that layout's own bind.
      IncludeTimerBinding binding_includeTimerSection = IncludeTimerBinding.bind(includeTimerSection);

      id = R.id.logo;
      CircularImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.rvOfferProducts;
      RecyclerView rvOfferProducts = ViewBindings.findChildViewById(rootView, id);
      if (rvOfferProducts == null) {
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

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemSavesBinding((RelativeLayout) rootView, branchContainer, binding_btnOrder,
          imgThumb, binding_includeTimerSection, logo, rvOfferProducts, tvBranchName,
          tvCurrentPrice, tvTitle);
    }
    // Converts the numeric id that failed into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
