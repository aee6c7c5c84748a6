/*
 * Gives typed access to the views of the fragment_prescription_details layout, whose root is a
 * ConstraintLayout, through the view binding library. Both inflate overloads inflate that layout
 * and end in bind. bind looks up each required child by id in a fixed order, wraps the three
 * included layouts in their own binding classes, and builds the instance from the results. The
 * first id that is not found stops the lookup and is reported by name in a NullPointerException,
 * so a bind that succeeds leaves every public field non-null.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentPrescriptionDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Included layouts are held as their own binding objects rather than as plain views, so their
   * inner views are reached through those objects.
   */
  @NonNull
  public final IncludeActionLoadingAnimationBinding actionLoadingAnimation;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView age;

  @NonNull
  public final TextView clinicName;

  @NonNull
  public final CircleImageView clinicPhoto;

  @NonNull
  public final TextView dateLastVisit;

  @NonNull
  public final ImageView dowenloadBtn;

  @NonNull
  public final TextView email;

  @NonNull
  public final IncludeNoNetworkLayoutBinding includeNetwork;

  @NonNull
  public final TextView medicalStatus;

  @NonNull
  public final TextView noVisits;

  @NonNull
  public final IncludePageLoadingAnimationBinding pageLoadingAnimation;

  @NonNull
  public final CardView pdfContainer;

  @NonNull
  public final RecyclerView presAttachementsRV;

  @NonNull
  public final RecyclerView presDatailsRV;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final ImageView shareBtn;

  @NonNull
  public final LinearLayout userInfo;

  @NonNull
  public final TextView username;

  private FragmentPrescriptionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeActionLoadingAnimationBinding actionLoadingAnimation,
      @NonNull TextView address, @NonNull TextView age, @NonNull TextView clinicName,
      @NonNull CircleImageView clinicPhoto, @NonNull TextView dateLastVisit,
      @NonNull ImageView dowenloadBtn, @NonNull TextView email,
      @NonNull IncludeNoNetworkLayoutBinding includeNetwork, @NonNull TextView medicalStatus,
      @NonNull TextView noVisits, @NonNull IncludePageLoadingAnimationBinding pageLoadingAnimation,
      @NonNull CardView pdfContainer, @NonNull RecyclerView presAttachementsRV,
      @NonNull RecyclerView presDatailsRV, @NonNull NestedScrollView scView,
      @NonNull ImageView shareBtn, @NonNull LinearLayout userInfo, @NonNull TextView username) {
    this.rootView = rootView;
    this.actionLoadingAnimation = actionLoadingAnimation;
    this.address = address;
    this.age = age;
    this.clinicName = clinicName;
    this.clinicPhoto = clinicPhoto;
    this.dateLastVisit = dateLastVisit;
    this.dowenloadBtn = dowenloadBtn;
    this.email = email;
    this.includeNetwork = includeNetwork;
    this.medicalStatus = medicalStatus;
    this.noVisits = noVisits;
    this.pageLoadingAnimation = pageLoadingAnimation;
    this.pdfContainer = pdfContainer;
    this.presAttachementsRV = presAttachementsRV;
    this.presDatailsRV = presDatailsRV;
    this.scView = scView;
    this.shareBtn = shareBtn;
    this.userInfo = userInfo;
    this.username = username;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root takes no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent so the layout params come from it, but never attaches there. Attaching
    // is a separate addView, so bind always receives the inflated root. With attachToParent true,
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_prescription_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionDetailsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Each lookup uses ViewBindings.findChildViewById, which searches the children of rootView and
    // their descendants, not rootView itself. The check order decides which id is named when
    // several are missing; if both age and email are absent, age is reported.
    missingId: {
      id = R.id.action_loading_animation;
      View actionLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (actionLoadingAnimation == null) {
        break missingId;
      }
      // The found view is handed to the include's own bind, which turns it into a nested binding.
      IncludeActionLoadingAnimationBinding binding_actionLoadingAnimation = IncludeActionLoadingAnimationBinding.bind(actionLoadingAnimation);

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.age;
      TextView age = ViewBindings.findChildViewById(rootView, id);
      if (age == null) {
        break missingId;
      }

      id = R.id.clinic_name;
      TextView clinicName = ViewBindings.findChildViewById(rootView, id);
      if (clinicName == null) {
        break missingId;
      }

      id = R.id.clinic_photo;
      // The lookup's generic return type lets this assignment compile without a written cast, so a
      // view of another type with this id fails only at runtime, with a ClassCastException.
      CircleImageView clinicPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clinicPhoto == null) {
        break missingId;
      }

      id = R.id.date_last_visit;
      TextView dateLastVisit = ViewBindings.findChildViewById(rootView, id);
      if (dateLastVisit == null) {
        break missingId;
      }

      id = R.id.dowenload_btn;
      ImageView dowenloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (dowenloadBtn == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.includeNetwork;
      View includeNetwork = ViewBindings.findChildViewById(rootView, id);
      if (includeNetwork == null) {
        break missingId;
      }
      // As with the other includes, only the include's root is checked here before it is wrapped.
      IncludeNoNetworkLayoutBinding binding_includeNetwork = IncludeNoNetworkLayoutBinding.bind(includeNetwork);

      id = R.id.medical_status;
      TextView medicalStatus = ViewBindings.findChildViewById(rootView, id);
      if (medicalStatus == null) {
        break missingId;
      }

      id = R.id.no_visits;
      TextView noVisits = ViewBindings.findChildViewById(rootView, id);
      if (noVisits == null) {
        break missingId;
      }

      id = R.id.page_loading_animation;
      View pageLoadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (pageLoadingAnimation == null) {
        break missingId;
      }
      // Third and last include in this layout; after this point every lookup yields a plain view.
      IncludePageLoadingAnimationBinding binding_pageLoadingAnimation = IncludePageLoadingAnimationBinding.bind(pageLoadingAnimation);

      id = R.id.pdf_container;
      CardView pdfContainer = ViewBindings.findChildViewById(rootView, id);
      if (pdfContainer == null) {
        break missingId;
      }

      id = R.id.pres_attachements_RV;
      RecyclerView presAttachementsRV = ViewBindings.findChildViewById(rootView, id);
      if (presAttachementsRV == null) {
        break missingId;
      }

      id = R.id.pres_datails_RV;
      RecyclerView presDatailsRV = ViewBindings.findChildViewById(rootView, id);
      if (presDatailsRV == null) {
        break missingId;
      }

      id = R.id.sc_view;
      NestedScrollView scView = ViewBindings.findChildViewById(rootView, id);
      if (scView == null) {
        break missingId;
      }

      id = R.id.share_btn;
      ImageView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.user_info;
      LinearLayout userInfo = ViewBindings.findChildViewById(rootView, id);
      if (userInfo == null) {
        break missingId;
      }

      id = R.id.username;
      TextView username = ViewBindings.findChildViewById(rootView, id);
      if (username == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups have succeeded. The cast assumes rootView is the
      // layout's ConstraintLayout root and throws ClassCastException otherwise.
      return new FragmentPrescriptionDetailsBinding((ConstraintLayout) rootView,
          binding_actionLoadingAnimation, address, age, clinicName, clinicPhoto, dateLastVisit,
          dowenloadBtn, email, binding_includeNetwork, medicalStatus, noVisits,
          binding_pageLoadingAnimation, pdfContainer, presAttachementsRV, presDatailsRV, scView,
          shareBtn, userInfo, username);
    }
    // id still holds the value of the lookup that failed. getResourceName turns it into its full
    // package:type/entry name for the message; for age, that is a name ending in id/age.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
