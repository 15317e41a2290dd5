/*
 * Wraps the activity_phone_token layout in a typed holder for its ConstraintLayout root and the
 * FrameLayout with id smsFrameLayout. inflate builds the tree and passes it to bind. bind is the
 * only caller of the private constructor, so an instance exists only after that frame was found.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ActivityPhoneTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout smsFrameLayout;

  private ActivityPhoneTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout smsFrameLayout) {
    this.rootView = rootView;
    this.smsFrameLayout = smsFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneTokenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching happens
    // in addView below, and passing true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_phone_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneTokenBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block leaves id holding the lookup that failed, which the lines
    // after the block turn into a resource name for the exception.
    missingId: {
      id = R.id.smsFrameLayout;
      FrameLayout smsFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (smsFrameLayout == null) {
        break missingId;
      }

      return new ActivityPhoneTokenBinding((ConstraintLayout) rootView, smsFrameLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
