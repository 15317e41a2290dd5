/*
 * Wraps an inflated alert_dialog_profile view tree and holds four child views in final fields,
 * plus the root under a second name. The inflate overloads hand off to bind. bind searches for
 * each child id in a fixed order and reports the first one it cannot find.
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

public final class AlertDialogProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns the cast root here instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout clLogoutDialog;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvYes;

  @NonNull
  public final View vBottom;

  private AlertDialogProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLogoutDialog, @NonNull TextView tvCancel,
      @NonNull TextView tvMessage, @NonNull TextView tvYes, @NonNull View vBottom) {
    this.rootView = rootView;
    this.clLogoutDialog = clLogoutDialog;
    this.tvCancel = tvCancel;
    this.tvMessage = tvMessage;
    this.tvYes = tvYes;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This returns the inflated root because attachToRoot is false. The view is added to parent
    // separately, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // The root is taken directly because ViewBindings.findChildViewById searches only below the
      // root and would not match it. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any id is checked.
      ConstraintLayout clLogoutDialog = (ConstraintLayout) rootView;

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvYes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      id = R.id.vBottom;
      // vBottom is declared as plain View, so a view of any class with this id passes the check.
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      return new AlertDialogProfileBinding((ConstraintLayout) rootView, clLogoutDialog, tvCancel,
          tvMessage, tvYes, vBottom);
    }
    // Example: if tvCancel, tvMessage and tvYes exist but vBottom does not, id holds R.id.vBottom
    // and the exception names vBottom.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
