/*
 * Gives the successful-evaluation screen typed access to its root ConstraintLayout and its close
 * image. Callers go through inflate, which inflates the layout detached, adds the root to the
 * parent only when asked, and passes it to bind. bind finds ivCloseButton by id and either builds
 * the binding or throws a NullPointerException naming the missing id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * Typed handles to the views of R.layout.activity_successful_evaluation:
 * the screen shown after an evaluation is sent. bind throws if any of them is missing.
 */
public final class ActivitySuccessfulEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseButton;

  private ActivitySuccessfulEvaluationBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCloseButton) {
    this.rootView = rootView;
    this.ivCloseButton = ivCloseButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuccessfulEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflated root stays detached, and its layout_ attributes produce no
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuccessfulEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_successful_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuccessfulEvaluationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new ActivitySuccessfulEvaluationBinding((ConstraintLayout) rootView, ivCloseButton);
    }
    // getResourceName gives the package:type/name form, for example
    // com.alsafen.vidalink:id/ivCloseButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
