/*
 * Binds the sort layout: a Button, two ConstraintLayout rows, two RadioButtons and two TextView
 * labels under a LinearLayoutCompat root. inflate loads R.layout.fragment_sort and passes the root
 * to bind. bind finds each of the seven children by id and either builds the holder or throws,
 * naming the first missing id. The holder only stores the views; setting listeners and reading the
 * radio state are left to its user.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

/**
 * Immutable holder: every field is final and is assigned once, in the private constructor called
 * from bind.
 */
public final class FragmentSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ConstraintLayout dateAscLayout;

  @NonNull
  public final ConstraintLayout dateDesLayout;

  @NonNull
  public final RadioButton radioDateAsc;

  @NonNull
  public final RadioButton radioDateDesc;

  @NonNull
  public final TextView tvDateAscLabel;

  @NonNull
  public final TextView tvDateDesLabel;

  /**
   * Private so that an instance can exist only after bind has found all seven views.
   */
  private FragmentSortBinding(@NonNull LinearLayoutCompat rootView, @NonNull Button btnCancel,
      @NonNull ConstraintLayout dateAscLayout, @NonNull ConstraintLayout dateDesLayout,
      @NonNull RadioButton radioDateAsc, @NonNull RadioButton radioDateDesc,
      @NonNull TextView tvDateAscLabel, @NonNull TextView tvDateDesLabel) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.dateAscLayout = dateAscLayout;
    this.dateDesLayout = dateDesLayout;
    this.radioDateAsc = radioDateAsc;
    this.radioDateDesc = radioDateDesc;
    this.tvDateAscLabel = tvDateAscLabel;
    this.tvDateDesLabel = tvDateDesLabel;
  }

  /**
   * Returns the LinearLayoutCompat root itself, narrowing the View type declared by ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent; the inflater always receives attachToRoot false
   * and attaches afterwards through addView.
   */
  @NonNull
  public static FragmentSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat, or the final cast throws ClassCastException after every
   * lookup has succeeded.
   */
  @NonNull
  public static FragmentSortBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.btnCancel;
      // Lookups run in field order, so btnCancel is reported first when several ids are missing;
      // for example, if btnCancel and tvDateDesLabel are both absent, only btnCancel appears in
      // the message.
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.dateAscLayout;
      ConstraintLayout dateAscLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateAscLayout == null) {
        break missingId;
      }

      id = R.id.dateDesLayout;
      ConstraintLayout dateDesLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateDesLayout == null) {
        break missingId;
      }

      id = R.id.radioDateAsc;
      RadioButton radioDateAsc = ViewBindings.findChildViewById(rootView, id);
      if (radioDateAsc == null) {
        break missingId;
      }

      id = R.id.radioDateDesc;
      RadioButton radioDateDesc = ViewBindings.findChildViewById(rootView, id);
      if (radioDateDesc == null) {
        break missingId;
      }

      id = R.id.tvDateAscLabel;
      TextView tvDateAscLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateAscLabel == null) {
        break missingId;
      }

      id = R.id.tvDateDesLabel;
      TextView tvDateDesLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDateDesLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null views.
      return new FragmentSortBinding((LinearLayoutCompat) rootView, btnCancel, dateAscLayout,
          dateDesLayout, radioDateAsc, radioDateDesc, tvDateAscLabel, tvDateDesLabel);
    }
    // Reached only through a break, so id holds the failed lookup; getResourceName turns it into
    // the name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
