/*
 * Wraps the view tree of the fragment_promo_card layout in one object whose final fields hold its
 * buttons, images, Lottie animation, scroll view and texts, so callers need no repeated id
 * lookups. Either inflate method builds the tree and hands its root to bind, which looks up each
 * child by id and passes the results to the private constructor. Calling bind directly works on a
 * tree inflated elsewhere. Every field is set once in the constructor and never reassigned, and
 * the root must be a ConstraintLayout.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alsafen.vidalink.R;

public final class FragmentPromoCardBinding implements ViewBinding {
  /**
   * Backs getRoot and is the same object as clPromoCardRoot, since bind passes the root in for
   * both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btFirst;

  @NonNull
  public final AppCompatButton btSecond;

  @NonNull
  public final ConstraintLayout clPromoCardRoot;

  @NonNull
  public final AppCompatImageView ivCenterImage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHeader;

  @NonNull
  public final LottieAnimationView lavCenter;

  @NonNull
  public final Space space1;

  @NonNull
  public final ScrollView svPromoCard;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every looked-up
   * argument.
   */
  private FragmentPromoCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btFirst, @NonNull AppCompatButton btSecond,
      @NonNull ConstraintLayout clPromoCardRoot, @NonNull AppCompatImageView ivCenterImage,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHeader,
      @NonNull LottieAnimationView lavCenter, @NonNull Space space1, @NonNull ScrollView svPromoCard,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btFirst = btFirst;
    this.btSecond = btSecond;
    this.clPromoCardRoot = clPromoCardRoot;
    this.ivCenterImage = ivCenterImage;
    this.ivClose = ivClose;
    this.ivHeader = ivHeader;
    this.lavCenter = lavCenter;
    this.space1 = space1;
    this.svPromoCard = svPromoCard;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; same as
   * inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentPromoCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromoCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout params and bind
    // gets the layout's own root rather than the parent back; attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_promo_card, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPromoCardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks run in field order and stop at the first absent view, so only that one is reported;
    // for example, with btFirst present and btSecond absent, id holds R.id.btSecond when the break
    // fires.
    missingId: {
      id = R.id.btFirst;
      // findChildViewById takes its type from this variable, so a view with this id but of another
      // class fails here with ClassCastException instead of being reported as missing.
      AppCompatButton btFirst = ViewBindings.findChildViewById(rootView, id);
      if (btFirst == null) {
        break missingId;
      }

      id = R.id.btSecond;
      AppCompatButton btSecond = ViewBindings.findChildViewById(rootView, id);
      if (btSecond == null) {
        break missingId;
      }

      // This is the root itself, not a child lookup, so id is not changed and no null check is
      // made; a root of another type throws ClassCastException here.
      ConstraintLayout clPromoCardRoot = (ConstraintLayout) rootView;

      id = R.id.ivCenterImage;
      AppCompatImageView ivCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeader;
      AppCompatImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.lavCenter;
      LottieAnimationView lavCenter = ViewBindings.findChildViewById(rootView, id);
      if (lavCenter == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
        break missingId;
      }

      id = R.id.svPromoCard;
      ScrollView svPromoCard = ViewBindings.findChildViewById(rootView, id);
      if (svPromoCard == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as clPromoCardRoot.
      return new FragmentPromoCardBinding((ConstraintLayout) rootView, btFirst, btSecond,
          clPromoCardRoot, ivCenterImage, ivClose, ivHeader, lavCenter, space1, svPromoCard,
          tvSubtitle, tvTitle);
    }
    // Gives the full resource name in the message, e.g. "com.alsafen.vidalink:id/btFirst".
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is named; views after it in the order are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
