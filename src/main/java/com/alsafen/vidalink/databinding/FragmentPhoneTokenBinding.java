/*
 * Binds the phone token screen's layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_phone_token and hands its root to bind, which finds each required child by id
 * and passes them to the private constructor. The first lookup that comes back null stops the
 * search and raises a NullPointerException naming that id, so a returned binding has every field
 * set. The loading area is an included layout and is wrapped in its own VidalinkLoadingBinding.
 * Each call builds a fresh binding over the views it is given, with no state shared between
 * instances.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds direct references to the views of one inflated tree, so callers read fields instead of
 * calling findViewById. Because the constructor is private, instances come only from bind.
 */
public final class FragmentPhoneTokenBinding implements ViewBinding {
  /**
   * Top view of the tree, returned by getRoot; it is the same object as clPhoneToken.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btSend;

  @NonNull
  public final CheckBox cbIAcceptReceiveSms;

  /**
   * Not looked up by id: bind casts the root itself into this field, so this field and rootView
   * point to one view.
   */
  @NonNull
  public final ConstraintLayout clPhoneToken;

  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final Group gPhoneToken;

  /**
   * Binding of the included loading layout, built over the view found under R.id.iLoading rather
   * than held as a raw View.
   */
  @NonNull
  public final VidalinkLoadingBinding iLoading;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackRed;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final TextInputLayout tilField;

  @NonNull
  public final AppCompatTextView tvCodeSent;

  @NonNull
  public final AppCompatTextView tvCountdown;

  @NonNull
  public final AppCompatTextView tvResendToken;

  @NonNull
  public final TextView tvTalkToUs;

  @NonNull
  public final TextView tvTokenPhone;

  @NonNull
  public final TextView tvVidalinkPhones;

  private FragmentPhoneTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btSend, @NonNull CheckBox cbIAcceptReceiveSms,
      @NonNull ConstraintLayout clPhoneToken, @NonNull TextInputEditText etField,
      @NonNull Group gPhoneToken, @NonNull VidalinkLoadingBinding iLoading,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackRed, @NonNull ImageView ivLogo,
      @NonNull ImageView ivPhone, @NonNull TextInputLayout tilField,
      @NonNull AppCompatTextView tvCodeSent, @NonNull AppCompatTextView tvCountdown,
      @NonNull AppCompatTextView tvResendToken, @NonNull TextView tvTalkToUs,
      @NonNull TextView tvTokenPhone, @NonNull TextView tvVidalinkPhones) {
    this.rootView = rootView;
    this.btSend = btSend;
    this.cbIAcceptReceiveSms = cbIAcceptReceiveSms;
    this.clPhoneToken = clPhoneToken;
    this.etField = etField;
    this.gPhoneToken = gPhoneToken;
    this.iLoading = iLoading;
    this.ivBack = ivBack;
    this.ivBackRed = ivBackRed;
    this.ivLogo = ivLogo;
    this.ivPhone = ivPhone;
    this.tilField = tilField;
    this.tvCodeSent = tvCodeSent;
    this.tvCountdown = tvCountdown;
    this.tvResendToken = tvResendToken;
    this.tvTalkToUs = tvTalkToUs;
    this.tvTokenPhone = tvTokenPhone;
    this.tvVidalinkPhones = tvVidalinkPhones;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller adds getRoot to the hierarchy itself.
   */
  @NonNull
  public static FragmentPhoneTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhoneTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true. parent only supplies layout
    // params, and the root is added in the next step, so bind gets the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_phone_token, parent, false);
    // When attachToParent is true, parent must be non-null despite @Nullable, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhoneTokenBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // id is reassigned before every lookup so that after a break it still holds the id that
      // failed. For example, a layout lacking btSend stops here and the message names that entry.
      id = R.id.btSend;
      MaterialButton btSend = ViewBindings.findChildViewById(rootView, id);
      if (btSend == null) {
        break missingId;
      }

      id = R.id.cbIAcceptReceiveSms;
      CheckBox cbIAcceptReceiveSms = ViewBindings.findChildViewById(rootView, id);
      if (cbIAcceptReceiveSms == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed root is not a ConstraintLayout; no id check is
      // made for it.
      ConstraintLayout clPhoneToken = (ConstraintLayout) rootView;

      id = R.id.etField;
      TextInputEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      id = R.id.gPhoneToken;
      Group gPhoneToken = ViewBindings.findChildViewById(rootView, id);
      if (gPhoneToken == null) {
        break missingId;
      }

      id = R.id.iLoading;
      // Looked up as a plain View because the include is bound next through its own binding, which
      // checks the views inside it.
      View iLoading = ViewBindings.findChildViewById(rootView, id);
      if (iLoading == null) {
        break missingId;
      }
      VidalinkLoadingBinding binding_iLoading = VidalinkLoadingBinding.bind(iLoading);

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBackRed;
      ImageView ivBackRed = ViewBindings.findChildViewById(rootView, id);
      if (ivBackRed == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tilField;
      TextInputLayout tilField = ViewBindings.findChildViewById(rootView, id);
      if (tilField == null) {
        break missingId;
      }

      id = R.id.tvCodeSent;
      AppCompatTextView tvCodeSent = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSent == null) {
        break missingId;
      }

      id = R.id.tvCountdown;
      AppCompatTextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tvResendToken;
      AppCompatTextView tvResendToken = ViewBindings.findChildViewById(rootView, id);
      if (tvResendToken == null) {
        break missingId;
      }

      id = R.id.tvTalkToUs;
      TextView tvTalkToUs = ViewBindings.findChildViewById(rootView, id);
      if (tvTalkToUs == null) {
        break missingId;
      }

      id = R.id.tvTokenPhone;
      TextView tvTokenPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenPhone == null) {
        break missingId;
      }

      id = R.id.tvVidalinkPhones;
      TextView tvVidalinkPhones = ViewBindings.findChildViewById(rootView, id);
      if (tvVidalinkPhones == null) {
        break missingId;
      }

      return new FragmentPhoneTokenBinding((ConstraintLayout) rootView, btSend, cbIAcceptReceiveSms,
          clPhoneToken, etField, gPhoneToken, binding_iLoading, ivBack, ivBackRed, ivLogo, ivPhone,
          tilField, tvCodeSent, tvCountdown, tvResendToken, tvTalkToUs, tvTokenPhone,
          tvVidalinkPhones);
    }
    // Reached only by a break. The lookups run in a fixed order, so only the first missing view is
    // reported even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
