/*
 * Maps Android layout resource ids and root view tags to binding objects for 26 layouts.
 * getDataBinder first turns a resource id into a local number from 1 to 26 through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root view's tag to equal that layout's
 * "layout/<name>_0" string before it builds the matching *BindingImpl. getLayoutId goes the other
 * way, from tag string to resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * resolves binding property ids through InnerBrLookup. All tables are static and filled once, so
 * the resource ids, local numbers, switch cases and tag strings must be changed together.
 */
package com.quanovan.smartyclinicapp;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanovan.smartyclinicapp.databinding.BtnFbProgressBindingImpl;
import com.quanovan.smartyclinicapp.databinding.BtnGoogleProgressBindingImpl;
import com.quanovan.smartyclinicapp.databinding.BtnProgressBindingImpl;
import com.quanovan.smartyclinicapp.databinding.BtnProgressCircleBindingImpl;
import com.quanovan.smartyclinicapp.databinding.BtnProgressRoundBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentAddAddressBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentCallUsBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentCreditCardBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentCurrentOrdersBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentForgetPasswordBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentJoinUsBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentLoginBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentMyAddressesBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentMyPurchasesBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentMyWalletBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentNewPasswordBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentPastOrdersBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentPaymentInCartBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentSignUpBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentUpdateProfileBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentVerficationCodeBindingImpl;
import com.quanovan.smartyclinicapp.databinding.FragmentVodafonCashBindingImpl;
import com.quanovan.smartyclinicapp.databinding.ItemAddressBindingImpl;
import com.quanovan.smartyclinicapp.databinding.ItemCountryBindingImpl;
import com.quanovan.smartyclinicapp.databinding.ItemLanguageBindingImpl;
import com.quanovan.smartyclinicapp.databinding.ItemShoptypeBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances have no fields; every method reads only the static tables, so any instance gives the
 * same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 and run without gaps to 26. SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as "not one of these layouts", so a constant of 0
   * would make its layout unreachable.
   */
  private static final int LAYOUT_BTNFBPROGRESS = 1;

  private static final int LAYOUT_BTNGOOGLEPROGRESS = 2;

  private static final int LAYOUT_BTNPROGRESS = 3;

  private static final int LAYOUT_BTNPROGRESSCIRCLE = 4;

  private static final int LAYOUT_BTNPROGRESSROUND = 5;

  private static final int LAYOUT_FRAGMENTADDADDRESS = 6;

  private static final int LAYOUT_FRAGMENTCALLUS = 7;

  private static final int LAYOUT_FRAGMENTCREDITCARD = 8;

  private static final int LAYOUT_FRAGMENTCURRENTORDERS = 9;

  private static final int LAYOUT_FRAGMENTFORGETPASSWORD = 10;

  private static final int LAYOUT_FRAGMENTJOINUS = 11;

  private static final int LAYOUT_FRAGMENTLOGIN = 12;

  private static final int LAYOUT_FRAGMENTMYADDRESSES = 13;

  private static final int LAYOUT_FRAGMENTMYPURCHASES = 14;

  private static final int LAYOUT_FRAGMENTMYWALLET = 15;

  private static final int LAYOUT_FRAGMENTNEWPASSWORD = 16;

  private static final int LAYOUT_FRAGMENTPASTORDERS = 17;

  private static final int LAYOUT_FRAGMENTPAYMENTINCART = 18;

  private static final int LAYOUT_FRAGMENTSIGNUP = 19;

  private static final int LAYOUT_FRAGMENTUPDATEPROFILE = 20;

  private static final int LAYOUT_FRAGMENTVERFICATIONCODE = 21;

  private static final int LAYOUT_FRAGMENTVODAFONCASH = 22;

  private static final int LAYOUT_ITEMADDRESS = 23;

  private static final int LAYOUT_ITEMCOUNTRY = 24;

  private static final int LAYOUT_ITEMLANGUAGE = 25;

  private static final int LAYOUT_ITEMSHOPTYPE = 26;

  /**
   * Keyed by R.layout resource id, with the local number as the value. The 26 is only the starting
   * capacity and matches the entries below, so adding a layout grows the array rather than
   * failing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(26);

  static {
    // Each put pairs a resource id with the local number that a switch case tests. A layout that
    // is put here but has no case falls through the switch, and getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_fb_progress, LAYOUT_BTNFBPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_google_progress, LAYOUT_BTNGOOGLEPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_progress, LAYOUT_BTNPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_progress_circle, LAYOUT_BTNPROGRESSCIRCLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.btn_progress_round, LAYOUT_BTNPROGRESSROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_address, LAYOUT_FRAGMENTADDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_us, LAYOUT_FRAGMENTCALLUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_credit_card, LAYOUT_FRAGMENTCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_current_orders, LAYOUT_FRAGMENTCURRENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_password, LAYOUT_FRAGMENTFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_join_us, LAYOUT_FRAGMENTJOINUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_addresses, LAYOUT_FRAGMENTMYADDRESSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_purchases, LAYOUT_FRAGMENTMYPURCHASES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_wallet, LAYOUT_FRAGMENTMYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_password, LAYOUT_FRAGMENTNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_past_orders, LAYOUT_FRAGMENTPASTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_payment_in_cart, LAYOUT_FRAGMENTPAYMENTINCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sign_up, LAYOUT_FRAGMENTSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_profile, LAYOUT_FRAGMENTUPDATEPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verfication_code, LAYOUT_FRAGMENTVERFICATIONCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vodafon_cash, LAYOUT_FRAGMENTVODAFONCASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_address, LAYOUT_ITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country, LAYOUT_ITEMCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_shoptype, LAYOUT_ITEMSHOPTYPE);
  }

  /**
   * Builds the binding for a single-root layout in four steps: resource id, then local number,
   * then tag check, then constructor. For example, R.layout.fragment_login gives 12, and a view
   * tagged "layout/fragment_login_0" yields a new FragmentLoginBindingImpl. A view tagged
   * "layout/fragment_login_1" throws IllegalArgumentException naming the received tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not in the table reads as 0 and skips straight to the null return, so unknown layouts
    // never throw here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so an unregistered layout never needs a tag. A
      // registered one without a tag stops with a RuntimeException before any case runs.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case calls equals on the string literal, which is also false for non-String tags. Any
      // tag other than that exact string therefore throws instead of returning a binding.
      switch(localizedLayoutId) {
        case  LAYOUT_BTNFBPROGRESS: {
          // This string must match the key that InnerLayoutIdLookup maps to
          // R.layout.btn_fb_progress, or getLayoutId and this check would disagree about the same
          // view.
          if ("layout/btn_fb_progress_0".equals(tag)) {
            return new BtnFbProgressBindingImpl(component, view);
          }
          // Throwing here, instead of returning null, tells a known layout with a wrong tag apart
          // from an unknown layout, which alone yields null.
          throw new IllegalArgumentException("The tag for btn_fb_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNGOOGLEPROGRESS: {
          if ("layout/btn_google_progress_0".equals(tag)) {
            return new BtnGoogleProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_google_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNPROGRESS: {
          if ("layout/btn_progress_0".equals(tag)) {
            return new BtnProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNPROGRESSCIRCLE: {
          if ("layout/btn_progress_circle_0".equals(tag)) {
            return new BtnProgressCircleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_progress_circle is invalid. Received: " + tag);
        }
        case  LAYOUT_BTNPROGRESSROUND: {
          if ("layout/btn_progress_round_0".equals(tag)) {
            return new BtnProgressRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for btn_progress_round is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDADDRESS: {
          if ("layout/fragment_add_address_0".equals(tag)) {
            return new FragmentAddAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_address is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALLUS: {
          if ("layout/fragment_call_us_0".equals(tag)) {
            return new FragmentCallUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_call_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCREDITCARD: {
          if ("layout/fragment_credit_card_0".equals(tag)) {
            return new FragmentCreditCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCURRENTORDERS: {
          if ("layout/fragment_current_orders_0".equals(tag)) {
            return new FragmentCurrentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_current_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORGETPASSWORD: {
          if ("layout/fragment_forget_password_0".equals(tag)) {
            return new FragmentForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOINUS: {
          if ("layout/fragment_join_us_0".equals(tag)) {
            return new FragmentJoinUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_join_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYADDRESSES: {
          if ("layout/fragment_my_addresses_0".equals(tag)) {
            return new FragmentMyAddressesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_addresses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPURCHASES: {
          if ("layout/fragment_my_purchases_0".equals(tag)) {
            return new FragmentMyPurchasesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_purchases is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWALLET: {
          if ("layout/fragment_my_wallet_0".equals(tag)) {
            return new FragmentMyWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWPASSWORD: {
          if ("layout/fragment_new_password_0".equals(tag)) {
            return new FragmentNewPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPASTORDERS: {
          if ("layout/fragment_past_orders_0".equals(tag)) {
            return new FragmentPastOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_past_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAYMENTINCART: {
          if ("layout/fragment_payment_in_cart_0".equals(tag)) {
            return new FragmentPaymentInCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_payment_in_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNUP: {
          if ("layout/fragment_sign_up_0".equals(tag)) {
            return new FragmentSignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUPDATEPROFILE: {
          if ("layout/fragment_update_profile_0".equals(tag)) {
            return new FragmentUpdateProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_update_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERFICATIONCODE: {
          if ("layout/fragment_verfication_code_0".equals(tag)) {
            return new FragmentVerficationCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verfication_code is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVODAFONCASH: {
          if ("layout/fragment_vodafon_cash_0".equals(tag)) {
            return new FragmentVodafonCashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vodafon_cash is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMADDRESS: {
          if ("layout/item_address_0".equals(tag)) {
            return new ItemAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUNTRY: {
          if ("layout/item_country_0".equals(tag)) {
            return new ItemCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new ItemLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        // This is the last case. A layout added after item_shoptype needs a constant of 27, a put
        // in the static block, a case like this one and a tag key in InnerLayoutIdLookup.
        case  LAYOUT_ITEMSHOPTYPE: {
          if ("layout/item_shoptype_0".equals(tag)) {
            return new ItemShoptypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_shoptype is invalid. Received: " + tag);
        }
      }
    }
    // Reached for ids absent from the table, which read as 0, and for any positive local number
    // that has no case above.
    return null;
  }

  /**
   * Array variant for layouts whose binding spans several root views; only the first view's tag is
   * examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; tags on the remaining views are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No local number has a case in this switch, so a registered layout whose first view has a
      // tag ends at the null return below. The missing-tag check is the only exception this method
      // raises.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view tag to a layout resource id; for example,
   * "layout/item_country_0" gives R.layout.item_country.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching the map, so InnerLayoutIdLookup is not initialized for
    // it.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys runs that class's static initializer. The map is
    // therefore filled only when this method first gets a non-null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The value is unboxed only when a mapping exists. An unknown tag such as
    // "layout/item_country_1" gives 0, the same "no layout" value the SparseIntArray uses.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the property name for a binding id: 0 gives "_all", matching BR._all, and any other id
   * gets null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a one-element list holding a new androidx base-adapters DataBinderMapperImpl; each
   * call builds a fresh list and a fresh instance.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the property-id table. Because it is a nested static class, it is initialized on first
   * access from convertBrIdToString, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Index 0 matches BR._all, so this table and BR must list the same ids and names.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-resource table that only getLayoutId reads. Its keys must be the exact tag
   * strings that the switch in getDataBinder accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are compared with String equals, so a tag that differs in any character, such as its
     * trailing number, misses and makes getLayoutId return 0.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(26);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the same string its case in
      // getDataBinder tests.
      sKeys.put("layout/btn_fb_progress_0", R.layout.btn_fb_progress);
      sKeys.put("layout/btn_google_progress_0", R.layout.btn_google_progress);
      sKeys.put("layout/btn_progress_0", R.layout.btn_progress);
      sKeys.put("layout/btn_progress_circle_0", R.layout.btn_progress_circle);
      sKeys.put("layout/btn_progress_round_0", R.layout.btn_progress_round);
      sKeys.put("layout/fragment_add_address_0", R.layout.fragment_add_address);
      sKeys.put("layout/fragment_call_us_0", R.layout.fragment_call_us);
      sKeys.put("layout/fragment_credit_card_0", R.layout.fragment_credit_card);
      sKeys.put("layout/fragment_current_orders_0", R.layout.fragment_current_orders);
      sKeys.put("layout/fragment_forget_password_0", R.layout.fragment_forget_password);
      sKeys.put("layout/fragment_join_us_0", R.layout.fragment_join_us);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_my_addresses_0", R.layout.fragment_my_addresses);
      sKeys.put("layout/fragment_my_purchases_0", R.layout.fragment_my_purchases);
      sKeys.put("layout/fragment_my_wallet_0", R.layout.fragment_my_wallet);
      sKeys.put("layout/fragment_new_password_0", R.layout.fragment_new_password);
      sKeys.put("layout/fragment_past_orders_0", R.layout.fragment_past_orders);
      sKeys.put("layout/fragment_payment_in_cart_0", R.layout.fragment_payment_in_cart);
      sKeys.put("layout/fragment_sign_up_0", R.layout.fragment_sign_up);
      sKeys.put("layout/fragment_update_profile_0", R.layout.fragment_update_profile);
      sKeys.put("layout/fragment_verfication_code_0", R.layout.fragment_verfication_code);
      sKeys.put("layout/fragment_vodafon_cash_0", R.layout.fragment_vodafon_cash);
      sKeys.put("layout/item_address_0", R.layout.item_address);
      sKeys.put("layout/item_country_0", R.layout.item_country);
      sKeys.put("layout/item_language_0", R.layout.item_language);
      sKeys.put("layout/item_shoptype_0", R.layout.item_shoptype);
    }
  }
}
