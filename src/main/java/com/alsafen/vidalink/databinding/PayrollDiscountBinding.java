/*
 * Builds or wraps the payroll_discount layout and keeps typed references to an image, two text
 * views and a background view under a ConstraintLayout root. The inflate overloads create the view
 * tree and hand it to bind; bind checks the four children in a fixed order and either returns a
 * fully populated binding or throws for the first one not found.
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

public final class PayrollDiscountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvValuePayroll;

  /**
   * Declared as a plain View, so a view of any class with this id is accepted.
   */
  @NonNull
  public final View vBackground;

  private PayrollDiscountBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvLabel, @NonNull TextView tvValuePayroll, @NonNull View vBackground) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLabel = tvLabel;
    this.tvValuePayroll = tvValuePayroll;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayrollDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayrollDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent only supplies layout params; when attaching is
    // asked for, parent must not be null.
    View root = inflater.inflate(R.layout.payroll_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayrollDiscountBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that was absent;
    // with ivImage and tvLabel present but tvValuePayroll missing, the error names tvValuePayroll
    // and vBackground is never looked up.
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvValuePayroll;
      TextView tvValuePayroll = ViewBindings.findChildViewById(rootView, id);
      if (tvValuePayroll == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed, so a missing child is reported before a
      // wrong root type would raise ClassCastException.
      return new PayrollDiscountBinding((ConstraintLayout) rootView, ivImage, tvLabel,
          tvValuePayroll, vBackground);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
