/*
 * Binds the fragment_mask_fields layout. Its root ConstraintLayout holds two matching groups of
 * views plus one further icon, ivHide. Each group has a MaterialCardView, a TextInputLayout, a
 * TextInputEditText, two AppCompatImageView icons and two text views. inflate creates the tree and
 * hands it to bind. bind takes the root by cast as clMaskRoots, resolves 15 children by ID and
 * passes everything to the private constructor. The fields are final and set once, so the binding
 * never searches the tree again.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentMaskFieldsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView; bind sets it by cast, not by lookup.
   */
  @NonNull
  public final ConstraintLayout clMaskRoots;

  @NonNull
  public final MaterialCardView cvFirstField;

  @NonNull
  public final MaterialCardView cvSecondField;

  /**
   * Typed as TextInputEditText, so the layout element under this ID must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextInputEditText etFirstField;

  @NonNull
  public final TextInputEditText etSecondField;

  @NonNull
  public final AppCompatImageView ivFirstFieldEnd;

  @NonNull
  public final AppCompatImageView ivFirstFieldStart;

  @NonNull
  public final AppCompatImageView ivHide;

  @NonNull
  public final AppCompatImageView ivSecondFieldEnd;

  @NonNull
  public final AppCompatImageView ivSecondFieldStart;

  /**
   * The TextInputLayout and the TextInputEditText in each group are separate fields with separate
   * IDs, and bind looks each one up on its own.
   */
  @NonNull
  public final TextInputLayout tilFirstField;

  @NonNull
  public final TextInputLayout tilSecondField;

  /**
   * A plain TextView, while the label beside it is an AppCompatTextView; each layout element must
   * match its own declared class.
   */
  @NonNull
  public final TextView tvFirstError;

  @NonNull
  public final AppCompatTextView tvFirstLabel;

  @NonNull
  public final TextView tvSecondError;

  @NonNull
  public final AppCompatTextView tvSecondLabel;

  /**
   * Private; bind is the only caller, and it passes each argument only after a non-null check.
   */
  private FragmentMaskFieldsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMaskRoots, @NonNull MaterialCardView cvFirstField,
      @NonNull MaterialCardView cvSecondField, @NonNull TextInputEditText etFirstField,
      @NonNull TextInputEditText etSecondField, @NonNull AppCompatImageView ivFirstFieldEnd,
      @NonNull AppCompatImageView ivFirstFieldStart, @NonNull AppCompatImageView ivHide,
      @NonNull AppCompatImageView ivSecondFieldEnd, @NonNull AppCompatImageView ivSecondFieldStart,
      @NonNull TextInputLayout tilFirstField, @NonNull TextInputLayout tilSecondField,
      @NonNull TextView tvFirstError, @NonNull AppCompatTextView tvFirstLabel,
      @NonNull TextView tvSecondError, @NonNull AppCompatTextView tvSecondLabel) {
    this.rootView = rootView;
    this.clMaskRoots = clMaskRoots;
    this.cvFirstField = cvFirstField;
    this.cvSecondField = cvSecondField;
    this.etFirstField = etFirstField;
    this.etSecondField = etSecondField;
    this.ivFirstFieldEnd = ivFirstFieldEnd;
    this.ivFirstFieldStart = ivFirstFieldStart;
    this.ivHide = ivHide;
    this.ivSecondFieldEnd = ivSecondFieldEnd;
    this.ivSecondFieldStart = ivSecondFieldStart;
    this.tilFirstField = tilFirstField;
    this.tilSecondField = tilSecondField;
    this.tvFirstError = tvFirstError;
    this.tvFirstLabel = tvFirstLabel;
    this.tvSecondError = tvSecondError;
    this.tvSecondLabel = tvSecondLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMaskFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so no layout params come from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMaskFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to addView below so that bind
    // always gets the layout root.
    View root = inflater.inflate(R.layout.fragment_mask_fields, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with null has no container to add to.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMaskFieldsBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one ends the lookup.
    int id;
    // Any null lookup jumps past the return to the throw, and id still holds the failed ID.
    missingId: {
      // Cast first, before any lookup, so a non-ConstraintLayout root throws ClassCastException
      // without any child being searched.
      ConstraintLayout clMaskRoots = (ConstraintLayout) rootView;

      // The checks run in this order. If etSecondField and tvFirstError were both absent, the
      // message would name etSecondField, the fourth ID checked, not tvFirstError, the twelfth.
      id = R.id.cvFirstField;
      MaterialCardView cvFirstField = ViewBindings.findChildViewById(rootView, id);
      if (cvFirstField == null) {
        break missingId;
      }

      id = R.id.cvSecondField;
      MaterialCardView cvSecondField = ViewBindings.findChildViewById(rootView, id);
      if (cvSecondField == null) {
        break missingId;
      }

      id = R.id.etFirstField;
      TextInputEditText etFirstField = ViewBindings.findChildViewById(rootView, id);
      if (etFirstField == null) {
        break missingId;
      }

      id = R.id.etSecondField;
      TextInputEditText etSecondField = ViewBindings.findChildViewById(rootView, id);
      if (etSecondField == null) {
        break missingId;
      }

      id = R.id.ivFirstFieldEnd;
      AppCompatImageView ivFirstFieldEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstFieldEnd == null) {
        break missingId;
      }

      id = R.id.ivFirstFieldStart;
      AppCompatImageView ivFirstFieldStart = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstFieldStart == null) {
        break missingId;
      }

      id = R.id.ivHide;
      AppCompatImageView ivHide = ViewBindings.findChildViewById(rootView, id);
      if (ivHide == null) {
        break missingId;
      }

      id = R.id.ivSecondFieldEnd;
      AppCompatImageView ivSecondFieldEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondFieldEnd == null) {
        break missingId;
      }

      id = R.id.ivSecondFieldStart;
      AppCompatImageView ivSecondFieldStart = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondFieldStart == null) {
        break missingId;
      }

      id = R.id.tilFirstField;
      TextInputLayout tilFirstField = ViewBindings.findChildViewById(rootView, id);
      if (tilFirstField == null) {
        break missingId;
      }

      id = R.id.tilSecondField;
      TextInputLayout tilSecondField = ViewBindings.findChildViewById(rootView, id);
      if (tilSecondField == null) {
        break missingId;
      }

      id = R.id.tvFirstError;
      TextView tvFirstError = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstError == null) {
        break missingId;
      }

      id = R.id.tvFirstLabel;
      AppCompatTextView tvFirstLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstLabel == null) {
        break missingId;
      }

      id = R.id.tvSecondError;
      TextView tvSecondError = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondError == null) {
        break missingId;
      }

      id = R.id.tvSecondLabel;
      AppCompatTextView tvSecondLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLabel == null) {
        break missingId;
      }

      // All 15 lookups succeeded; rootView is cast again and passed both as rootView and as
      // clMaskRoots.
      return new FragmentMaskFieldsBinding((ConstraintLayout) rootView, clMaskRoots, cvFirstField,
          cvSecondField, etFirstField, etSecondField, ivFirstFieldEnd, ivFirstFieldStart, ivHide,
          ivSecondFieldEnd, ivSecondFieldStart, tilFirstField, tilSecondField, tvFirstError,
          tvFirstLabel, tvSecondError, tvSecondLabel);
    }
    // The name has the form package:type/entry, for example com.alsafen.vidalink:id/tvSecondLabel
    // if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is built when any view is missing, so callers never see a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
