/*
 * Binds the reasons_item layout's two required children, an ImageView and a TextView, to final
 * fields. inflate builds the layout and passes its root to bind. bind looks up ivReverseArrow and
 * then tvReproveReason, and returns a binding only if both exist; otherwise it throws with the
 * name of the first missing id. The root must be a ConstraintLayout, because bind casts it.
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

public final class ReasonsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivReverseArrow;

  @NonNull
  public final TextView tvReproveReason;

  private ReasonsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivReverseArrow,
      @NonNull TextView tvReproveReason) {
    this.rootView = rootView;
    this.ivReverseArrow = ivReverseArrow;
    this.tvReproveReason = tvReproveReason;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout's own root comes back. An attachToParent of true
    // needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.reasons_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonsItemBinding bind(@NonNull View rootView) {
    // Every lookup that fails leaves the block with the id of the missing view.
    int id;
    // If ivReverseArrow is absent, tvReproveReason is never looked up and only ivReverseArrow
    // appears in the message.
    missingId: {
      id = R.id.ivReverseArrow;
      ImageView ivReverseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseArrow == null) {
        break missingId;
      }

      id = R.id.tvReproveReason;
      TextView tvReproveReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReproveReason == null) {
        break missingId;
      }

      return new ReasonsItemBinding((ConstraintLayout) rootView, ivReverseArrow, tvReproveReason);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
