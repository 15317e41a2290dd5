/*
 * Binds the views of the fragment_sms_validation layout to typed fields, so callers reach them
 * without their own lookups. Either inflate overload creates the view tree and hands its root to
 * bind. bind can also be called directly on a tree inflated elsewhere. It finds each required
 * child by id in a fixed order and passes them all to the private constructor. The root must be a
 * ConstraintLayout, and every field is set once and never reassigned, so a binding stays tied to
 * the single view tree it was built from.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSmsValidationBinding implements ViewBinding {
   /**
    * Kept private and reached through getRoot, as ViewBinding requires; it is the same object as
    * clSmsRoot.
    */
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final AppCompatButton btnConfirmRegister;

   /**
    * Not a separate child: bind casts the root itself into this field, so this field and getRoot
    * return the same view.
    */
   @NonNull
   public final ConstraintLayout clSmsRoot;

   @NonNull
   public final MaterialCardView cvCodeField;

   @NonNull
   public final TextInputEditText etCodeSms;

   @NonNull
   public final AppCompatImageView ivPhoneFull;

   @NonNull
   public final ProgressBar pbLoading;

   @NonNull
   public final Space space1;

   @NonNull
   public final ScrollView svRegister;

   @NonNull
   public final TextInputLayout tilCodeSms;

   @NonNull
   public final TextView tvCodeValidForSeconds;

   @NonNull
   public final TextView tvError;

   @NonNull
   public final AppCompatButton tvForgotRegister;

   @NonNull
   public final TextView tvPhoneNumber;

   @NonNull
   public final TextView tvReceiveCall;

   @NonNull
   public final AppCompatButton tvResendSms;

   @NonNull
   public final AppCompatButton tvSendEmailCode;

   @NonNull
   public final TextView tvSmsCode;

   @NonNull
   public final TextView tvTitleLabel;

   /**
    * Private, so instances come only from bind, which has already checked that every view argument
    * was found.
    */
   private FragmentSmsValidationBinding(ConstraintLayout rootView, AppCompatButton btnConfirmRegister, ConstraintLayout clSmsRoot, MaterialCardView cvCodeField, TextInputEditText etCodeSms, AppCompatImageView ivPhoneFull, ProgressBar pbLoading, Space space1, ScrollView svRegister, TextInputLayout tilCodeSms, TextView tvCodeValidForSeconds, TextView tvError, AppCompatButton tvForgotRegister, TextView tvPhoneNumber, TextView tvReceiveCall, AppCompatButton tvResendSms, AppCompatButton tvSendEmailCode, TextView tvSmsCode, TextView tvTitleLabel) {
    this.rootView = rootView;
    this.btnConfirmRegister = btnConfirmRegister;
    this.clSmsRoot = clSmsRoot;
    this.cvCodeField = cvCodeField;
    this.etCodeSms = etCodeSms;
    this.ivPhoneFull = ivPhoneFull;
    this.pbLoading = pbLoading;
    this.space1 = space1;
    this.svRegister = svRegister;
    this.tilCodeSms = tilCodeSms;
    this.tvCodeValidForSeconds = tvCodeValidForSeconds;
    this.tvError = tvError;
    this.tvForgotRegister = tvForgotRegister;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvReceiveCall = tvReceiveCall;
    this.tvResendSms = tvResendSms;
    this.tvSendEmailCode = tvSendEmailCode;
    this.tvSmsCode = tvSmsCode;
    this.tvTitleLabel = tvTitleLabel;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout methods
   * without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  /**
   * Passes a null parent and false, which is the one combination where parent may be null; the
   * root gets no layout params from any container.
   */
  @NonNull
  public static FragmentSmsValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentSmsValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, because the inflater would otherwise
    // return parent rather than the new root; parent is still passed so the root's layout params
    // are built for that container.
    View root = inflater.inflate(R.layout.fragment_sms_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required view that is absent, or
   * ClassCastException if the root or a found view has a different class than its field.
   */
  @NonNull
  public static FragmentSmsValidationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id and is reported below.
    int id;
    // id is declared outside the labeled block so the id of the failed lookup is still readable
    // after the break.
    missingId: {
      // Lookups stop at the first miss, so if both etCodeSms and tvError are absent, only
      // etCodeSms is reported.
      id = R.id.btnConfirmRegister;
      AppCompatButton btnConfirmRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmRegister == null) {
        break missingId;
      }

      // Taken from the root by cast instead of a lookup; this fails with ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout clSmsRoot = (ConstraintLayout) rootView;

      id = R.id.cvCodeField;
      MaterialCardView cvCodeField = ViewBindings.findChildViewById(rootView, id);
      if (cvCodeField == null) {
        break missingId;
      }

      id = R.id.etCodeSms;
      // The generic result is cast to the declared type at this assignment, so a view with this id
      // but another class fails here rather than being reported as missing.
      TextInputEditText etCodeSms = ViewBindings.findChildViewById(rootView, id);
      if (etCodeSms == null) {
        break missingId;
      }

      id = R.id.ivPhoneFull;
      AppCompatImageView ivPhoneFull = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneFull == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.svRegister;
      ScrollView svRegister = ViewBindings.findChildViewById(rootView, id);
      if (svRegister == null) {
        break missingId;
      }

      id = R.id.tilCodeSms;
      TextInputLayout tilCodeSms = ViewBindings.findChildViewById(rootView, id);
      if (tilCodeSms == null) {
        break missingId;
      }

      id = R.id.tvCodeValidForSeconds;
      TextView tvCodeValidForSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeValidForSeconds == null) {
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

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvReceiveCall;
      TextView tvReceiveCall = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveCall == null) {
        break missingId;
      }

      id = R.id.tvResendSms;
      AppCompatButton tvResendSms = ViewBindings.findChildViewById(rootView, id);
      if (tvResendSms == null) {
        break missingId;
      }

      id = R.id.tvSendEmailCode;
      AppCompatButton tvSendEmailCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendEmailCode == null) {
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

      // Reached only when all seventeen lookups returned a view.
      return new FragmentSmsValidationBinding((ConstraintLayout) rootView, btnConfirmRegister,
          clSmsRoot, cvCodeField, etCodeSms, ivPhoneFull, pbLoading, space1, svRegister,
          tilCodeSms, tvCodeValidForSeconds, tvError, tvForgotRegister, tvPhoneNumber,
          tvReceiveCall, tvResendSms, tvSendEmailCode, tvSmsCode, tvTitleLabel);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example ending in id/tvError, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
