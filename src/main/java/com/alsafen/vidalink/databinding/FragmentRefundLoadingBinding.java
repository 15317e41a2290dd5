/*
 * Binds the fragment_refund_loading layout: a ConstraintLayout root with a finish button, a Lottie
 * animation, a Material linear progress indicator and three text views. inflate creates the tree
 * and hands its root to bind, which checks all six children by id before the private constructor
 * stores them. No public field aliases the root; each one comes from a lookup.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alsafen.vidalink.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class FragmentRefundLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btFinish;

  @NonNull
  public final LottieAnimationView lavProgress;

  @NonNull
  public final LinearProgressIndicator pbProgress;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvSecondMessage;

  /**
   * Private; its arguments arrive from bind already checked against null.
   */
  private FragmentRefundLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btFinish, @NonNull LottieAnimationView lavProgress,
      @NonNull LinearProgressIndicator pbProgress, @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvMessage, @NonNull AppCompatTextView tvSecondMessage) {
    this.rootView = rootView;
    this.btFinish = btFinish;
    this.lavProgress = lavProgress;
    this.pbProgress = pbProgress;
    this.tvLabel = tvLabel;
    this.tvMessage = tvMessage;
    this.tvSecondMessage = tvSecondMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only supplies layout params; attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_refund_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundLoadingBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Six lookups in the order btFinish, lavProgress, pbProgress, tvLabel, tvMessage,
    // tvSecondMessage; if only tvMessage is absent, id is R.id.tvMessage when the break fires and
    // the first four results are dropped.
    missingId: {
      id = R.id.btFinish;
      AppCompatButton btFinish = ViewBindings.findChildViewById(rootView, id);
      if (btFinish == null) {
        break missingId;
      }

      id = R.id.lavProgress;
      LottieAnimationView lavProgress = ViewBindings.findChildViewById(rootView, id);
      if (lavProgress == null) {
        break missingId;
      }

      id = R.id.pbProgress;
      // Typed as the Material LinearProgressIndicator, so a plain ProgressBar with this id fails
      // the assignment with ClassCastException.
      LinearProgressIndicator pbProgress = ViewBindings.findChildViewById(rootView, id);
      if (pbProgress == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSecondMessage;
      AppCompatTextView tvSecondMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondMessage == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a ConstraintLayout throws
      // ClassCastException after all six lookups pass.
      return new FragmentRefundLoadingBinding((ConstraintLayout) rootView, btFinish, lavProgress,
          pbProgress, tvLabel, tvMessage, tvSecondMessage);
    }
    // Gives the full resource name in the message, e.g. "com.alsafen.vidalink:id/tvLabel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
