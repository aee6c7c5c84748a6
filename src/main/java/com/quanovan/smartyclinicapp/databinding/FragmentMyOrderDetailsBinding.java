/*
 * Binds the order-details layout to typed fields through plain lookups by ID, with no data binding
 * variables. Both inflate overloads end in bind, and bind can also be called on a view that is
 * already inflated. bind looks up each required child in a fixed order and wraps the three
 * included layouts in their own binding types. The first child it cannot find stops the bind with
 * a NullPointerException that names that ID, so the private constructor runs only after every
 * lookup has succeeded. getRoot returns the same ConstraintLayout that is stored in
 * orderdetailsLayout.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class FragmentMyOrderDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts it without a check, so the layout's root must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chatOff;

  @NonNull
  public final ImageView chatOn;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final ImageView coloredImg;

  @NonNull
  public final TextView couponPrice;

  /**
   * Wrapper binding for the included placeholder, built in bind from the view found under
   * R.id.error_layout.
   */
  @NonNull
  public final IncludePlaceholderBinding errorLayout;

  @NonNull
  public final ImageView grayImg;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final TextView orderAddress;

  @NonNull
  public final LinearLayout orderAddressLayout;

  @NonNull
  public final LinearLayout orderDetailView;

  @NonNull
  public final LinearLayout orderFromLayout;

  @NonNull
  public final TextView orderNo;

  @NonNull
  public final TextView orderStatus;

  @NonNull
  public final LinearLayout orderSuccess;

  /**
   * The same object as rootView; bind assigns the cast root here instead of searching for it by
   * ID.
   */
  @NonNull
  public final ConstraintLayout orderdetailsLayout;

  @NonNull
  public final TextView productTotalAmount;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView specifiedDay;

  @NonNull
  public final TextView specifiedTime;

  @NonNull
  public final ToolbarFragmentBlueBinding toolbar;

  /**
   * Private, so an instance comes only from bind, after every required view has been found.
   */
  private FragmentMyOrderDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chatOff, @NonNull ImageView chatOn, @NonNull TextView clinicName,
      @NonNull ImageView coloredImg, @NonNull TextView couponPrice,
      @NonNull IncludePlaceholderBinding errorLayout, @NonNull ImageView grayImg,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation, @NonNull TextView orderAddress,
      @NonNull LinearLayout orderAddressLayout, @NonNull LinearLayout orderDetailView,
      @NonNull LinearLayout orderFromLayout, @NonNull TextView orderNo,
      @NonNull TextView orderStatus, @NonNull LinearLayout orderSuccess,
      @NonNull ConstraintLayout orderdetailsLayout, @NonNull TextView productTotalAmount,
      @NonNull NestedScrollView scView, @NonNull TextView specifiedDay,
      @NonNull TextView specifiedTime, @NonNull ToolbarFragmentBlueBinding toolbar) {
    this.rootView = rootView;
    this.chatOff = chatOff;
    this.chatOn = chatOn;
    this.clinicName = clinicName;
    this.coloredImg = coloredImg;
    this.couponPrice = couponPrice;
    this.errorLayout = errorLayout;
    this.grayImg = grayImg;
    this.loadingAnimation = loadingAnimation;
    this.orderAddress = orderAddress;
    this.orderAddressLayout = orderAddressLayout;
    this.orderDetailView = orderDetailView;
    this.orderFromLayout = orderFromLayout;
    this.orderNo = orderNo;
    this.orderStatus = orderStatus;
    this.orderSuccess = orderSuccess;
    this.orderdetailsLayout = orderdetailsLayout;
    this.productTotalAmount = productTotalAmount;
    this.scView = scView;
    this.specifiedDay = specifiedDay;
    this.specifiedTime = specifiedTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a container's layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attaching, so inflate returns the layout's
    // own root for bind rather than the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_my_order_details, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because a null parent fails at this
      // call with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyOrderDetailsBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, and only a complete set of
    // views reaches the return inside it.
    missingId: {
      // For example, if chat_off is found but chat_on is missing, the break leaves id at
      // R.id.chat_on, and the message below names chat_on.
      id = R.id.chat_off;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself.
      ImageView chatOff = ViewBindings.findChildViewById(rootView, id);
      if (chatOff == null) {
        break missingId;
      }

      id = R.id.chat_on;
      ImageView chatOn = ViewBindings.findChildViewById(rootView, id);
      if (chatOn == null) {
        break missingId;
      }

      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.colored_img;
      ImageView coloredImg = ViewBindings.findChildViewById(rootView, id);
      if (coloredImg == null) {
        break missingId;
      }

      id = R.id.coupon_price;
      TextView couponPrice = ViewBindings.findChildViewById(rootView, id);
      if (couponPrice == null) {
        break missingId;
      }

      id = R.id.error_layout;
      View errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }
      // The wrap happens right after the null check, so the included binding is always built from
      // a view that was found.
      IncludePlaceholderBinding binding_errorLayout = IncludePlaceholderBinding.bind(errorLayout);

      id = R.id.gray_img;
      ImageView grayImg = ViewBindings.findChildViewById(rootView, id);
      if (grayImg == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.order_address;
      TextView orderAddress = ViewBindings.findChildViewById(rootView, id);
      if (orderAddress == null) {
        break missingId;
      }

      id = R.id.order_address_layout;
      LinearLayout orderAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderAddressLayout == null) {
        break missingId;
      }

      id = R.id.order_detail_view;
      LinearLayout orderDetailView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailView == null) {
        break missingId;
      }

      id = R.id.order_from_layout;
      LinearLayout orderFromLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderFromLayout == null) {
        break missingId;
      }

      id = R.id.order_no;
      TextView orderNo = ViewBindings.findChildViewById(rootView, id);
      if (orderNo == null) {
        break missingId;
      }

      id = R.id.order_status;
      TextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.order_success;
      LinearLayout orderSuccess = ViewBindings.findChildViewById(rootView, id);
      if (orderSuccess == null) {
        break missingId;
      }

      // The root is the details layout itself, so it needs no lookup and leaves id unchanged; the
      // next failure still reports the next ID that was looked up.
      ConstraintLayout orderdetailsLayout = (ConstraintLayout) rootView;

      id = R.id.product_total_amount;
      TextView productTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (productTotalAmount == null) {
        break missingId;
      }

      id = R.id.sc_view;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.specified_day;
      TextView specifiedDay = ViewBindings.findChildViewById(rootView, id);
      if (specifiedDay == null) {
        break missingId;
      }

      id = R.id.specified_time;
      TextView specifiedTime = ViewBindings.findChildViewById(rootView, id);
      if (specifiedTime == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This is the last lookup; once the toolbar is wrapped, every required view is present.
      ToolbarFragmentBlueBinding binding_toolbar = ToolbarFragmentBlueBinding.bind(toolbar);

      // The arguments must follow the constructor's parameter order; the first argument and
      // orderdetailsLayout are the same root object.
      return new FragmentMyOrderDetailsBinding((ConstraintLayout) rootView, chatOff, chatOn,
          clinicName, coloredImg, couponPrice, binding_errorLayout, grayImg, binding_loadingAnimation,
          orderAddress, orderAddressLayout, orderDetailView, orderFromLayout, orderNo, orderStatus,
          orderSuccess, orderdetailsLayout, productTotalAmount, scView, specifiedDay, specifiedTime,
          binding_toolbar);
    }
    // getResourceName turns the numeric ID into a package:id/name string, such as
    // <package>:id/chat_on, for the message; it throws Resources.NotFoundException if the ID has
    // no name.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any required ID cannot be bound at all, and bind never returns a partial
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
