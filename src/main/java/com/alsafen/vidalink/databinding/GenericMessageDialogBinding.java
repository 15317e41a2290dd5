/*
 * Binds the generic message dialog layout: a title, a description, an image and two buttons. The
 * inflate overloads build the tree from R.layout.generic_message_dialog and pass its root to bind.
 * bind requires all five children and returns the binding, whose getRoot is the view to show.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class GenericMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btConfirmOption;

  @NonNull
  public final AppCompatButton btDeclineOption;

  @NonNull
  public final ImageView ivDialogImage;

  @NonNull
  public final TextView tvDialogDescription;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Reached only through bind, which has already rejected any null, so the arguments are stored as
   * given.
   */
  private GenericMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btConfirmOption, @NonNull AppCompatButton btDeclineOption,
      @NonNull ImageView ivDialogImage, @NonNull TextView tvDialogDescription,
      @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.btConfirmOption = btConfirmOption;
    this.btDeclineOption = btDeclineOption;
    this.ivDialogImage = ivDialogImage;
    this.tvDialogDescription = tvDialogDescription;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GenericMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GenericMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.generic_message_dialog, parent, false);
    // When true, this needs a non-null parent. The root is added by hand because the inflate call
    // above was told not to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GenericMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out with id set to that view's id. Example: with
    // btConfirmOption and btDeclineOption present but ivDialogImage missing, the message names
    // ivDialogImage and the two text views are not searched.
    missingId: {
      id = R.id.btConfirmOption;
      AppCompatButton btConfirmOption = ViewBindings.findChildViewById(rootView, id);
      if (btConfirmOption == null) {
        break missingId;
      }

      id = R.id.btDeclineOption;
      AppCompatButton btDeclineOption = ViewBindings.findChildViewById(rootView, id);
      if (btDeclineOption == null) {
        break missingId;
      }

      id = R.id.ivDialogImage;
      ImageView ivDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogImage == null) {
        break missingId;
      }

      id = R.id.tvDialogDescription;
      TextView tvDialogDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogDescription == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast still fails if the layout's root is
      // not a ConstraintLayout.
      return new GenericMessageDialogBinding((ConstraintLayout) rootView, btConfirmOption,
          btDeclineOption, ivDialogImage, tvDialogDescription, tvDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
