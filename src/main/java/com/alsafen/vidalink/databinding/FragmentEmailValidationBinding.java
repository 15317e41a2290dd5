/*
 * Holds typed references to every widget of the email validation screen so callers use final
 * fields instead of repeated id lookups. The static inflate methods build the view tree from the
 * layout resource and pass its root to bind. bind finds each required child by id and throws a
 * NullPointerException naming the first one absent; otherwise it hands all of them to the private
 * constructor. After that the instance only holds fixed references, and getRoot supplies the top
 * view for the caller to display.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentEmailValidationBinding implements ViewBinding {
  /**
   * Top of the inflated tree, exposed through getRoot; it is the same object as clEmailRoot,
   * because bind casts the root for both instead of looking either up.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnConfirmRegister;

  @NonNull
  public final ConstraintLayout clEmailRoot;

  @NonNull
  public final MaterialCardView cvCodeField;

  @NonNull
  public final TextInputEditText etCodeEmail;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ScrollView svRegister;

  @NonNull
  public final TextInputLayout tilCodeEmail;

  @NonNull
  public final TextView tvCodeValidForSeconds;

  @NonNull
  public final TextView tvEmailValue;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final AppCompatButton tvForgotRegister;

  @NonNull
  public final AppCompatButton tvResendEmail;

  @NonNull
  public final AppCompatButton tvSendSmsCode;

  @NonNull
  public final TextView tvSmsCode;

  @NonNull
  public final TextView tvTitleLabel;

  /**
   * Reached only from bind after every lookup has succeeded, so each public field is non-null for
   * as long as the binding lives; no view is checked again here.
   */
  private FragmentEmailValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnConfirmRegister, @NonNull ConstraintLayout clEmailRoot,
      @NonNull MaterialCardView cvCodeField, @NonNull TextInputEditText etCodeEmail,
      @NonNull ProgressBar pbLoading, @NonNull ScrollView svRegister,
      @NonNull TextInputLayout tilCodeEmail, @NonNull TextView tvCodeValidForSeconds,
      @NonNull TextView tvEmailValue, @NonNull TextView tvError,
      @NonNull AppCompatButton tvForgotRegister, @NonNull AppCompatButton tvResendEmail,
      @NonNull AppCompatButton tvSendSmsCode, @NonNull TextView tvSmsCode,
      @NonNull TextView tvTitleLabel) {
    this.rootView = rootView;
    this.btnConfirmRegister = btnConfirmRegister;
    this.clEmailRoot = clEmailRoot;
    this.cvCodeField = cvCodeField;
    this.etCodeEmail = etCodeEmail;
    this.pbLoading = pbLoading;
    this.svRegister = svRegister;
    this.tilCodeEmail = tilCodeEmail;
    this.tvCodeValidForSeconds = tvCodeValidForSeconds;
    this.tvEmailValue = tvEmailValue;
    this.tvError = tvError;
    this.tvForgotRegister = tvForgotRegister;
    this.tvResendEmail = tvResendEmail;
    this.tvSendSmsCode = tvSendSmsCode;
    this.tvSmsCode = tvSmsCode;
    this.tvTitleLabel = tvTitleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached until the
   * caller adds it somewhere.
   */
  @NonNull
  public static FragmentEmailValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static FragmentEmailValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a non-null parent only supplies layout params for the
    // root; attaching by hand afterwards keeps the returned view as the inflated root, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.fragment_email_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailValidationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before searching, so on a break id still names the view that was not
    // found; the checks run in a fixed order and stop at the first gap. Example: if tvError is
    // absent, the eight lookups before it pass, id holds R.id.tvError, and control jumps straight
    // past the block.
    missingId: {
      id = R.id.btnConfirmRegister;
      AppCompatButton btnConfirmRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRegister == null) {
        break missingId;
      }

      // The root itself fills this field because the child lookups search beneath it; a root that
      // is not a ConstraintLayout fails here with a ClassCastException, not with the missing-view
      // message.
      ConstraintLayout clEmailRoot = (ConstraintLayout) rootView;

      id = R.id.cvCodeField;
      MaterialCardView cvCodeField = ViewBindings.findChildViewById(rootView, id);
      if (cvCodeField == null) {
        break missingId;
      }

      id = R.id.etCodeEmail;
      TextInputEditText etCodeEmail = ViewBindings.findChildViewById(rootView, id);
      if (etCodeEmail == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.svRegister;
      ScrollView svRegister = ViewBindings.findChildViewById(rootView, id);
      if (svRegister == null) {
        break missingId;
      }

      id = R.id.tilCodeEmail;
      TextInputLayout tilCodeEmail = ViewBindings.findChildViewById(rootView, id);
      if (tilCodeEmail == null) {
        break missingId;
      }

      id = R.id.tvCodeValidForSeconds;
      TextView tvCodeValidForSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValidForSeconds == null) {
        break missingId;
      }

      id = R.id.tvEmailValue;
      TextView tvEmailValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailValue == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tvForgotRegister;
      AppCompatButton tvForgotRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvForgotRegister == null) {
        break missingId;
      }

      id = R.id.tvResendEmail;
      AppCompatButton tvResendEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvResendEmail == null) {
        break missingId;
      }

      id = R.id.tvSendSmsCode;
      AppCompatButton tvSendSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendSmsCode == null) {
        break missingId;
      }

      id = R.id.tvSmsCode;
      TextView tvSmsCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsCode == null) {
        break missingId;
      }

      id = R.id.tvTitleLabel;
      TextView tvTitleLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLabel == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new FragmentEmailValidationBinding((ConstraintLayout) rootView, btnConfirmRegister,
          clEmailRoot, cvCodeField, etCodeEmail, pbLoading, svRegister, tilCodeEmail,
          tvCodeValidForSeconds, tvEmailValue, tvError, tvForgotRegister, tvResendEmail,
          tvSendSmsCode, tvSmsCode, tvTitleLabel);
    }
    // Turns the numeric id into its readable package:type/entry name for the message; an id
    // unknown to these resources would make this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
