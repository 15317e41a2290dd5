/*
 * Holds typed references to the dialog_confirm_decline_with_animation layout: two buttons typed as
 * plain Button, a Lottie animation view and a message TextView under a MaterialCardView root.
 * inflate builds the layout and calls bind, which resolves the four children by id and throws on
 * the first missing one, so a returned instance has every field set.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogConfirmDeclineWithAnimationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final Button btConfirm;

  @NonNull
  public final Button btDecline;

  @NonNull
  public final LottieAnimationView lav;

  @NonNull
  public final TextView tvMessage;

  private DialogConfirmDeclineWithAnimationBinding(@NonNull MaterialCardView rootView,
      @NonNull Button btConfirm, @NonNull Button btDecline, @NonNull LottieAnimationView lav,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btDecline = btDecline;
    this.lav = lav;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeclineWithAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeclineWithAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates using parent for layout params only; attaching is left to the flag check that
    // follows.
    View root = inflater.inflate(R.layout.dialog_confirm_decline_with_animation, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeclineWithAnimationBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the first absent view; views
    // later in the order are not checked.
    missingId: {
      id = R.id.btConfirm;
      // Typed as Button, so a view under this id that is any Button subclass, such as
      // AppCompatButton, is accepted.
      Button btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btDecline;
      Button btDecline = ViewBindings.findChildViewById(rootView, id);
      if (btDecline == null) {
        break missingId;
      }

      id = R.id.lav;
      LottieAnimationView lav = ViewBindings.findChildViewById(rootView, id);
      if (lav == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view; the root must be a MaterialCardView.
      return new DialogConfirmDeclineWithAnimationBinding((MaterialCardView) rootView, btConfirm,
          btDecline, lav, tvMessage);
    }
    // Converts the id left by the break into its resource name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
