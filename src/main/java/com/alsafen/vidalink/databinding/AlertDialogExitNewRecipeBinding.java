/*
 * Wraps an inflated alert_dialog_exit_new_recipe view tree and holds its two buttons and message
 * text in final fields. Both inflate overloads end in bind, which checks the required children in
 * order and throws before any instance is built if one is absent.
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

public final class AlertDialogExitNewRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNo;

  @NonNull
  public final AppCompatButton btYes;

  @NonNull
  public final TextView tvMessage;

  private AlertDialogExitNewRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNo, @NonNull AppCompatButton btYes, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btNo = btNo;
    this.btYes = btYes;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogExitNewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogExitNewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call always passes false and adds the view by hand below, so it returns the inflated
    // root rather than parent. Passing parent still lets the inflater build layout params for the
    // root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.alert_dialog_exit_new_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogExitNewRecipeBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btNo;
      AppCompatButton btNo = ViewBindings.findChildViewById(rootView, id);
      if (btNo == null) {
        break missingId;
      }

      id = R.id.btYes;
      AppCompatButton btYes = ViewBindings.findChildViewById(rootView, id);
      if (btYes == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's top element is not a ConstraintLayout.
      return new AlertDialogExitNewRecipeBinding((ConstraintLayout) rootView, btNo, btYes,
          tvMessage);
    }
    // Example: if btNo and btYes are found but tvMessage is not, id still holds R.id.tvMessage
    // here. The message then names tvMessage in its full package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
