/*
 * Wraps an inflated alert_dialog_vital_care view tree and exposes its two text views as final
 * fields. Instances come only through bind, directly or from either inflate overload. bind fails
 * with the resource name of the first missing child.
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

public final class AlertDialogVitalCareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoToWebsite;

  private AlertDialogVitalCareBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvGoToWebsite) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGoToWebsite = tvGoToWebsite;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertDialogVitalCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertDialogVitalCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so the call returns the layout's own root. When
    // attachToParent is true, it is added to parent by hand, so parent must be non-null then.
    View root = inflater.inflate(R.layout.alert_dialog_vital_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertDialogVitalCareBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvGoToWebsite;
      TextView tvGoToWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToWebsite == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new AlertDialogVitalCareBinding((ConstraintLayout) rootView, tvCancel, tvGoToWebsite);
    }
    // Example: if tvCancel is absent, the method breaks out at once, tvGoToWebsite is never
    // searched, and the message names tvCancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
