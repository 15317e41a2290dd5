/*
 * Binds the vidalink_loading_button layout, whose ConstraintLayout root must contain a ProgressBar
 * with id pbLoadingButton. Both inflate overloads end in bind. bind performs that single lookup
 * and either builds the binding or throws a NullPointerException naming the id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class VidalinkLoadingButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoadingButton;

  /**
   * Private so that only bind creates instances, which means pbLoadingButton is never null in a
   * built binding.
   */
  private VidalinkLoadingButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoadingButton) {
    this.rootView = rootView;
    this.pbLoadingButton = pbLoadingButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VidalinkLoadingButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VidalinkLoadingButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the root view itself is returned; parent, if given, only
    // supplies layout parameters. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.vidalink_loading_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VidalinkLoadingButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pbLoadingButton;
      ProgressBar pbLoadingButton = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingButton == null) {
        break missingId;
      }

      // The root is cast only after the ProgressBar is found, so when the ProgressBar is missing,
      // that is reported even if the root has the wrong type.
      return new VidalinkLoadingButtonBinding((ConstraintLayout) rootView, pbLoadingButton);
    }
    // The id variable holds R.id.pbLoadingButton here, because that is the only lookup that can
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
