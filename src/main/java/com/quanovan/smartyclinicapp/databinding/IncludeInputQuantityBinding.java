/*
 * Wraps the quantity-input layout so callers reach its views through typed fields instead of
 * repeated findViewById calls. Both inflate overloads build the layout and then call bind, and
 * bind can also wrap a root that is already inflated. bind looks up the decrease button, the
 * increase button and the quantity text by id, and throws as soon as one is absent. The root
 * container is exposed twice, as getRoot() and as productQtyCartContainer.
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

public final class IncludeInputQuantityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnDecrease;

  @NonNull
  public final ImageView btnIncrease;

  @NonNull
  public final ConstraintLayout productQtyCartContainer;

  @NonNull
  public final TextView productQuantity;

  private IncludeInputQuantityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnDecrease, @NonNull ImageView btnIncrease,
      @NonNull ConstraintLayout productQtyCartContainer, @NonNull TextView productQuantity) {
    this.rootView = rootView;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.productQtyCartContainer = productQtyCartContainer;
    this.productQuantity = productQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeInputQuantityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root's own layout attributes get no parent layout
    // params to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeInputQuantityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the inflater returns the inflated root rather than the
    // parent. Attaching is then done by addView only when requested.
    View root = inflater.inflate(R.layout.include_input_quantity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeInputQuantityBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view not
    // found. For example, if btn_increase is absent, id holds R.id.btn_increase and the decrease
    // button found earlier is dropped.
    missingId: {
      id = R.id.btn_decrease;
      ImageView btnDecrease = ViewBindings.findChildViewById(rootView, id);
      if (btnDecrease == null) {
        break missingId;
      }

      id = R.id.btn_increase;
      ImageView btnIncrease = ViewBindings.findChildViewById(rootView, id);
      if (btnIncrease == null) {
        break missingId;
      }

      // No lookup is needed because this id is on the root itself, so this view cannot be missing.
      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout productQtyCartContainer = (ConstraintLayout) rootView;

      id = R.id.product_quantity;
      TextView productQuantity = ViewBindings.findChildViewById(rootView, id);
      if (productQuantity == null) {
        break missingId;
      }

      return new IncludeInputQuantityBinding((ConstraintLayout) rootView, btnDecrease, btnIncrease,
          productQtyCartContainer, productQuantity);
    }
    // getResourceName turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
