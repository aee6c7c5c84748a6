/*
 * Gives a caller typed fields for the views of the store branches layout instead of repeated id
 * lookups. inflate builds the layout and passes its root to bind, which can also be called
 * directly on a root inflated elsewhere. bind finds each required child and wraps each included
 * sub-layout in its own binding object. Only after that does it call the private constructor, so
 * any instance holds every view non-null.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

public final class FragmentStoreBranchesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeStoreDetailsBranchBinding includeStoreDetailsBranch;

  /**
   * Same binding type as the field above, but bound from the include with id
   * include_store_details_branch_default, so the two are told apart only by the id they came from.
   */
  @NonNull
  public final IncludeStoreDetailsBranchBinding includeStoreDetailsBranchDefault;

  @NonNull
  public final IncludeSpinnerBinding spinnerLayout;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvChooseBranch;

  @NonNull
  public final TextView tvDescription;

  /**
   * Private so that instances come only from bind, after every argument has been found.
   */
  private FragmentStoreBranchesBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeStoreDetailsBranchBinding includeStoreDetailsBranch,
      @NonNull IncludeStoreDetailsBranchBinding includeStoreDetailsBranchDefault,
      @NonNull IncludeSpinnerBinding spinnerLayout, @NonNull TextView textView2,
      @NonNull TextView textView3, @NonNull TextView tvChooseBranch,
      @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.includeStoreDetailsBranch = includeStoreDetailsBranch;
    this.includeStoreDetailsBranchDefault = includeStoreDetailsBranchDefault;
    this.spinnerLayout = spinnerLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.tvChooseBranch = tvChooseBranch;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStoreBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStoreBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately below and only when attachToParent is true, in which case parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_store_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStoreBranchesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each lookup, so a break leaves it holding the first missing view. If both
    // textView2 and tvDescription are absent, the error names textView2.
    missingId: {
      id = R.id.include_store_details_branch;
      View includeStoreDetailsBranch = ViewBindings.findChildViewById(rootView, id);
      if (includeStoreDetailsBranch == null) {
        break missingId;
      }
      // The include's root view goes to the nested binding's bind, which maps that sub-layout's
      // own children.
      IncludeStoreDetailsBranchBinding binding_includeStoreDetailsBranch = IncludeStoreDetailsBranchBinding.bind(includeStoreDetailsBranch);

      id = R.id.include_store_details_branch_default;
      View includeStoreDetailsBranchDefault = ViewBindings.findChildViewById(rootView, id);
      if (includeStoreDetailsBranchDefault == null) {
        break missingId;
      }
      IncludeStoreDetailsBranchBinding binding_includeStoreDetailsBranchDefault = IncludeStoreDetailsBranchBinding.bind(includeStoreDetailsBranchDefault);

      id = R.id.spinnerLayout;
      View spinnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayout == null) {
        break missingId;
      }
      IncludeSpinnerBinding binding_spinnerLayout = IncludeSpinnerBinding.bind(spinnerLayout);

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.tvChooseBranch;
      TextView tvChooseBranch = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseBranch == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new FragmentStoreBranchesBinding((LinearLayout) rootView, binding_includeStoreDetailsBranch,
          binding_includeStoreDetailsBranchDefault, binding_spinnerLayout, textView2, textView3,
          tvChooseBranch, tvDescription);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
