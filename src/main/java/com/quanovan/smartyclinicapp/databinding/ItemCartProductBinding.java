/*
 * View binding for the cart product row. It gathers the remove button, a plain color view and its
 * title, the product image, price and title, the size text and its title, and a nested binding for
 * the included quantity input. inflate loads item_cart_product and calls bind. bind resolves nine
 * ids in a fixed order and builds the holder only when every lookup succeeds; the first miss is
 * reported by resource name in a NullPointerException. The quantity include is the one child
 * wrapped in its own binding instead of being stored as a raw view.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class ItemCartProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnRemove;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View color;

  @NonNull
  public final TextView colorTitle;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productPrice;

  /**
   * A nested binding for the included quantity layout, so its inner views are reached through this
   * object rather than through a raw view.
   */
  @NonNull
  public final IncludeInputQuantityBinding productQtyCartContainer;

  @NonNull
  public final TextView productTitle;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView sizeTitle;

  private ItemCartProductBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnRemove,
      @NonNull View color, @NonNull TextView colorTitle, @NonNull ImageView productImage,
      @NonNull TextView productPrice, @NonNull IncludeInputQuantityBinding productQtyCartContainer,
      @NonNull TextView productTitle, @NonNull TextView size, @NonNull TextView sizeTitle) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.color = color;
    this.colorTitle = colorTitle;
    this.productImage = productImage;
    this.productPrice = productPrice;
    this.productQtyCartContainer = productQtyCartContainer;
    this.productTitle = productTitle;
    this.size = size;
    this.sizeTitle = sizeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve root layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCartProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_cart_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCartProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the failed view. For
    // example, if size_title is the only one missing, all eight earlier lookups succeed and the
    // message names R.id.size_title.
    missingId: {
      id = R.id.btn_remove;
      ImageView btnRemove = ViewBindings.findChildViewById(rootView, id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.color;
      View color = ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.color_title;
      TextView colorTitle = ViewBindings.findChildViewById(rootView, id);
      if (colorTitle == null) {
        break missingId;
      }

      id = R.id.product_image;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.product_qty_cart_container;
      // The include's root is found by the id set on the include tag, and only then is it wrapped.
      View productQtyCartContainer = ViewBindings.findChildViewById(rootView, id);
      if (productQtyCartContainer == null) {
        break missingId;
      }
      // Anything thrown inside IncludeInputQuantityBinding.bind propagates directly from this call
      // rather than through the labeled block. A failure there also stops the three later lookups.
      IncludeInputQuantityBinding binding_productQtyCartContainer = IncludeInputQuantityBinding.bind(productQtyCartContainer);

      id = R.id.product_title;
      TextView productTitle = ViewBindings.findChildViewById(rootView, id);
      if (productTitle == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.size_title;
      TextView sizeTitle = ViewBindings.findChildViewById(rootView, id);
      if (sizeTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, and the nested binding is
      // passed in place of the raw include view.
      return new ItemCartProductBinding((ConstraintLayout) rootView, btnRemove, color, colorTitle,
          productImage, productPrice, binding_productQtyCartContainer, productTitle, size, sizeTitle);
    }
    // Only reached through a break, so id always refers to a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
