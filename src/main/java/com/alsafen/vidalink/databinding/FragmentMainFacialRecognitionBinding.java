/*
 * Inflates the fragment_main_facial_recognition layout, or takes a view that is already inflated,
 * and exposes its root ConstraintLayout and 16 of its child views as typed final fields. Both
 * inflate overloads end in bind. bind looks up each child by its R.id and builds the instance
 * through the private constructor, so bind is the only way to get a binding object. The object
 * holds nothing but these references, each set once, so views swapped into the tree later are not
 * picked up.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentMainFacialRecognitionBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView documentIcon;

  @NonNull
  public final ImageView identityIcon;

  @NonNull
  public final ImageView ivDocumentValidated;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ImageView selfieIcon;

  /**
   * Typed as plain View, so bind accepts any view class under this ID, and callers get only View
   * methods without a cast.
   */
  @NonNull
  public final View vBackgroundWhite;

  @NonNull
  public final View vValidateDocumentButton;

  @NonNull
  public final View vValidateSelfieButton;

  /**
   * Assigned from a typed lookup, so a layout element under this ID that is not a CardView makes
   * bind throw a ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final CardView validateDocumentButton;

  @NonNull
  public final TextView validateDocumentText;

  @NonNull
  public final CardView validateSelfieButton;

  @NonNull
  public final TextView validateSelfieText;

  @NonNull
  public final TextView validationDescription;

  @NonNull
  public final TextView validationTitle;

  @NonNull
  public final View viewColor;

  /**
   * Private: instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private FragmentMainFacialRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull ImageView documentIcon,
      @NonNull ImageView identityIcon, @NonNull ImageView ivDocumentValidated,
      @NonNull ProgressBar pbLoading, @NonNull ImageView selfieIcon,
      @NonNull View vBackgroundWhite, @NonNull View vValidateDocumentButton,
      @NonNull View vValidateSelfieButton, @NonNull CardView validateDocumentButton,
      @NonNull TextView validateDocumentText, @NonNull CardView validateSelfieButton,
      @NonNull TextView validateSelfieText, @NonNull TextView validationDescription,
      @NonNull TextView validationTitle, @NonNull View viewColor) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.documentIcon = documentIcon;
    this.identityIcon = identityIcon;
    this.ivDocumentValidated = ivDocumentValidated;
    this.pbLoading = pbLoading;
    this.selfieIcon = selfieIcon;
    this.vBackgroundWhite = vBackgroundWhite;
    this.vValidateDocumentButton = vValidateDocumentButton;
    this.vValidateSelfieButton = vValidateSelfieButton;
    this.validateDocumentButton = validateDocumentButton;
    this.validateDocumentText = validateDocumentText;
    this.validateSelfieButton = validateSelfieButton;
    this.validateSelfieText = validateSelfieText;
    this.validationDescription = validationDescription;
    this.validationTitle = validationTitle;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to resolve the root's layout_ attributes
   * against; use the three-argument form when the container is known.
   */
  @NonNull
  public static FragmentMainFacialRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainFacialRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent without
    // attaching, so the result is the layout's own root, which bind needs, rather than parent.
    View root = inflater.inflate(R.layout.fragment_main_facial_recognition, parent, false);
    // attachToParent true needs a non-null parent; the one-argument overload always passes false
    // with its null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainFacialRecognitionBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one ends the lookup.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID that failed, and
    // control falls to the throw below. Reaching the return means all 16 were found.
    missingId: {
      // Lookups follow this fixed order, so if both documentIcon and selfieIcon are absent, the
      // exception names documentIcon because it is checked second.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.documentIcon;
      ImageView documentIcon = ViewBindings.findChildViewById(rootView, id);
      if (documentIcon == null) {
        break missingId;
      }

      id = R.id.identityIcon;
      ImageView identityIcon = ViewBindings.findChildViewById(rootView, id);
      if (identityIcon == null) {
        break missingId;
      }

      id = R.id.ivDocumentValidated;
      ImageView ivDocumentValidated = ViewBindings.findChildViewById(rootView, id);
      if (ivDocumentValidated == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.selfieIcon;
      ImageView selfieIcon = ViewBindings.findChildViewById(rootView, id);
      if (selfieIcon == null) {
        break missingId;
      }

      id = R.id.vBackgroundWhite;
      View vBackgroundWhite = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundWhite == null) {
        break missingId;
      }

      id = R.id.vValidateDocumentButton;
      View vValidateDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (vValidateDocumentButton == null) {
        break missingId;
      }

      id = R.id.vValidateSelfieButton;
      View vValidateSelfieButton = ViewBindings.findChildViewById(rootView, id);
      if (vValidateSelfieButton == null) {
        break missingId;
      }

      id = R.id.validateDocumentButton;
      CardView validateDocumentButton = ViewBindings.findChildViewById(rootView, id);
      if (validateDocumentButton == null) {
        break missingId;
      }

      id = R.id.validateDocumentText;
      TextView validateDocumentText = ViewBindings.findChildViewById(rootView, id);
      if (validateDocumentText == null) {
        break missingId;
      }

      id = R.id.validateSelfieButton;
      CardView validateSelfieButton = ViewBindings.findChildViewById(rootView, id);
      if (validateSelfieButton == null) {
        break missingId;
      }

      id = R.id.validateSelfieText;
      TextView validateSelfieText = ViewBindings.findChildViewById(rootView, id);
      if (validateSelfieText == null) {
        break missingId;
      }

      id = R.id.validationDescription;
      TextView validationDescription = ViewBindings.findChildViewById(rootView, id);
      if (validationDescription == null) {
        break missingId;
      }

      id = R.id.validationTitle;
      TextView validationTitle = ViewBindings.findChildViewById(rootView, id);
      if (validationTitle == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout; any other root class throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentMainFacialRecognitionBinding((ConstraintLayout) rootView, backButton,
          documentIcon, identityIcon, ivDocumentValidated, pbLoading, selfieIcon, vBackgroundWhite,
          vValidateDocumentButton, vValidateSelfieButton, validateDocumentButton,
          validateDocumentText, validateSelfieButton, validateSelfieText, validationDescription,
          validationTitle, viewColor);
    }
    // Gives the full package:type/entry name, for example com.alsafen.vidalink:id/backButton when
    // the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate get either every view
    // or no binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
