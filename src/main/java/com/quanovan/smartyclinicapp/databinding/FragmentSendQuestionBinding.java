/*
 * Holds typed references to the views of the send-question layout, so a screen can use them
 * without doing its own id lookups. A caller gets an instance from either inflate overload, which
 * inflates R.layout.fragment_send_question and passes the root to bind, or by calling bind on a
 * view tree it already has. bind looks up every id in a fixed order and wraps the two included
 * sub-layouts in their own binding classes. If an id is missing, bind throws an exception that
 * names the first one it cannot find. Once built, the instance only stores the references and has
 * no behaviour of its own.
 */
package com.quanovan.smartyclinicapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanovan.smartyclinicapp.R;

/**
 * Immutable after construction: every field is final and is set once by the private constructor,
 * which only bind calls, after all lookups have succeeded.
 */
public final class FragmentSendQuestionBinding implements ViewBinding {
  /**
   * The root of the inflated tree, which getRoot returns; it is kept private, so callers reach it
   * only through that method.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat ageLayout;

  @NonNull
  public final LinearLayoutCompat anotherContainer;

  /**
   * This is the binding object of an included layout, not a view: BtnProgressRoundBinding.bind
   * builds it from the view found under R.id.btnSend.
   */
  @NonNull
  public final BtnProgressRoundBinding btnSend;

  @NonNull
  public final EditText etAge;

  @NonNull
  public final EditText etCategory;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etQuestion;

  @NonNull
  public final LinearLayoutCompat femaleContainer;

  @NonNull
  public final LinearLayoutCompat genderLayout;

  @NonNull
  public final LinearLayoutCompat maleContainer;

  @NonNull
  public final LinearLayoutCompat meContainer;

  @NonNull
  public final LinearLayoutCompat nameLayout;

  /**
   * This is also the binding of an included layout, built by ToolbarFragmentBlueBinding.bind from
   * the view under R.id.toolbarAsk.
   */
  @NonNull
  public final ToolbarFragmentBlueBinding toolbarAsk;

  @NonNull
  public final TextView tvAnother;

  @NonNull
  public final TextView tvFemale;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvMe;

  /**
   * The constructor is private so that an instance can exist only after bind has found every view;
   * the arguments are stored as given.
   */
  private FragmentSendQuestionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat ageLayout, @NonNull LinearLayoutCompat anotherContainer,
      @NonNull BtnProgressRoundBinding btnSend, @NonNull EditText etAge, @NonNull EditText etCategory,
      @NonNull EditText etName, @NonNull EditText etQuestion,
      @NonNull LinearLayoutCompat femaleContainer, @NonNull LinearLayoutCompat genderLayout,
      @NonNull LinearLayoutCompat maleContainer, @NonNull LinearLayoutCompat meContainer,
      @NonNull LinearLayoutCompat nameLayout, @NonNull ToolbarFragmentBlueBinding toolbarAsk,
      @NonNull TextView tvAnother, @NonNull TextView tvFemale, @NonNull TextView tvMale,
      @NonNull TextView tvMe) {
    this.rootView = rootView;
    this.ageLayout = ageLayout;
    this.anotherContainer = anotherContainer;
    this.btnSend = btnSend;
    this.etAge = etAge;
    this.etCategory = etCategory;
    this.etName = etName;
    this.etQuestion = etQuestion;
    this.femaleContainer = femaleContainer;
    this.genderLayout = genderLayout;
    this.maleContainer = maleContainer;
    this.meContainer = meContainer;
    this.nameLayout = nameLayout;
    this.toolbarAsk = toolbarAsk;
    this.tvAnother = tvAnother;
    this.tvFemale = tvFemale;
    this.tvMale = tvMale;
    this.tvMe = tvMe;
  }

  /**
   * Returns LinearLayoutCompat, narrowing the View type that ViewBinding declares, so callers need
   * no cast.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached to anything.
   */
  @NonNull
  public static FragmentSendQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params from it, but attachToRoot is
    // always false; the view is attached only below, and only on request. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_send_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of a fragment_send_question tree. Because the ids are checked in a fixed
   * order, the message names the earliest missing one in this sequence: with both etAge and tvMe
   * absent, it reports etAge.
   */
  @NonNull
  public static FragmentSendQuestionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.ageLayout;
      // findChildViewById returns null instead of throwing when no view under rootView has the id,
      // which is what each break below relies on.
      LinearLayoutCompat ageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ageLayout == null) {
        break missingId;
      }

      id = R.id.anotherContainer;
      LinearLayoutCompat anotherContainer = ViewBindings.findChildViewById(rootView, id);
      if (anotherContainer == null) {
        break missingId;
      }

      id = R.id.btnSend;
      View btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }
      // Wraps the found view in the button's own binding. This happens before the later ids are
      // checked, so any exception from that bind leaves this method before etAge and the rest are
      // looked up.
      BtnProgressRoundBinding binding_btnSend = BtnProgressRoundBinding.bind(btnSend);

      id = R.id.etAge;
      EditText etAge = ViewBindings.findChildViewById(rootView, id);
      if (etAge == null) {
        break missingId;
      }

      id = R.id.etCategory;
      EditText etCategory = ViewBindings.findChildViewById(rootView, id);
      if (etCategory == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.etQuestion;
      EditText etQuestion = ViewBindings.findChildViewById(rootView, id);
      if (etQuestion == null) {
        break missingId;
      }

      id = R.id.femaleContainer;
      LinearLayoutCompat femaleContainer = ViewBindings.findChildViewById(rootView, id);
      if (femaleContainer == null) {
        break missingId;
      }

      id = R.id.genderLayout;
      LinearLayoutCompat genderLayout = ViewBindings.findChildViewById(rootView, id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.maleContainer;
      LinearLayoutCompat maleContainer = ViewBindings.findChildViewById(rootView, id);
      if (maleContainer == null) {
        break missingId;
      }

      id = R.id.meContainer;
      LinearLayoutCompat meContainer = ViewBindings.findChildViewById(rootView, id);
      if (meContainer == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      LinearLayoutCompat nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.toolbarAsk;
      View toolbarAsk = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAsk == null) {
        break missingId;
      }
      // Wraps the toolbar view the same way as btnSend, again before the remaining text views are
      // checked.
      ToolbarFragmentBlueBinding binding_toolbarAsk = ToolbarFragmentBlueBinding.bind(toolbarAsk);

      id = R.id.tvAnother;
      TextView tvAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvAnother == null) {
        break missingId;
      }

      id = R.id.tvFemale;
      TextView tvFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvFemale == null) {
        break missingId;
      }

      id = R.id.tvMale;
      TextView tvMale = ViewBindings.findChildViewById(rootView, id);
      if (tvMale == null) {
        break missingId;
      }

      id = R.id.tvMe;
      TextView tvMe = ViewBindings.findChildViewById(rootView, id);
      if (tvMe == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast is the one check on the root's own type
      // and throws ClassCastException if rootView is not a LinearLayoutCompat.
      return new FragmentSendQuestionBinding((LinearLayoutCompat) rootView, ageLayout,
          anotherContainer, binding_btnSend, etAge, etCategory, etName, etQuestion, femaleContainer,
          genderLayout, maleContainer, meContainer, nameLayout, binding_toolbarAsk, tvAnother,
          tvFemale, tvMale, tvMe);
    }
    // Reached only through a break, so id still holds the id of the failed lookup; getResourceName
    // turns that number into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException that carries the resource name, not as a
    // null field in a half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
