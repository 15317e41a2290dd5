/*
 * Gives typed access to the view_flip_card layout: three ConstraintLayouts, three ImageViews,
 * seven TextViews and two plain Views. bind resolves each child by id in field order and aborts at
 * the first one that is absent, throwing a NullPointerException that names it. clCreditCard is not
 * looked up: it is the root itself, so it and getRoot() return the same object. Both inflate
 * overloads inflate the layout without attaching it, optionally add it to the parent, and then
 * call bind.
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

public final class ViewFlipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBack;

  /**
   * Same object as rootView, because bind assigns it from the root cast; changes made through
   * either field affect one view.
   */
  @NonNull
  public final ConstraintLayout clCreditCard;

  @NonNull
  public final ConstraintLayout clFront;

  @NonNull
  public final ImageView ivCardBanner;

  @NonNull
  public final ImageView ivCreditCard;

  @NonNull
  public final ImageView ivCreditCardBack;

  @NonNull
  public final TextView tvCreditCard;

  @NonNull
  public final TextView tvCreditCardCvv;

  @NonNull
  public final TextView tvCreditCardDueDate;

  @NonNull
  public final TextView tvCreditCardDueDateLabel;

  @NonNull
  public final TextView tvCreditCardLabel;

  @NonNull
  public final TextView tvCreditCardName;

  @NonNull
  public final TextView tvCreditCardNameLabel;

  /**
   * Typed only as View, so callers get no widget-specific methods on vLeft or vTop without a cast.
   */
  @NonNull
  public final View vLeft;

  @NonNull
  public final View vTop;

  /**
   * Private so that bind, which checks every child first, is the only caller; no field of a built
   * binding is null.
   */
  private ViewFlipCardBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBack,
      @NonNull ConstraintLayout clCreditCard, @NonNull ConstraintLayout clFront,
      @NonNull ImageView ivCardBanner, @NonNull ImageView ivCreditCard,
      @NonNull ImageView ivCreditCardBack, @NonNull TextView tvCreditCard,
      @NonNull TextView tvCreditCardCvv, @NonNull TextView tvCreditCardDueDate,
      @NonNull TextView tvCreditCardDueDateLabel, @NonNull TextView tvCreditCardLabel,
      @NonNull TextView tvCreditCardName, @NonNull TextView tvCreditCardNameLabel, @NonNull View vLeft,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.clBack = clBack;
    this.clCreditCard = clCreditCard;
    this.clFront = clFront;
    this.ivCardBanner = ivCardBanner;
    this.ivCreditCard = ivCreditCard;
    this.ivCreditCardBack = ivCreditCardBack;
    this.tvCreditCard = tvCreditCard;
    this.tvCreditCardCvv = tvCreditCardCvv;
    this.tvCreditCardDueDate = tvCreditCardDueDate;
    this.tvCreditCardDueDateLabel = tvCreditCardDueDateLabel;
    this.tvCreditCardLabel = tvCreditCardLabel;
    this.tvCreditCardName = tvCreditCardName;
    this.tvCreditCardNameLabel = tvCreditCardNameLabel;
    this.vLeft = vLeft;
    this.vTop = vTop;
  }

  /**
   * Returns the root, which is the same ConstraintLayout that clCreditCard refers to.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFlipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, leaving the root detached and without container
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFlipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the inflated root rather than parent; parent only shapes
    // the root's layout parameters.
    View root = inflater.inflate(R.layout.view_flip_card, parent, false);
    // Attaching is done here by hand, which requires parent to be non-null whenever attachToParent
    // is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFlipCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // clBack is resolved before the root is cast. With a root that is not a ConstraintLayout, a
      // missing clBack is therefore reported as a missing id; otherwise the cast on the following
      // step throws ClassCastException.
      id = R.id.clBack;
      ConstraintLayout clBack = ViewBindings.findChildViewById(rootView, id);
      if (clBack == null) {
        break missingId;
      }

      // No id lookup happens here: the root view serves as the clCreditCard container, and no
      // break follows, so id keeps its previous value without harm.
      ConstraintLayout clCreditCard = (ConstraintLayout) rootView;

      id = R.id.clFront;
      ConstraintLayout clFront = ViewBindings.findChildViewById(rootView, id);
      if (clFront == null) {
        break missingId;
      }

      id = R.id.ivCardBanner;
      ImageView ivCardBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivCardBanner == null) {
        break missingId;
      }

      id = R.id.ivCreditCard;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.ivCreditCardBack;
      ImageView ivCreditCardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCardBack == null) {
        break missingId;
      }

      id = R.id.tvCreditCard;
      TextView tvCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCard == null) {
        break missingId;
      }

      id = R.id.tvCreditCardCvv;
      TextView tvCreditCardCvv = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardCvv == null) {
        break missingId;
      }

      id = R.id.tvCreditCardDueDate;
      TextView tvCreditCardDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardDueDate == null) {
        break missingId;
      }

      id = R.id.tvCreditCardDueDateLabel;
      TextView tvCreditCardDueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardDueDateLabel == null) {
        break missingId;
      }

      id = R.id.tvCreditCardLabel;
      TextView tvCreditCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardLabel == null) {
        break missingId;
      }

      id = R.id.tvCreditCardName;
      TextView tvCreditCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardName == null) {
        break missingId;
      }

      id = R.id.tvCreditCardNameLabel;
      TextView tvCreditCardNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditCardNameLabel == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      // Example: if every lookup through vLeft succeeds but vTop is absent, id equals R.id.vTop at
      // the break, the message ends with that resource name, and the binding is never built.
      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // rootView is cast a second time here; both casts yield the same object, so clCreditCard and
      // getRoot() are identical on every binding.
      return new ViewFlipCardBinding((ConstraintLayout) rootView, clBack, clCreditCard, clFront,
          ivCardBanner, ivCreditCard, ivCreditCardBack, tvCreditCard, tvCreditCardCvv,
          tvCreditCardDueDate, tvCreditCardDueDateLabel, tvCreditCardLabel, tvCreditCardName,
          tvCreditCardNameLabel, vLeft, vTop);
    }
    // The numeric id becomes its package:type/entry resource name, so the message identifies the
    // missing view in layout terms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
