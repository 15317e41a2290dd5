/*
 * Gives typed access to the views of the extra validation screen: inflate builds the tree from its
 * layout and passes the root to bind. bind fetches eleven required children in a fixed order and
 * stops with a NullPointerException at the first missing one. When all eleven are found, they go
 * to the private constructor, and getRoot then returns the top view for display.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentExtraValidationBinding implements ViewBinding {
  /**
   * The top-level view returned by getRoot; unlike some bindings, no public field aliases it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccess;

  @NonNull
  public final MaterialCardView cvFirstField;

  @NonNull
  public final TextInputEditText etFirstField;

  @NonNull
  public final AppCompatImageView ivFieldEnd;

  @NonNull
  public final AppCompatImageView ivFieldStart;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout tilFirstField;

  @NonNull
  public final AppCompatTextView tvFieldLabel;

  @NonNull
  public final TextView tvFirstError;

  @NonNull
  public final AppCompatTextView tvLabel;

  /**
   * Only bind calls this, after all lookups have passed, so every field is guaranteed non-null
   * from here on.
   */
  private FragmentExtraValidationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccess, @NonNull MaterialCardView cvFirstField,
      @NonNull TextInputEditText etFirstField, @NonNull AppCompatImageView ivFieldEnd,
      @NonNull AppCompatImageView ivFieldStart, @NonNull AppCompatImageView ivHelp,
      @NonNull ProgressBar pbLoading, @NonNull TextInputLayout tilFirstField,
      @NonNull AppCompatTextView tvFieldLabel, @NonNull TextView tvFirstError,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.btnAccess = btnAccess;
    this.cvFirstField = cvFirstField;
    this.etFirstField = etFirstField;
    this.ivFieldEnd = ivFieldEnd;
    this.ivFieldStart = ivFieldStart;
    this.ivHelp = ivHelp;
    this.pbLoading = pbLoading;
    this.tilFirstField = tilFirstField;
    this.tvFieldLabel = tvFieldLabel;
    this.tvFirstError = tvFirstError;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment, leaving the root without container layout
   * params until the caller adds it.
   */
  @NonNull
  public static FragmentExtraValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView, so a parent is required in
   * that case.
   */
  @NonNull
  public static FragmentExtraValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means the result of
    // inflate is always the new root, never the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_extra_validation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExtraValidationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup so that, after a break, it identifies the first view
    // that is missing. Example: if ivHelp is absent, the five earlier lookups pass, id equals
    // R.id.ivHelp, and the code after the block builds the error from it.
    missingId: {
      id = R.id.btnAccess;
      AppCompatButton btnAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAccess == null) {
        break missingId;
      }

      id = R.id.cvFirstField;
      MaterialCardView cvFirstField = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstField == null) {
        break missingId;
      }

      id = R.id.etFirstField;
      TextInputEditText etFirstField = ViewBindings.findChildViewById(rootView, id);
      if (etFirstField == null) {
        break missingId;
      }

      id = R.id.ivFieldEnd;
      AppCompatImageView ivFieldEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivFieldEnd == null) {
        break missingId;
      }

      id = R.id.ivFieldStart;
      AppCompatImageView ivFieldStart = ViewBindings.findChildViewById(rootView, id);
      if (ivFieldStart == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tilFirstField;
      TextInputLayout tilFirstField = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstField == null) {
        break missingId;
      }

      id = R.id.tvFieldLabel;
      AppCompatTextView tvFieldLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldLabel == null) {
        break missingId;
      }

      id = R.id.tvFirstError;
      TextView tvFirstError = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstError == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all eleven lookups succeed.
      return new FragmentExtraValidationBinding((ConstraintLayout) rootView, btnAccess, cvFirstField,
          etFirstField, ivFieldEnd, ivFieldStart, ivHelp, pbLoading, tilFirstField, tvFieldLabel,
          tvFirstError, tvLabel);
    }
    // getResourceName converts the id into its package:type/entry form so the exception text names
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
