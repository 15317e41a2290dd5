/*
 * Holds the single required child of the dialog_extra_validation_help layout, a help message text
 * view inside a ConstraintLayout root. inflate builds the layout and passes its root to bind,
 * which looks up that child by id and throws NullPointerException naming it when it is absent.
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

public final class DialogExtraValidationHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvHelpMessage;

  private DialogExtraValidationHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvHelpMessage) {
    this.rootView = rootView;
    this.tvHelpMessage = tvHelpMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExtraValidationHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExtraValidationHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent supplying layout params but without attaching; the flag below decides
    // attachment.
    View root = inflater.inflate(R.layout.dialog_extra_validation_help, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExtraValidationHelpBinding bind(@NonNull View rootView) {
    int id;
    // With one required child the block has one exit; if tvHelpMessage is absent, id equals
    // R.id.tvHelpMessage when the error is built.
    missingId: {
      id = R.id.tvHelpMessage;
      AppCompatTextView tvHelpMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvHelpMessage == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; another class throws ClassCastException at this cast.
      return new DialogExtraValidationHelpBinding((ConstraintLayout) rootView, tvHelpMessage);
    }
    // Resolves the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
