/*
 * Connects the profile screen's layout to typed view references. The inflate methods turn
 * R.layout.fragment_profile into a view tree and hand its root to bind. bind looks up each
 * required child by resource ID and builds one immutable object that holds them. The included
 * layouts actionLoadingAnimation, includeNetwork, pageLoadingAnimation and profileToolbar are
 * wrapped in their own binding classes rather than kept as raw views. bind either returns a
 * complete object or throws, so every public field is non-null once construction succeeds. Callers
 * reach the root through getRoot and the children through the final fields.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from bind, because the constructor is private.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the passed root for both this field and profileLayout, so
   * the two are the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountGroup;

  /**
   * Holds the binding of an included layout rather than its root view, so that layout's own
   * children are reached through this object.
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final LinearLayout addresses;

  @NonNull
  public final LinearLayout callUs;

  @NonNull
  public final LinearLayout chat;

  @NonNull
  public final TextView chatUnReadNo;

  @NonNull
  public final LinearLayout country;

  @NonNull
  public final TextView emailAddress;

  /**
   * Like actionLoadingAnimation, this is a nested binding built from the view found under
   * R.id.includeNetwork.
   */
  @NonNull
  public final IncludeNoNetworkLayoutBinding includeNetwork;

  @NonNull
  public final LinearLayout joinUs;

  @NonNull
  public final LinearLayout knowUs;

  @NonNull
  public final LinearLayout language;

  @NonNull
  public final LinearLayout myWallet;

  @NonNull
  public final LinearLayout mypurchases;

  @NonNull
  public final LinearLayout myquestions;

  @NonNull
  public final IncludePageLoadingAnimationBinding pageLoadingAnimation;

  @NonNull
  public final TextView prefrencesGroup;

  @NonNull
  public final LinearLayout profile;

  @NonNull
  public final ConstraintLayout profileData;

  /**
   * Not found by ID: bind fills it with the root itself, so it returns the same view as getRoot().
   */
  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ToolbarTitleBinding profileToolbar;

  @NonNull
  public final LinearLayout rateApp;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final TextView servicesGroup;

  @NonNull
  public final LinearLayout shareApp;

  @NonNull
  public final TextView signIn;

  @NonNull
  public final LinearLayout signInLayout;

  @NonNull
  public final LinearLayout support;

  @NonNull
  public final TextView supportUnReadNo;

  @NonNull
  public final LinearLayout termsConditions;

  @NonNull
  public final TextView userName;

  /**
   * bind's lookup is typed to CircleImageView, so a view of another class under R.id.user_photo
   * would fail with a ClassCastException when it is assigned.
   */
  @NonNull
  public final CircleImageView userPhoto;

  @NonNull
  public final LinearLayout userServices;

  /**
   * Private so that every instance comes from bind, which has already checked that each argument
   * was found. It only stores the references and does no lookups of its own.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountGroup,
      @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
      @NonNull LinearLayout addresses, @NonNull LinearLayout callUs, @NonNull LinearLayout chat,
      @NonNull TextView chatUnReadNo, @NonNull LinearLayout country,
      @NonNull TextView emailAddress, @NonNull IncludeNoNetworkLayoutBinding includeNetwork,
      @NonNull LinearLayout joinUs, @NonNull LinearLayout knowUs, @NonNull LinearLayout language,
      @NonNull LinearLayout myWallet, @NonNull LinearLayout mypurchases,
      @NonNull LinearLayout myquestions,
      @NonNull IncludePageLoadingAnimationBinding pageLoadingAnimation,
      @NonNull TextView prefrencesGroup, @NonNull LinearLayout profile,
      @NonNull ConstraintLayout profileData, @NonNull ConstraintLayout profileLayout,
      @NonNull ToolbarTitleBinding profileToolbar, @NonNull LinearLayout rateApp,
      @NonNull NestedScrollView scView, @NonNull TextView servicesGroup,
      @NonNull LinearLayout shareApp, @NonNull TextView signIn,
      @NonNull LinearLayout signInLayout, @NonNull LinearLayout support,
      @NonNull TextView supportUnReadNo, @NonNull LinearLayout termsConditions,
      @NonNull TextView userName, @NonNull CircleImageView userPhoto,
      @NonNull LinearLayout userServices) {
    this.rootView = rootView;
    this.accountGroup = accountGroup;
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.addresses = addresses;
    this.callUs = callUs;
    this.chat = chat;
    this.chatUnReadNo = chatUnReadNo;
    this.country = country;
    this.emailAddress = emailAddress;
    this.includeNetwork = includeNetwork;
    this.joinUs = joinUs;
    this.knowUs = knowUs;
    this.language = language;
    this.myWallet = myWallet;
    this.mypurchases = mypurchases;
    this.myquestions = myquestions;
    this.pageLoadingAnimation = pageLoadingAnimation;
    this.prefrencesGroup = prefrencesGroup;
    this.profile = profile;
    this.profileData = profileData;
    this.profileLayout = profileLayout;
    this.profileToolbar = profileToolbar;
    this.rateApp = rateApp;
    this.scView = scView;
    this.servicesGroup = servicesGroup;
    this.shareApp = shareApp;
    this.signIn = signIn;
    this.signInLayout = signInLayout;
    this.support = support;
    this.supportUnReadNo = supportUnReadNo;
    this.termsConditions = termsConditions;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userServices = userServices;
  }

  /**
   * Returns the same view that was passed to bind, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent. The root is inflated without parent layout params and left
   * detached, so the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates, then binds. parent may be null only when attachToParent is false, because the true
   * branch calls parent.addView without a null check.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params, but attachment is always false here.
    // That makes LayoutInflater return the inflated root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // Attaching by hand afterwards keeps root pointing at the new view whichever way the flag is
    // set.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child in a fixed order and throws on the first one that is missing. It
   * inflates nothing, and rootView must be a ConstraintLayout because both profileLayout and the
   * final constructor call cast it.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // The labeled block works as a forward jump: any missing view breaks out to the error path
    // below, and the only normal exit is the return at its end.
    missingId: {
      // Each step writes id before searching so the error names the right view. For example, if
      // R.id.chat is absent, id equals R.id.chat when the break reaches getResourceName.
      id = R.id.account_group;
      // findChildViewById searches the descendants of rootView but not rootView itself, which is
      // why profileLayout is taken from the root by a cast rather than by a lookup.
      TextView accountGroup = ViewBindings.findChildViewById(rootView, id);
      if (accountGroup == null) {
        break missingId;
      }

      id = R.id.action_loading_animation;
      View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (actionLoadingAnimation == null) {
        break missingId;
      }
      // Included layouts are found as plain Views and then passed to their own binding's bind,
      // which maps the children inside that include.
      IncludeActionLoadingAnimationBinding binding_actionLoadingAnimation = IncludeActionLoadingAnimationBinding.bind(actionLoadingAnimation);

      id = R.id.addresses;
      LinearLayout addresses = ViewBindings.findChildViewById(rootView, id);
      if (addresses == null) {
        break missingId;
      }

      id = R.id.call_us;
      LinearLayout callUs = ViewBindings.findChildViewById(rootView, id);
      if (callUs == null) {
        break missingId;
      }

      id = R.id.chat;
      LinearLayout chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.chatUnReadNo;
      TextView chatUnReadNo = ViewBindings.findChildViewById(rootView, id);
      if (chatUnReadNo == null) {
        break missingId;
      }

      id = R.id.country;
      LinearLayout country = ViewBindings.findChildViewById(rootView, id);
      if (country == null) {
        break missingId;
      }

      id = R.id.email_address;
      TextView emailAddress = ViewBindings.findChildViewById(rootView, id);
      if (emailAddress == null) {
        break missingId;
      }

      id = R.id.includeNetwork;
      View includeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNetwork == null) {
        break missingId;
      }
      IncludeNoNetworkLayoutBinding binding_includeNetwork = IncludeNoNetworkLayoutBinding.bind(includeNetwork);

      id = R.id.join_us;
      LinearLayout joinUs = ViewBindings.findChildViewById(rootView, id);
      if (joinUs == null) {
        break missingId;
      }

      id = R.id.know_us;
      LinearLayout knowUs = ViewBindings.findChildViewById(rootView, id);
      if (knowUs == null) {
        break missingId;
      }

      id = R.id.language;
      LinearLayout language = ViewBindings.findChildViewById(rootView, id);
      if (language == null) {
        break missingId;
      }

      id = R.id.my_wallet;
      LinearLayout myWallet = ViewBindings.findChildViewById(rootView, id);
      if (myWallet == null) {
        break missingId;
      }

      id = R.id.mypurchases;
      LinearLayout mypurchases = ViewBindings.findChildViewById(rootView, id);
      if (mypurchases == null) {
        break missingId;
      }

      id = R.id.myquestions;
      LinearLayout myquestions = ViewBindings.findChildViewById(rootView, id);
      if (myquestions == null) {
        break missingId;
      }

      id = R.id.page_loading_animation;
      View pageLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_pageLoadingAnimation = IncludePageLoadingAnimationBinding.bind(pageLoadingAnimation);

      id = R.id.prefrences_group;
      TextView prefrencesGroup = ViewBindings.findChildViewById(rootView, id);
      if (prefrencesGroup == null) {
        break missingId;
      }

      id = R.id.profile;
      LinearLayout profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.profile_data;
      ConstraintLayout profileData = ViewBindings.findChildViewById(rootView, id);
      if (profileData == null) {
        break missingId;
      }

      // No lookup and no null check here: the root is reused directly. If rootView is another
      // type, this cast throws a ClassCastException, not the missing-view NullPointerException.
      ConstraintLayout profileLayout = (ConstraintLayout) rootView;

      id = R.id.profileToolbar;
      View profileToolbar = ViewBindings.findChildViewById(rootView, id);
      if (profileToolbar == null) {
        break missingId;
      }
      ToolbarTitleBinding binding_profileToolbar = ToolbarTitleBinding.bind(profileToolbar);

      id = R.id.rate_app;
      LinearLayout rateApp = ViewBindings.findChildViewById(rootView, id);
      if (rateApp == null) {
        break missingId;
      }

      id = R.id.sc_view;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.services_group;
      TextView servicesGroup = ViewBindings.findChildViewById(rootView, id);
      if (servicesGroup == null) {
        break missingId;
      }

      id = R.id.share_app;
      LinearLayout shareApp = ViewBindings.findChildViewById(rootView, id);
      if (shareApp == null) {
        break missingId;
      }

      id = R.id.sign_in;
      TextView signIn = ViewBindings.findChildViewById(rootView, id);
      if (signIn == null) {
        break missingId;
      }

      id = R.id.sign_in_layout;
      LinearLayout signInLayout = ViewBindings.findChildViewById(rootView, id);
      if (signInLayout == null) {
        break missingId;
      }

      id = R.id.support;
      LinearLayout support = ViewBindings.findChildViewById(rootView, id);
      if (support == null) {
        break missingId;
      }

      id = R.id.supportUnReadNo;
      TextView supportUnReadNo = ViewBindings.findChildViewById(rootView, id);
      if (supportUnReadNo == null) {
        break missingId;
      }

      id = R.id.terms_conditions;
      LinearLayout termsConditions = ViewBindings.findChildViewById(rootView, id);
      if (termsConditions == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_photo;
      CircleImageView userPhoto = ViewBindings.findChildViewById(rootView, id);
      if (userPhoto == null) {
        break missingId;
      }

      id = R.id.user_services;
      LinearLayout userServices = ViewBindings.findChildViewById(rootView, id);
      if (userServices == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order, since many neighbouring parameters share a type and a swap would still
      // compile.
      return new FragmentProfileBinding((ConstraintLayout) rootView, accountGroup,
          binding_actionLoadingAnimation, addresses, callUs, chat, chatUnReadNo, country,
          emailAddress, binding_includeNetwork, joinUs, knowUs, language, myWallet, mypurchases,
          myquestions, binding_pageLoadingAnimation, prefrencesGroup, profile, profileData,
          profileLayout, binding_profileToolbar, rateApp, scView, servicesGroup, shareApp, signIn,
          signInLayout, support, supportUnReadNo, termsConditions, userName, userPhoto,
          userServices);
    }
    // getResourceName turns the numeric ID back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing for any missing view means callers can never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
