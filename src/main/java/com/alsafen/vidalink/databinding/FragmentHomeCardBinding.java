/*
 * Inflates the fragment_home_card layout, whose root is a MaterialCardView, and binds nine
 * children drawn from the AppCompat, ConstraintLayout, Material and Shimmer libraries. inflate
 * hands the inflated root to bind. bind finds the children by id in declaration order and builds
 * the binding once all nine exist; otherwise it throws with the first missing id. The fields are
 * final references only, so text, progress and shimmer state stay on the views themselves.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentHomeCardBinding implements ViewBinding {
  /**
   * The card itself is the root; getRoot returns it typed as MaterialCardView, matching the cast
   * in bind.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout clBackground;

  /**
   * A Guideline is a View in the hierarchy, so it is found by id like the visible children, and
   * bind fails if it is absent.
   */
  @NonNull
  public final Guideline glTextTimer;

  @NonNull
  public final AppCompatImageView ivIconCopy;

  @NonNull
  public final CircularProgressIndicator pbCardTimer;

  @NonNull
  public final ShimmerFrameLayout shimmerCard;

  @NonNull
  public final AppCompatTextView tvCardCT;

  @NonNull
  public final AppCompatTextView tvCardHolderName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  @NonNull
  public final AppCompatTextView tvCardTimer;

  /**
   * Private, so instances exist only after bind has found all nine children.
   */
  private FragmentHomeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout clBackground, @NonNull Guideline glTextTimer,
      @NonNull AppCompatImageView ivIconCopy,
      @NonNull CircularProgressIndicator pbCardTimer, @NonNull ShimmerFrameLayout shimmerCard,
      @NonNull AppCompatTextView tvCardCT, @NonNull AppCompatTextView tvCardHolderName,
      @NonNull AppCompatTextView tvCardNumber, @NonNull AppCompatTextView tvCardTimer) {
    this.rootView = rootView;
    this.clBackground = clBackground;
    this.glTextTimer = glTextTimer;
    this.ivIconCopy = ivIconCopy;
    this.pbCardTimer = pbCardTimer;
    this.shimmerCard = shimmerCard;
    this.tvCardCT = tvCardCT;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardTimer = tvCardTimer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the card gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params, and attaching is
    // done explicitly below.
    View root = inflater.inflate(R.layout.fragment_home_card, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // For example, if the card lacks glTextTimer, clBackground is found first, then id is left at
    // R.id.glTextTimer and none of the seven later views are searched.
    missingId: {
      id = R.id.clBackground;
      // clBackground is a descendant, not the root, because the root is the card. It is searched
      // for like any other child, and a missing one ends bind immediately.
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.glTextTimer;
      Guideline glTextTimer = ViewBindings.findChildViewById(rootView, id);
      if (glTextTimer == null) {
        break missingId;
      }

      id = R.id.ivIconCopy;
      AppCompatImageView ivIconCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCopy == null) {
        break missingId;
      }

      id = R.id.pbCardTimer;
      CircularProgressIndicator pbCardTimer = ViewBindings.findChildViewById(rootView, id);
      if (pbCardTimer == null) {
        break missingId;
      }

      id = R.id.shimmerCard;
      // Each lookup searches the root's whole subtree, so views nested inside shimmerCard or
      // clBackground are still found directly by their own ids.
      ShimmerFrameLayout shimmerCard = ViewBindings.findChildViewById(rootView, id);
      if (shimmerCard == null) {
        break missingId;
      }

      id = R.id.tvCardCT;
      AppCompatTextView tvCardCT = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCT == null) {
        break missingId;
      }

      id = R.id.tvCardHolderName;
      AppCompatTextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCardTimer;
      AppCompatTextView tvCardTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTimer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView. Four arguments are
      // AppCompatTextViews, so their order must match the constructor exactly, or text views are
      // bound to the wrong fields without a compile error.
      return new FragmentHomeCardBinding((MaterialCardView) rootView, clBackground, glTextTimer,
          ivIconCopy, pbCardTimer, shimmerCard, tvCardCT, tvCardHolderName, tvCardNumber,
          tvCardTimer);
    }
    // getResourceName turns the id into a package:id/entry name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
