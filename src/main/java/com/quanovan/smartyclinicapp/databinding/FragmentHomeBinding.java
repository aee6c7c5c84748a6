/*
 * Wraps the fragment_home layout in typed references. It holds fourteen included sections, each
 * kept as its own binding object, plus the mainView container. inflate builds the tree detached,
 * optionally adds it to a parent, and calls bind. bind finds each required child by id in a fixed
 * order, wraps every include through that include's bind method, and builds the instance only
 * after all fifteen lookups succeed. The first missing id ends the process with an exception
 * naming that id, and the bindings created so far are discarded. Because the layout ids mix
 * camelCase and snake_case, each field name must be matched to its R.id constant, not guessed.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final IncludeHomeAskBinding includeHomeAskSection;

  @NonNull
  public final IncludeHomeAppLinkBeautycenterBinding includeHomeBeautycenterSection;

  @NonNull
  public final IncludeHomeBranchTypesBinding includeHomeBranchTypesSection;

  @NonNull
  public final IncludeHomeDiscountsBinding includeHomeDiscountsSection;

  @NonNull
  public final IncludeHomeInformationBinding includeHomeInformationSection;

  @NonNull
  public final IncludeHomeNearbyBinding includeHomeNearbySection;

  @NonNull
  public final IncludeHomeOffersBinding includeHomeOffersSection;

  @NonNull
  public final IncludeHomePartnersBinding includeHomePartnersSection;

  @NonNull
  public final IncludeHomeAppLinkPharmacyBinding includeHomePharmacySection;

  @NonNull
  public final IncludeHomeSavesBinding includeHomeSavesSection;

  @NonNull
  public final ToolbarHomeSearchBinding includeHomeToolbar;

  @NonNull
  public final IncludeNoNetworkLayoutBinding includeNetwork;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final LinearLayoutCompat mainView;

  @NonNull
  public final IncludePlaceholderBinding placeholder;

  private FragmentHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeHomeAskBinding includeHomeAskSection,
      @NonNull IncludeHomeAppLinkBeautycenterBinding includeHomeBeautycenterSection,
      @NonNull IncludeHomeBranchTypesBinding includeHomeBranchTypesSection,
      @NonNull IncludeHomeDiscountsBinding includeHomeDiscountsSection,
      @NonNull IncludeHomeInformationBinding includeHomeInformationSection,
      @NonNull IncludeHomeNearbyBinding includeHomeNearbySection,
      @NonNull IncludeHomeOffersBinding includeHomeOffersSection,
      @NonNull IncludeHomePartnersBinding includeHomePartnersSection,
      @NonNull IncludeHomeAppLinkPharmacyBinding includeHomePharmacySection,
      @NonNull IncludeHomeSavesBinding includeHomeSavesSection,
      @NonNull ToolbarHomeSearchBinding includeHomeToolbar,
      @NonNull IncludeNoNetworkLayoutBinding includeNetwork,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LinearLayoutCompat mainView, @NonNull IncludePlaceholderBinding placeholder) {
    this.rootView = rootView;
    this.includeHomeAskSection = includeHomeAskSection;
    this.includeHomeBeautycenterSection = includeHomeBeautycenterSection;
    this.includeHomeBranchTypesSection = includeHomeBranchTypesSection;
    this.includeHomeDiscountsSection = includeHomeDiscountsSection;
    this.includeHomeInformationSection = includeHomeInformationSection;
    this.includeHomeNearbySection = includeHomeNearbySection;
    this.includeHomeOffersSection = includeHomeOffersSection;
    this.includeHomePartnersSection = includeHomePartnersSection;
    this.includeHomePharmacySection = includeHomePharmacySection;
    this.includeHomeSavesSection = includeHomeSavesSection;
    this.includeHomeToolbar = includeHomeToolbar;
    this.includeNetwork = includeNetwork;
    this.loadingAnimation = loadingAnimation;
    this.mainView = mainView;
    this.placeholder = placeholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, not attached; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind gets the inflated layout root, not the parent
    // LayoutInflater would otherwise return.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so the message after the block names the view that broke
    // out.
    int id;
    // Each lookup below breaks out on null. The order decides which id is reported when several
    // are missing.
    missingId: {
      id = R.id.includeHomeAskSection;
      View includeHomeAskSection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeAskSection == null) {
        break missingId;
      }
      // An include is wrapped only after its view is found, so the nested bind calls never receive
      // null from this method.
      IncludeHomeAskBinding binding_includeHomeAskSection = IncludeHomeAskBinding.bind(includeHomeAskSection);

      id = R.id.include_home_beautycenter_section;
      View includeHomeBeautycenterSection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeBeautycenterSection == null) {
        break missingId;
      }
      IncludeHomeAppLinkBeautycenterBinding binding_includeHomeBeautycenterSection = IncludeHomeAppLinkBeautycenterBinding.bind(includeHomeBeautycenterSection);

      id = R.id.include_home_branch_types_section;
      View includeHomeBranchTypesSection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeBranchTypesSection == null) {
        break missingId;
      }
      IncludeHomeBranchTypesBinding binding_includeHomeBranchTypesSection = IncludeHomeBranchTypesBinding.bind(includeHomeBranchTypesSection);

      id = R.id.include_home_discounts_section;
      View includeHomeDiscountsSection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeDiscountsSection == null) {
        break missingId;
      }
      IncludeHomeDiscountsBinding binding_includeHomeDiscountsSection = IncludeHomeDiscountsBinding.bind(includeHomeDiscountsSection);

      id = R.id.include_home_information_section;
      View includeHomeInformationSection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeInformationSection == null) {
        break missingId;
      }
      IncludeHomeInformationBinding binding_includeHomeInformationSection = IncludeHomeInformationBinding.bind(includeHomeInformationSection);

      id = R.id.include_home_nearby_section;
      View includeHomeNearbySection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeNearbySection == null) {
        break missingId;
      }
      IncludeHomeNearbyBinding binding_includeHomeNearbySection = IncludeHomeNearbyBinding.bind(includeHomeNearbySection);

      id = R.id.include_home_offers_section;
      View includeHomeOffersSection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeOffersSection == null) {
        break missingId;
      }
      // For example, if include_home_offers_section were absent, the six bindings made above are
      // dropped and id still holds that value for the message.
      IncludeHomeOffersBinding binding_includeHomeOffersSection = IncludeHomeOffersBinding.bind(includeHomeOffersSection);

      id = R.id.includeHomePartnersSection;
      View includeHomePartnersSection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomePartnersSection == null) {
        break missingId;
      }
      IncludeHomePartnersBinding binding_includeHomePartnersSection = IncludeHomePartnersBinding.bind(includeHomePartnersSection);

      id = R.id.include_home_pharmacy_section;
      View includeHomePharmacySection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomePharmacySection == null) {
        break missingId;
      }
      IncludeHomeAppLinkPharmacyBinding binding_includeHomePharmacySection = IncludeHomeAppLinkPharmacyBinding.bind(includeHomePharmacySection);

      id = R.id.include_home_saves_section;
      View includeHomeSavesSection = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeSavesSection == null) {
        break missingId;
      }
      IncludeHomeSavesBinding binding_includeHomeSavesSection = IncludeHomeSavesBinding.bind(includeHomeSavesSection);

      id = R.id.include_home_toolbar;
      View includeHomeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (includeHomeToolbar == null) {
        break missingId;
      }
      ToolbarHomeSearchBinding binding_includeHomeToolbar = ToolbarHomeSearchBinding.bind(includeHomeToolbar);

      id = R.id.includeNetwork;
      View includeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNetwork == null) {
        break missingId;
      }
      IncludeNoNetworkLayoutBinding binding_includeNetwork = IncludeNoNetworkLayoutBinding.bind(includeNetwork);

      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.mainView;
      // mainView is the one lookup that yields a typed view directly rather than a root passed to
      // a nested bind.
      LinearLayoutCompat mainView = ViewBindings.findChildViewById(rootView, id);
      if (mainView == null) {
        break missingId;
      }

      id = R.id.placeholder;
      View placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }
      IncludePlaceholderBinding binding_placeholder = IncludePlaceholderBinding.bind(placeholder);

      // Reached only after all fifteen children were found.
      return new FragmentHomeBinding((RelativeLayout) rootView, binding_includeHomeAskSection,
          binding_includeHomeBeautycenterSection, binding_includeHomeBranchTypesSection,
          binding_includeHomeDiscountsSection, binding_includeHomeInformationSection,
          binding_includeHomeNearbySection, binding_includeHomeOffersSection,
          binding_includeHomePartnersSection, binding_includeHomePharmacySection,
          binding_includeHomeSavesSection, binding_includeHomeToolbar, binding_includeNetwork,
          binding_loadingAnimation, mainView, binding_placeholder);
    }
    // getResourceName gives the package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/placeholder".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
