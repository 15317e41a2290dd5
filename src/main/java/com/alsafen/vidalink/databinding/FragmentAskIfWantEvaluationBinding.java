/*
 * Binds the fragment_ask_if_want_evaluation layout's two AppCompatButtons and its TextView to
 * final fields. inflate builds the tree and passes the root to bind. bind looks up btAgree,
 * btDisagree and tvDescriptionInternalEvaluation in that order and throws a NullPointerException
 * naming the first one not found. The root is cast to ConstraintLayout only when the instance is
 * built.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentAskIfWantEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAgree;

  @NonNull
  public final AppCompatButton btDisagree;

  @NonNull
  public final TextView tvDescriptionInternalEvaluation;

  /**
   * Private, so instances exist only after bind has found all three views.
   */
  private FragmentAskIfWantEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAgree, @NonNull AppCompatButton btDisagree,
      @NonNull TextView tvDescriptionInternalEvaluation) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.btDisagree = btDisagree;
    this.tvDescriptionInternalEvaluation = tvDescriptionInternalEvaluation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskIfWantEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not generated for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskIfWantEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; attaching, if asked for, happens below so bind still gets
    // the inflated root.
    View root = inflater.inflate(R.layout.fragment_ask_if_want_evaluation, parent, false);
    // attachToParent true with a null parent throws at addView; otherwise the root is added before
    // bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskIfWantEvaluationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If btAgree is absent, id stays R.id.btAgree and neither of the other lookups runs.
      id = R.id.btAgree;
      AppCompatButton btAgree = ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.btDisagree;
      AppCompatButton btDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btDisagree == null) {
        break missingId;
      }

      id = R.id.tvDescriptionInternalEvaluation;
      TextView tvDescriptionInternalEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (tvDescriptionInternalEvaluation == null) {
        break missingId;
      }

      // This is the first cast of the root, so a root that is not a ConstraintLayout throws
      // ClassCastException only after all three views are found.
      return new FragmentAskIfWantEvaluationBinding((ConstraintLayout) rootView, btAgree, btDisagree,
          tvDescriptionInternalEvaluation);
    }
    // Gives the full resource name for the missing id, such as one ending in id/btDisagree when
    // that button is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
