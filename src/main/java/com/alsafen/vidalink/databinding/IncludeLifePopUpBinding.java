/*
 * Binds the include_life_pop_up layout. inflate builds the tree and passes its root to bind, which
 * checks five child ids in a fixed order and wraps them, with the root, in an immutable holder.
 * The root is stored twice: once as rootView for getRoot and once as the public clIncludeLifePopUp
 * field, so both name the same ConstraintLayout. bind either returns a holder whose fields are all
 * non-null or throws a NullPointerException naming the first id it could not find.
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
import com.google.android.material.card.MaterialCardView;

public final class IncludeLifePopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clIncludeLifePopUp;

  @NonNull
  public final ConstraintLayout clLifePopup;

  @NonNull
  public final ImageView ivLife;

  @NonNull
  public final MaterialCardView mcvLifePopUp;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final View vShadow;

  private IncludeLifePopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clIncludeLifePopUp, @NonNull ConstraintLayout clLifePopup,
      @NonNull ImageView ivLife, @NonNull MaterialCardView mcvLifePopUp,
      @NonNull TextView tvMessage, @NonNull View vShadow) {
    this.rootView = rootView;
    this.clIncludeLifePopUp = clIncludeLifePopUp;
    this.clLifePopup = clLifePopup;
    this.ivLife = ivLife;
    this.mcvLifePopUp = mcvLifePopUp;
    this.tvMessage = tvMessage;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLifePopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLifePopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. parent only supplies layout params, and the root is
    // attached by the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.include_life_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLifePopUpBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      // The root itself stands for clIncludeLifePopUp, so it is not looked up by id. This cast
      // throws ClassCastException if the passed view is not a ConstraintLayout.
      ConstraintLayout clIncludeLifePopUp = (ConstraintLayout) rootView;

      // Checks run in declaration order, so the first missing id wins. For example, if both ivLife
      // and vShadow were absent, the message would name ivLife and vShadow would never be looked
      // up.
      id = R.id.clLifePopup;
      ConstraintLayout clLifePopup = ViewBindings.findChildViewById(rootView, id);
      if (clLifePopup == null) {
        break missingId;
      }

      id = R.id.ivLife;
      ImageView ivLife = ViewBindings.findChildViewById(rootView, id);
      if (ivLife == null) {
        break missingId;
      }

      id = R.id.mcvLifePopUp;
      MaterialCardView mcvLifePopUp = ViewBindings.findChildViewById(rootView, id);
      if (mcvLifePopUp == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      return new IncludeLifePopUpBinding((ConstraintLayout) rootView, clIncludeLifePopUp,
          clLifePopup, ivLife, mcvLifePopUp, tvMessage, vShadow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
