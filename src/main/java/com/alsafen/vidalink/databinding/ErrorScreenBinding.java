/*
 * Binds the error screen layout: an OK button, an icon, a description text and the root container.
 * inflate creates the layout and passes its root to bind. bind finds the three children by id and
 * uses the root for the container, throwing with the name of the first missing id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

public final class ErrorScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnOkError;

  @NonNull
  public final ConstraintLayout clErrorScreen;

  @NonNull
  public final ImageView ivIconError;

  @NonNull
  public final TextView tvErrorDescription;

  private ErrorScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnOkError, @NonNull ConstraintLayout clErrorScreen,
      @NonNull ImageView ivIconError, @NonNull TextView tvErrorDescription) {
    this.rootView = rootView;
    this.btnOkError = btnOkError;
    this.clErrorScreen = clErrorScreen;
    this.ivIconError = ivIconError;
    this.tvErrorDescription = tvErrorDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation followed by an optional addView. A null parent fails there when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.error_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorScreenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnOkError;
      MaterialButton btnOkError = ViewBindings.findChildViewById(rootView, id);
      if (btnOkError == null) {
        break missingId;
      }

      // clErrorScreen is the root view itself rather than a child lookup, so it has no id check.
      // It is the same object getRoot returns.
      ConstraintLayout clErrorScreen = (ConstraintLayout) rootView;

      id = R.id.ivIconError;
      ImageView ivIconError = ViewBindings.findChildViewById(rootView, id);
      if (ivIconError == null) {
        break missingId;
      }

      id = R.id.tvErrorDescription;
      TextView tvErrorDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorDescription == null) {
        break missingId;
      }

      // Both this cast and the one for clErrorScreen require the root to be a ConstraintLayout.
      return new ErrorScreenBinding((ConstraintLayout) rootView, btnOkError, clErrorScreen,
          ivIconError, tvErrorDescription);
    }
    // id still holds the value set before the failed lookup. For example, with ivIconError absent,
    // the message names ivIconError, not tvErrorDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
