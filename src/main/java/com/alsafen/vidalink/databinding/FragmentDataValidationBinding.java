/*
 * Binds the fragment_data_validation layout, keeping typed references to two AppCompatButtons, two
 * ProgressBars, a ScrollView, a TextView and a LottieAnimationView under a ConstraintLayout root.
 * Both inflate methods create the tree from that layout and pass it to bind. bind fetches the
 * seven children by id in field order and throws a NullPointerException naming the first absent
 * one. The root is also exposed as clDataValidationRoot, so that field and getRoot() refer to the
 * same view.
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

import com.airbnb.lottie.LottieAnimationView;
import com.alsafen.vidalink.R;

public final class FragmentDataValidationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnEmailValidation;

  @NonNull
  public final ConstraintLayout clDataValidationRoot;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ProgressBar pbLoading2;

  @NonNull
  public final ScrollView svRegister;

  @NonNull
  public final TextView tvDataValidationTitle;

  /**
   * This field is held as an AppCompatButton, and the lookup result is assigned to that type, so
   * the view with this id must be a compatible button or a ClassCastException follows.
   */
  @NonNull
  public final AppCompatButton tvSmsValidation;

  @NonNull
  public final LottieAnimationView unlockAnim;

  private FragmentDataValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnEmailValidation,
      @NonNull ConstraintLayout clDataValidationRoot, @NonNull ProgressBar pbLoading,
      @NonNull ProgressBar pbLoading2, @NonNull ScrollView svRegister,
      @NonNull TextView tvDataValidationTitle, @NonNull AppCompatButton tvSmsValidation,
      @NonNull LottieAnimationView unlockAnim) {
    this.rootView = rootView;
    this.btnEmailValidation = btnEmailValidation;
    this.clDataValidationRoot = clDataValidationRoot;
    this.pbLoading = pbLoading;
    this.pbLoading2 = pbLoading2;
    this.svRegister = svRegister;
    this.tvDataValidationTitle = tvDataValidationTitle;
    this.tvSmsValidation = tvSmsValidation;
    this.unlockAnim = unlockAnim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it supplies layout parameters only; the explicit addView below
    // attaches the view and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_data_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataValidationBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnEmailValidation;
      AppCompatButton btnEmailValidation = ViewBindings.findChildViewById(rootView, id);
      if (btnEmailValidation == null) {
        break missingId;
      }

      // The cast runs after the first lookup. If btnEmailValidation is missing, the
      // NullPointerException is reported; otherwise a root that is not a ConstraintLayout fails
      // with ClassCastException before the remaining six children are checked.
      ConstraintLayout clDataValidationRoot = (ConstraintLayout) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.pbLoading2;
      ProgressBar pbLoading2 = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading2 == null) {
        break missingId;
      }

      id = R.id.svRegister;
      ScrollView svRegister = ViewBindings.findChildViewById(rootView, id);
      if (svRegister == null) {
        break missingId;
      }

      id = R.id.tvDataValidationTitle;
      TextView tvDataValidationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDataValidationTitle == null) {
        break missingId;
      }

      id = R.id.tvSmsValidation;
      AppCompatButton tvSmsValidation = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsValidation == null) {
        break missingId;
      }

      // For example, if only unlockAnim were absent, six lookups would succeed, id would become
      // R.id.unlockAnim, and the break would produce a message ending in id/unlockAnim.
      id = R.id.unlockAnim;
      LottieAnimationView unlockAnim = ViewBindings.findChildViewById(rootView, id);
      if (unlockAnim == null) {
        break missingId;
      }

      // All seven lookups have succeeded by this point, so every constructor argument is non-null.
      return new FragmentDataValidationBinding((ConstraintLayout) rootView, btnEmailValidation,
          clDataValidationRoot, pbLoading, pbLoading2, svRegister, tvDataValidationTitle,
          tvSmsValidation, unlockAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
