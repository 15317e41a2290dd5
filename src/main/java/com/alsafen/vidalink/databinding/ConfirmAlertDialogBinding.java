/*
 * Wraps an inflated confirm_alert_dialog view tree that exposes one tvOk text view and the root
 * ConstraintLayout under a second name. Both inflate overloads end in bind. bind checks for tvOk
 * and throws with its resource name if it is absent.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ConfirmAlertDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root here without a lookup.
   */
  @NonNull
  public final ConstraintLayout clCorfirmAlertDialog;

  @NonNull
  public final TextView tvOk;

  private ConfirmAlertDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCorfirmAlertDialog, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.clCorfirmAlertDialog = clCorfirmAlertDialog;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated root. The view is attached below
    // only on request, and parent must be non-null in that case.
    View root = inflater.inflate(R.layout.confirm_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmAlertDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly because ViewBindings.findChildViewById searches only beneath
      // it. A root that is not a ConstraintLayout throws ClassCastException here, before tvOk is
      // checked.
      ConstraintLayout clCorfirmAlertDialog = (ConstraintLayout) rootView;

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new ConfirmAlertDialogBinding((ConstraintLayout) rootView, clCorfirmAlertDialog, tvOk);
    }
    // tvOk is the only id looked up, so any failure here names tvOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
