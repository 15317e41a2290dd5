/*
 * Binds the facial recognition validation and result layout to sixteen typed view references. The
 * inflate overloads build the tree from R.layout.fragment_validation_and_result_facial_recognition
 * and delegate to bind. bind looks the children up in a fixed order and builds the instance only
 * when every one is found. The fields are final, so a binding keeps pointing at the same views for
 * its whole life, though callers can still change the views themselves.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentValidationAndResultFacialRecognitionBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; it is the very view handed to bind, not a copy.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btYes;

  @NonNull
  public final ConstraintLayout clContactInfo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvCapital;

  @NonNull
  public final AppCompatTextView tvCapitalValue;

  @NonNull
  public final AppCompatTextView tvOtherRegions;

  @NonNull
  public final AppCompatTextView tvOtherRegionsValue;

  @NonNull
  public final AppCompatTextView tvSlaHours;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final AppCompatTextView tvWhatsapp;

  @NonNull
  public final AppCompatTextView tvWhatsappHours;

  @NonNull
  public final AppCompatTextView tvWhatsappValue;

  /**
   * Only bind calls this constructor, after it has checked every argument for null, so the
   * constructor stores the references without checks of its own.
   */
  private FragmentValidationAndResultFacialRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btYes,
      @NonNull ConstraintLayout clContactInfo, @NonNull ImageView ivIcon,
      @NonNull ProgressBar pbLoading, @NonNull AppCompatTextView tvCapital,
      @NonNull AppCompatTextView tvCapitalValue, @NonNull AppCompatTextView tvOtherRegions,
      @NonNull AppCompatTextView tvOtherRegionsValue, @NonNull AppCompatTextView tvSlaHours,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle, @NonNull TextView tvWait,
      @NonNull AppCompatTextView tvWhatsapp, @NonNull AppCompatTextView tvWhatsappHours,
      @NonNull AppCompatTextView tvWhatsappValue) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btYes = btYes;
    this.clContactInfo = clContactInfo;
    this.ivIcon = ivIcon;
    this.pbLoading = pbLoading;
    this.tvCapital = tvCapital;
    this.tvCapitalValue = tvCapitalValue;
    this.tvOtherRegions = tvOtherRegions;
    this.tvOtherRegionsValue = tvOtherRegionsValue;
    this.tvSlaHours = tvSlaHours;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.tvWait = tvWait;
    this.tvWhatsapp = tvWhatsapp;
    this.tvWhatsappHours = tvWhatsappHours;
    this.tvWhatsappValue = tvWhatsappValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout params and stays detached until
   * the caller adds getRoot somewhere.
   */
  @NonNull
  public static FragmentValidationAndResultFacialRecognitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidationAndResultFacialRecognitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_validation_and_result_facial_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidationAndResultFacialRecognitionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes id before searching, so breaking out leaves the failing id behind for the
    // message. Example: with btCancel, btYes and clContactInfo present but ivIcon absent, id ends
    // as R.id.ivIcon and none of the twelve later ids is searched.
    missingId: {
      id = R.id.btCancel;
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btYes;
      AppCompatButton btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.clContactInfo;
      // clContactInfo is itself a ConstraintLayout found among the root's descendants. The views
      // after it are still searched from the root, not from inside clContactInfo.
      ConstraintLayout clContactInfo = ViewBindings.findChildViewById(rootView, id);
      if (clContactInfo == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvCapital;
      AppCompatTextView tvCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvCapital == null) {
        break missingId;
      }

      id = R.id.tvCapitalValue;
      AppCompatTextView tvCapitalValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCapitalValue == null) {
        break missingId;
      }

      id = R.id.tvOtherRegions;
      AppCompatTextView tvOtherRegions = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRegions == null) {
        break missingId;
      }

      id = R.id.tvOtherRegionsValue;
      AppCompatTextView tvOtherRegionsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRegionsValue == null) {
        break missingId;
      }

      id = R.id.tvSlaHours;
      AppCompatTextView tvSlaHours = ViewBindings.findChildViewById(rootView, id);
      if (tvSlaHours == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      // tvSubTitle, tvTitle and tvWait are typed as plain TextView, so any TextView subclass in
      // the layout satisfies the cast.
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvWait;
      TextView tvWait = ViewBindings.findChildViewById(rootView, id);
      if (tvWait == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      AppCompatTextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      id = R.id.tvWhatsappHours;
      AppCompatTextView tvWhatsappHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappHours == null) {
        break missingId;
      }

      id = R.id.tvWhatsappValue;
      AppCompatTextView tvWhatsappValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsappValue == null) {
        break missingId;
      }

      // The root is cast only once all sixteen lookups succeed. A root that is not a
      // ConstraintLayout therefore fails here with ClassCastException rather than with the
      // missing-view error.
      return new FragmentValidationAndResultFacialRecognitionBinding((ConstraintLayout) rootView, btCancel,
          btYes, clContactInfo, ivIcon, pbLoading, tvCapital, tvCapitalValue, tvOtherRegions,
          tvOtherRegionsValue, tvSlaHours, tvSubTitle, tvTitle, tvWait, tvWhatsapp,
          tvWhatsappHours, tvWhatsappValue);
    }
    // getResourceName yields the package:type/entry form, so the message names the missing id
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
