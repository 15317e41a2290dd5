/*
 * Holds typed references to the dialog_configurable layout: confirm and decline buttons, a Lottie
 * animation view, a message and a title, under a MaterialCardView root. inflate creates the view
 * tree and routes its root through bind; bind finds each child by id and throws at the first one
 * missing, so a returned instance never has a null field. Compared with the banks dialog binding
 * it has no one-line message view.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogConfigurableBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final AppCompatButton btDecline;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, reachable only through bind once every view has been found.
   */
  private DialogConfigurableBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btConfirm, @NonNull AppCompatButton btDecline,
      @NonNull LottieAnimationView lav, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btDecline = btDecline;
    this.lav = lav;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfigurableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfigurableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params without the inflater attaching the root, which keeps
    // attachment under the attachToParent flag alone.
    View root = inflater.inflate(R.layout.dialog_configurable, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfigurableBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id equal to the id last searched. If tvMessage is absent, btConfirm,
    // btDecline and lav are found first, the break fires with id set to R.id.tvMessage, and
    // tvTitle is never looked up.
    missingId: {
      id = R.id.btConfirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btDecline;
      AppCompatButton btDecline = ViewBindings.findChildViewById(rootView, id);
      if (btDecline == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a MaterialCardView for this cast to succeed.
      return new DialogConfigurableBinding((MaterialCardView) rootView, btConfirm, btDecline, lav,
          tvMessage, tvTitle);
    }
    // Maps the failing numeric id to its resource name so the exception says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
