/*
 * Gives typed access to the fragment_save_details layout's root and its seven required children.
 * inflate creates the tree and forwards its root to bind. bind looks each child up by ID in a
 * fixed order. Three included sections (loading animation, details container and image section)
 * are wrapped in their own binding types. The Lottie animation, no-network LinearLayout,
 * NestedScrollView and message TextView are kept as the found views. A missing child stops binding
 * with an exception rather than leaving a field null, which keeps every field's @NonNull promise.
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

import com.airbnb.lottie.LottieAnimationView;
import com.quanovan.smartyclinicapp.R;

public final class FragmentSaveDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final IncludePageLoadingAnimationBinding loadingAnimation;

  @NonNull
  public final LinearLayout nonetworkView;

  @NonNull
  public final IncludeSaveDetailsBinding saveDetailsContainer;

  @NonNull
  public final IncludeSectionDetailsImagesBinding saveImg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMessage;

  private FragmentSaveDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animation,
      @NonNull IncludePageLoadingAnimationBinding loadingAnimation,
      @NonNull LinearLayout nonetworkView,
      @NonNull IncludeSaveDetailsBinding saveDetailsContainer,
      @NonNull IncludeSectionDetailsImagesBinding saveImg, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.animation = animation;
    this.loadingAnimation = loadingAnimation;
    this.nonetworkView = nonetworkView;
    this.saveDetailsContainer = saveDetailsContainer;
    this.saveImg = saveImg;
    this.scrollView = scrollView;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment; the caller must add
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, not parent, so bind sees the
    // view it expects. The optional attach is done by hand and needs parent to be non-null when
    // the flag is true.
    View root = inflater.inflate(R.layout.fragment_save_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup so that, on break, it holds the first ID that was not
    // found. For example, if animation and loading_animation exist but nonetwork_view does not,
    // the exception names nonetwork_view and the remaining four are not searched.
    missingId: {
      id = R.id.animation;
      // findChildViewById infers its return type from this assignment. A view with this ID that is
      // not a LottieAnimationView would throw ClassCastException, not take the missing-view path.
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = R.id.loading_animation;
      View loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }
      IncludePageLoadingAnimationBinding binding_loadingAnimation = IncludePageLoadingAnimationBinding.bind(loadingAnimation);

      id = R.id.nonetwork_view;
      LinearLayout nonetworkView = ViewBindings.findChildViewById(rootView, id);
      if (nonetworkView == null) {
        break missingId;
      }

      id = R.id.save_details_container;
      View saveDetailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveDetailsContainer == null) {
        break missingId;
      }
      IncludeSaveDetailsBinding binding_saveDetailsContainer = IncludeSaveDetailsBinding.bind(saveDetailsContainer);

      id = R.id.save_img;
      View saveImg = ViewBindings.findChildViewById(rootView, id);
      if (saveImg == null) {
        break missingId;
      }
      IncludeSectionDetailsImagesBinding binding_saveImg = IncludeSectionDetailsImagesBinding.bind(saveImg);

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Requires rootView to be a ConstraintLayout; the cast throws ClassCastException for any
      // other root type.
      return new FragmentSaveDetailsBinding((ConstraintLayout) rootView, animation,
          binding_loadingAnimation, nonetworkView, binding_saveDetailsContainer, binding_saveImg,
          scrollView, tvMessage);
    }
    // Runs only after a break. It converts the saved numeric id into a resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
