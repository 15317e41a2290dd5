/*
 * Gives typed access to the five text views of the dialog_home_permissions layout inside a
 * LinearLayout root. inflate creates the tree and passes it to bind, which searches below the root
 * for each id and throws on the first absent one. Otherwise bind returns an object whose fields
 * point at the live views, so text set through them shows in the dialog.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class DialogHomePermissionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvNotification;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this, after each argument has passed its null check.
   */
  private DialogHomePermissionsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCamera,
      @NonNull TextView tvLocation, @NonNull TextView tvNotification, @NonNull TextView tvOk,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvCamera = tvCamera;
    this.tvLocation = tvLocation;
    this.tvNotification = tvNotification;
    this.tvOk = tvOk;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHomePermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHomePermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used for layout parameters only. Attaching is done separately
    // below, so the view passed to bind is the inflated layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_home_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHomePermissionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.tvCamera;
      TextView tvCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      TextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogHomePermissionsBinding((LinearLayout) rootView, tvCamera, tvLocation,
          tvNotification, tvOk, tvText);
    }
    // Example: with tvCamera and tvLocation present but tvNotification absent, the break leaves id
    // at R.id.tvNotification. getResourceName turns it into a name ending in id/tvNotification,
    // and the NullPointerException carries that text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
