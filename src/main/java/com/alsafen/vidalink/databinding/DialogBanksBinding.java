/*
 * Holds typed references to the dialog_banks layout: confirm and decline buttons, a Lottie
 * animation view and three text views, all under a MaterialCardView root. inflate builds the view
 * tree and passes its root to bind, which resolves each child by id and throws on the first one
 * missing, so every field of a returned instance is non-null. The fields are final and assigned
 * once by the private constructor.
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

public final class DialogBanksBinding implements ViewBinding {
  /**
   * The card itself; bind casts the given root to MaterialCardView, so the layout's root must be
   * one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final AppCompatButton btDecline;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final AppCompatTextView tv1LineMessage;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogBanksBinding(@NonNull MaterialCardView rootView, @NonNull AppCompatButton btConfirm,
      @NonNull AppCompatButton btDecline, @NonNull LottieAnimationView lav,
      @NonNull AppCompatTextView tv1LineMessage, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btDecline = btDecline;
    this.lav = lav;
    this.tv1LineMessage = tv1LineMessage;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBanksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBanksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; the false flag defers attachment to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.dialog_banks, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBanksBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. For example, a layout without lav
    // finds btConfirm and btDecline, breaks with id set to R.id.lav, and reports lav without
    // checking the three text views.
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

      id = R.id.tv1LineMessage;
      AppCompatTextView tv1LineMessage = ViewBindings.findChildViewById(rootView, id);
      if (tv1LineMessage == null) {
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

      // Only reached when all six children were found; the cast requires a MaterialCardView root.
      return new DialogBanksBinding((MaterialCardView) rootView, btConfirm, btDecline, lav,
          tv1LineMessage, tvMessage, tvTitle);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
