/*
 * Binds the adapter_rating_evaluation layout, a ConstraintLayout root with the single text view
 * tvOption. inflate creates the hierarchy and bind either returns a complete binding or throws.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class AdapterRatingEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvOption;

  /**
   * Private; bind calls it only after tvOption has been found.
   */
  private AdapterRatingEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvOption) {
    this.rootView = rootView;
    this.tvOption = tvOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRatingEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRatingEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that root is the inflated layout, not the parent; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.adapter_rating_evaluation, parent, false);
    // A true flag with a null parent cannot attach, because addView is called on parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRatingEvaluationBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, breaks out and its ID is reported.
    int id;
    missingId: {
      id = R.id.tvOption;
      AppCompatTextView tvOption = ViewBindings.findChildViewById(rootView, id);
      if (tvOption == null) {
        break missingId;
      }

      // The ConstraintLayout cast fails with ClassCastException if the root is of another type,
      // even when tvOption exists.
      return new AdapterRatingEvaluationBinding((ConstraintLayout) rootView, tvOption);
    }
    // id can only be R.id.tvOption here, since that is the sole lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
