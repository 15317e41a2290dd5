/*
 * Binds the fragment_stars_evaluation layout's required views to typed fields along an
 * inflate-then-bind path. The inflate overloads build the tree, and bind looks up each child by id
 * in order before calling the private constructor. The root must be a ConstraintLayout, and it
 * doubles as clRootStarsEvaluation.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentStarsEvaluationBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   /**
    * A ConstraintLayout Barrier is a helper that other views are positioned against, yet it still
    * needs its id in the layout for bind to succeed.
    */
   @NonNull
   public final Barrier barrier;

   /**
    * Holds the root itself, cast in bind, so it is the same object getRoot returns.
    */
   @NonNull
   public final ConstraintLayout clRootStarsEvaluation;

   @NonNull
   public final FrameLayout flBadEvaluation;

   @NonNull
   public final FrameLayout flGodEvaluation;

   @NonNull
   public final ProgressBar pbLoading;

   @NonNull
   public final AppCompatRatingBar rbStars;

   @NonNull
   public final TextView tvLikingApp;

   private FragmentStarsEvaluationBinding(ConstraintLayout rootView, Barrier barrier, ConstraintLayout clRootStarsEvaluation, FrameLayout flBadEvaluation, FrameLayout flGodEvaluation, ProgressBar pbLoading, AppCompatRatingBar rbStars, TextView tvLikingApp) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clRootStarsEvaluation = clRootStarsEvaluation;
    this.flBadEvaluation = flBadEvaluation;
    this.flGodEvaluation = flGodEvaluation;
    this.pbLoading = pbLoading;
    this.rbStars = rbStars;
    this.tvLikingApp = tvLikingApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStarsEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStarsEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and the view is added by hand, so bind receives the inflated root
    // rather than parent.
    View root = inflater.inflate(R.layout.fragment_stars_evaluation, parent, false);
    // With attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStarsEvaluationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id and is reported below.
    int id;
    missingId: {
      // barrier is checked first, so a layout missing it is reported as barrier even when later
      // views are absent too.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      // Taken from the root by cast rather than searched for; fails with ClassCastException if the
      // root is another layout type.
      ConstraintLayout clRootStarsEvaluation = (ConstraintLayout) rootView;

      id = R.id.flBadEvaluation;
      FrameLayout flBadEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (flBadEvaluation == null) {
        break missingId;
      }

      id = R.id.flGodEvaluation;
      FrameLayout flGodEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (flGodEvaluation == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rbStars;
      AppCompatRatingBar rbStars = ViewBindings.findChildViewById(rootView, id);
      if (rbStars == null) {
        break missingId;
      }

      id = R.id.tvLikingApp;
      TextView tvLikingApp = ViewBindings.findChildViewById(rootView, id);
      if (tvLikingApp == null) {
        break missingId;
      }

      return new FragmentStarsEvaluationBinding((ConstraintLayout) rootView, barrier,
          clRootStarsEvaluation, flBadEvaluation, flGodEvaluation, pbLoading, rbStars, tvLikingApp);
    }
    // Reached only after a break, with id holding the single lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
