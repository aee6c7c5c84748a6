/*
 * Wraps the owner details layout, R.layout.fragment_owner_details, in an object that exposes nine
 * of its child views as final typed fields. inflate creates the view tree and hands the root to
 * bind. bind checks the children in a fixed order, turns the two included layouts into their own
 * binding objects, and builds the instance only when all nine are present. The root is not looked
 * up but cast to ConstraintLayout, and getRoot returns it. Because every field is final, a binding
 * stays tied to the tree it was created from.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mikhaellopez.circularimageview.CircularImageView;
import com.quanovan.smartyclinicapp.R;

public final class FragmentOwnerDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout header;

  @NonNull
  public final ImageView img;

  /**
   * Nested binding for the included general data layout; its own children are reached through this
   * object, not through fields here.
   */
  @NonNull
  public final IncludeOwnerDetailsGeneralDataBinding includeOwnerDetailsGeneralData;

  @NonNull
  public final CircularImageView logo;

  @NonNull
  public final NestedScrollView ownerDetails;

  @NonNull
  public final IncludePageLoadingAnimationBinding pageLoadingAnimation;

  @NonNull
  public final RecyclerView rvClinics;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentOwnerDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnBack, @NonNull LinearLayout content, @NonNull FrameLayout header,
      @NonNull ImageView img,
      @NonNull IncludeOwnerDetailsGeneralDataBinding includeOwnerDetailsGeneralData,
      @NonNull CircularImageView logo, @NonNull NestedScrollView ownerDetails,
      @NonNull IncludePageLoadingAnimationBinding pageLoadingAnimation,
      @NonNull RecyclerView rvClinics) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.content = content;
    this.header = header;
    this.img = img;
    this.includeOwnerDetailsGeneralData = includeOwnerDetailsGeneralData;
    this.logo = logo;
    this.ownerDetails = ownerDetails;
    this.pageLoadingAnimation = pageLoadingAnimation;
    this.rvClinics = rvClinics;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached inflate: no parent, and nothing is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and the addView below does the attaching, so a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(R.layout.fragment_owner_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOwnerDetailsBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error path after the block can name whichever id was not
    // found.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.header;
      FrameLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.include_owner_details_general_data;
      View includeOwnerDetailsGeneralData = ViewBindings.findChildViewById(rootView, id);
      if (includeOwnerDetailsGeneralData == null) {
        break missingId;
      }
      // The nested bind runs its own required-view checks on the included root and may throw
      // before the remaining lookups here.
      IncludeOwnerDetailsGeneralDataBinding binding_includeOwnerDetailsGeneralData = IncludeOwnerDetailsGeneralDataBinding.bind(includeOwnerDetailsGeneralData);

      id = R.id.logo;
      // The generic lookup takes its type from the variable, so a view with this id but of another
      // class causes ClassCastException, not the missing-id error.
      CircularImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.owner_details;
      NestedScrollView ownerDetails = ViewBindings.findChildViewById(rootView, id);
      if (ownerDetails == null) {
        break missingId;
      }

      id = R.id.page_loading_animation;
      View pageLodingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pageLodingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_pageLoadingAnimation = IncludePageLoadingAnimationBinding.bind(pageLodingAnimation);

      id = R.id.rvClinics;
      RecyclerView rvClinics = ViewBindings.findChildViewById(rootView, id);
      if (rvClinics == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded.
      return new FragmentOwnerDetailsBinding((ConstraintLayout) rootView, btnBack, content, header,
          img, binding_includeOwnerDetailsGeneralData, logo, ownerDetails,
          binding_pageLoadingAnimation, rvClinics);
    }
    // If no view has id rvClinics, id still equals R.id.rvClinics here and the message ends with
    // id/rvClinics.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
