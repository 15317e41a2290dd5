/*
 * Inflates the fragment_main_internal_evaluation layout, or binds one that exists, and gives typed
 * references to its root and eight child views. Both inflate overloads pass the new tree to bind,
 * which looks up each child by ID. bind throws a NullPointerException naming the first child it
 * cannot find. clRootMainInternalEvaluation is the root itself, taken by a cast, so it and
 * getRoot() are the same object.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentMainInternalEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper, but it still needs an element with this ID in the
   * layout, or bind fails like any missing child.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout clFinal;

  /**
   * The same object as rootView; bind sets it from a cast, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clRootMainInternalEvaluation;

  @NonNull
  public final FrameLayout flRootIE;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final TextView tvFinalSubTitle;

  @NonNull
  public final TextView tvFinalTitle;

  @NonNull
  public final View vShadowInternalEvaluation;

  private FragmentMainInternalEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull ConstraintLayout clFinal,
      @NonNull ConstraintLayout clRootMainInternalEvaluation, @NonNull FrameLayout flRootIE,
      @NonNull ImageView ivClose, @NonNull ImageView ivStar, @NonNull TextView tvFinalSubTitle,
      @NonNull TextView tvFinalTitle, @NonNull View vShadowInternalEvaluation) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.clFinal = clFinal;
    this.clRootMainInternalEvaluation = clRootMainInternalEvaluation;
    this.flRootIE = flRootIE;
    this.ivClose = ivClose;
    this.ivStar = ivStar;
    this.tvFinalSubTitle = tvFinalSubTitle;
    this.tvFinalTitle = tvFinalTitle;
    this.vShadowInternalEvaluation = vShadowInternalEvaluation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainInternalEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root stands alone until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainInternalEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params here; the addView below does the attach, so
    // bind still receives the layout root.
    View root = inflater.inflate(R.layout.fragment_main_internal_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainInternalEvaluationBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one ends the lookup.
    int id;
    // Each null lookup breaks to the throw after this block; id tells it which ID was last tried.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.clFinal;
      ConstraintLayout clFinal = ViewBindings.findChildViewById(rootView, id);
      if (clFinal == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, so the root is taken by a cast
      // instead. A root of another class throws ClassCastException here, after barrier and clFinal
      // were found and before the later lookups.
      ConstraintLayout clRootMainInternalEvaluation = (ConstraintLayout) rootView;

      id = R.id.flRootIE;
      FrameLayout flRootIE = ViewBindings.findChildViewById(rootView, id);
      if (flRootIE == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStar;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.tvFinalSubTitle;
      TextView tvFinalSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalSubTitle == null) {
        break missingId;
      }

      id = R.id.tvFinalTitle;
      TextView tvFinalTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTitle == null) {
        break missingId;
      }

      id = R.id.vShadowInternalEvaluation;
      View vShadowInternalEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (vShadowInternalEvaluation == null) {
        break missingId;
      }

      // rootView is cast again and so reaches the constructor twice, as rootView and as
      // clRootMainInternalEvaluation.
      return new FragmentMainInternalEvaluationBinding((ConstraintLayout) rootView, barrier, clFinal,
          clRootMainInternalEvaluation, flRootIE, ivClose, ivStar, tvFinalSubTitle, tvFinalTitle,
          vShadowInternalEvaluation);
    }
    // If, for example, only ivStar were absent, every earlier lookup would pass and this name
    // would end in id/ivStar.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers never receive a binding with null fields; a missing view stops construction.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
