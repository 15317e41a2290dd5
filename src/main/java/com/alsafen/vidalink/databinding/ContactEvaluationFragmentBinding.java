/*
 * Holds typed references to the views of the contact_evaluation_fragment layout: a send button,
 * email and number checkboxes, their text input fields and input layouts, three text views and one
 * plain view under a ConstraintLayout root. Callers get an instance from inflate, which builds the
 * view tree and hands its root to bind, or from bind on a root that is already inflated. bind
 * looks up every required child by id and stops at the first one that is absent, so an instance
 * exists only when all eleven child references are non-null. The references are final and set once
 * in the private constructor.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ContactEvaluationFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot; bind casts the root it is given to
   * ConstraintLayout, so a root of any other class throws ClassCastException there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSendContact;

  @NonNull
  public final CheckBox cbEmailContact;

  @NonNull
  public final CheckBox cbNumberContact;

  @NonNull
  public final TextInputEditText etEmailContact;

  @NonNull
  public final TextInputEditText etNumberContact;

  @NonNull
  public final TextInputLayout tiEmailContact;

  @NonNull
  public final TextInputLayout tiNumberContact;

  @NonNull
  public final TextView tvChooseContact;

  @NonNull
  public final TextView tvNewInfo;

  @NonNull
  public final TextView tvUserDefaultContactInfo;

  @NonNull
  public final View vUserDefaultContactInfo;

  /**
   * Private so that instances come only from bind, which has already checked each argument against
   * null before calling here.
   */
  private ContactEvaluationFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSendContact, @NonNull CheckBox cbEmailContact,
      @NonNull CheckBox cbNumberContact, @NonNull TextInputEditText etEmailContact,
      @NonNull TextInputEditText etNumberContact, @NonNull TextInputLayout tiEmailContact,
      @NonNull TextInputLayout tiNumberContact, @NonNull TextView tvChooseContact,
      @NonNull TextView tvNewInfo, @NonNull TextView tvUserDefaultContactInfo,
      @NonNull View vUserDefaultContactInfo) {
    this.rootView = rootView;
    this.btSendContact = btSendContact;
    this.cbEmailContact = cbEmailContact;
    this.cbNumberContact = cbNumberContact;
    this.etEmailContact = etEmailContact;
    this.etNumberContact = etNumberContact;
    this.tiEmailContact = tiEmailContact;
    this.tiNumberContact = tiNumberContact;
    this.tvChooseContact = tvChooseContact;
    this.tvNewInfo = tvNewInfo;
    this.tvUserDefaultContactInfo = tvUserDefaultContactInfo;
    this.vUserDefaultContactInfo = vUserDefaultContactInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContactEvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root gets no layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContactEvaluationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params for the root; passing false keeps inflate
    // from attaching it, so attachment happens at most once, in the step below.
    View root = inflater.inflate(R.layout.contact_evaluation_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactEvaluationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: id is set before each lookup, so a break leaves it holding the id just
    // searched for. For example, if tiNumberContact is absent, the first six lookups succeed, id
    // equals R.id.tiNumberContact at the break, the exception names that view, and the remaining
    // four ids are never checked.
    missingId: {
      id = R.id.btSendContact;
      // The lookup searches the views beneath rootView; its generic result is cast to
      // AppCompatButton on assignment, so a view of another class under this id throws
      // ClassCastException.
      AppCompatButton btSendContact = ViewBindings.findChildViewById(rootView, id);
      if (btSendContact == null) {
        break missingId;
      }

      id = R.id.cbEmailContact;
      CheckBox cbEmailContact = ViewBindings.findChildViewById(rootView, id);
      if (cbEmailContact == null) {
        break missingId;
      }

      id = R.id.cbNumberContact;
      CheckBox cbNumberContact = ViewBindings.findChildViewById(rootView, id);
      if (cbNumberContact == null) {
        break missingId;
      }

      id = R.id.etEmailContact;
      TextInputEditText etEmailContact = ViewBindings.findChildViewById(rootView, id);
      if (etEmailContact == null) {
        break missingId;
      }

      id = R.id.etNumberContact;
      TextInputEditText etNumberContact = ViewBindings.findChildViewById(rootView, id);
      if (etNumberContact == null) {
        break missingId;
      }

      id = R.id.tiEmailContact;
      TextInputLayout tiEmailContact = ViewBindings.findChildViewById(rootView, id);
      if (tiEmailContact == null) {
        break missingId;
      }

      id = R.id.tiNumberContact;
      TextInputLayout tiNumberContact = ViewBindings.findChildViewById(rootView, id);
      if (tiNumberContact == null) {
        break missingId;
      }

      id = R.id.tvChooseContact;
      TextView tvChooseContact = ViewBindings.findChildViewById(rootView, id);
      if (tvChooseContact == null) {
        break missingId;
      }

      id = R.id.tvNewInfo;
      TextView tvNewInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNewInfo == null) {
        break missingId;
      }

      id = R.id.tvUserDefaultContactInfo;
      TextView tvUserDefaultContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDefaultContactInfo == null) {
        break missingId;
      }

      id = R.id.vUserDefaultContactInfo;
      View vUserDefaultContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (vUserDefaultContactInfo == null) {
        break missingId;
      }

      // Reached only after all eleven lookups returned a view.
      return new ContactEvaluationFragmentBinding((ConstraintLayout) rootView, btSendContact,
          cbEmailContact, cbNumberContact, etEmailContact, etNumberContact, tiEmailContact,
          tiNumberContact, tvChooseContact, tvNewInfo, tvUserDefaultContactInfo,
          vUserDefaultContactInfo);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id with
    // no name in these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
