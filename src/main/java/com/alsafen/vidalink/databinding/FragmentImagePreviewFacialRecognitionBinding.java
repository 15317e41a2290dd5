/*
 * Binds the fragment_image_preview_facial_recognition layout to typed fields: two buttons, an
 * image preview, a progress bar, a label, a Space and a plain View. The inflate overloads build
 * the tree and hand its root to bind. bind resolves all seven children by id before constructing
 * the binding, and throws naming the first id that is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentImagePreviewFacialRecognitionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNoTakeAgain;

  @NonNull
  public final AppCompatButton btYes;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * This Space comes from androidx.legacy rather than android.widget, and the view under sBottom
   * must be of that class for the lookup's cast to succeed.
   */
  @NonNull
  public final Space sBottom;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as plain View, so any widget carrying the vBottom id satisfies the lookup.
   */
  @NonNull
  public final View vBottom;

  private FragmentImagePreviewFacialRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNoTakeAgain, @NonNull AppCompatButton btYes,
      @NonNull ImageView ivPreview, @NonNull ProgressBar pbLoading, @NonNull Space sBottom,
      @NonNull TextView tvLabel, @NonNull View vBottom) {
    this.rootView = rootView;
    this.btNoTakeAgain = btNoTakeAgain;
    this.btYes = btYes;
    this.ivPreview = ivPreview;
    this.pbLoading = pbLoading;
    this.sBottom = sBottom;
    this.tvLabel = tvLabel;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewFacialRecognitionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent can provide layout params, then attaches manually.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static FragmentImagePreviewFacialRecognitionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_image_preview_facial_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order, and the block breaks at the first null. For example, if
   * btYes and vBottom are both missing, the exception reports btYes.
   */
  @NonNull
  public static FragmentImagePreviewFacialRecognitionBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.btNoTakeAgain;
      AppCompatButton btNoTakeAgain = ViewBindings.findChildViewById(rootView, id);
      if (btNoTakeAgain == null) {
        break missingId;
      }

      id = R.id.btYes;
      AppCompatButton btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      ImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sBottom;
      Space sBottom = ViewBindings.findChildViewById(rootView, id);
      if (sBottom == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // vBottom is the last lookup, so every other required view has been found by the time it is
      // checked.
      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // The root cast means this binding only fits a layout whose top view is a ConstraintLayout.
      return new FragmentImagePreviewFacialRecognitionBinding((ConstraintLayout) rootView,
          btNoTakeAgain, btYes, ivPreview, pbLoading, sBottom, tvLabel, vBottom);
    }
    // Only a break reaches this line, with id holding the failed lookup's resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
