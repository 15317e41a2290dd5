/*
 * Keeps final references to the views of the refund_item layout, whose root is a LinearLayout, so
 * a caller can work with its text views, images, button, card and nested ConstraintLayout without
 * looking each one up again. inflate creates the view tree and hands its root to bind, and bind
 * can also be called directly on a root inflated elsewhere. bind resolves twenty-one ids in a
 * fixed order and either builds the binding or throws naming the first id it could not find. The
 * root itself is stored twice, as rootView behind getRoot and as the public llRoot field.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class RefundItemBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier positions other views rather than drawing content, yet it is still
   * a required lookup, so a layout without R.id.barrier makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * Declared as AppCompatImageView, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final AppCompatImageView btMore;

  /**
   * A nested ConstraintLayout found by id under the root; it is a different object from the root
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout clRefundItem;

  @NonNull
  public final CardView cvMedicine;

  @NonNull
  public final ImageView ivArrow1;

  @NonNull
  public final ImageView ivArrow2;

  @NonNull
  public final ImageView ivRefund;

  @NonNull
  public final ImageView ivSavings;

  /**
   * The same object as rootView: bind casts the root itself instead of looking up a child, so
   * llRoot and getRoot() are interchangeable.
   */
  @NonNull
  public final LinearLayout llRoot;

  /**
   * Declared as AppCompatButton; since Button extends TextView, text methods such as setText still
   * apply alongside click handling.
   */
  @NonNull
  public final AppCompatButton tvCancel;

  @NonNull
  public final AppCompatTextView tvCanceledAt;

  /**
   * The only plain TextView here; the other text fields are typed AppCompatTextView.
   */
  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final AppCompatTextView tvFlag;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvProtocolValue;

  @NonNull
  public final AppCompatTextView tvRefund;

  @NonNull
  public final AppCompatTextView tvRefundValue;

  @NonNull
  public final AppCompatTextView tvRequestedAt;

  @NonNull
  public final AppCompatTextView tvRequestedAtValue;

  @NonNull
  public final AppCompatTextView tvSavings;

  @NonNull
  public final AppCompatTextView tvSavingsValue;

  /**
   * Private, so every instance comes from bind after all twenty-one lookups have returned non-null
   * views.
   */
  private RefundItemBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier,
      @NonNull AppCompatImageView btMore, @NonNull ConstraintLayout clRefundItem,
      @NonNull CardView cvMedicine, @NonNull ImageView ivArrow1, @NonNull ImageView ivArrow2,
      @NonNull ImageView ivRefund, @NonNull ImageView ivSavings, @NonNull LinearLayout llRoot,
      @NonNull AppCompatButton tvCancel, @NonNull AppCompatTextView tvCanceledAt,
      @NonNull TextView tvDetails, @NonNull AppCompatTextView tvFlag,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvProtocol,
      @NonNull AppCompatTextView tvProtocolValue, @NonNull AppCompatTextView tvRefund,
      @NonNull AppCompatTextView tvRefundValue, @NonNull AppCompatTextView tvRequestedAt,
      @NonNull AppCompatTextView tvRequestedAtValue, @NonNull AppCompatTextView tvSavings,
      @NonNull AppCompatTextView tvSavingsValue) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btMore = btMore;
    this.clRefundItem = clRefundItem;
    this.cvMedicine = cvMedicine;
    this.ivArrow1 = ivArrow1;
    this.ivArrow2 = ivArrow2;
    this.ivRefund = ivRefund;
    this.ivSavings = ivSavings;
    this.llRoot = llRoot;
    this.tvCancel = tvCancel;
    this.tvCanceledAt = tvCanceledAt;
    this.tvDetails = tvDetails;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvProtocol = tvProtocol;
    this.tvProtocolValue = tvProtocolValue;
    this.tvRefund = tvRefund;
    this.tvRefundValue = tvRefundValue;
    this.tvRequestedAt = tvRequestedAt;
    this.tvRequestedAtValue = tvRequestedAtValue;
    this.tvSavings = tvSavings;
    this.tvSavingsValue = tvSavingsValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching; with a null parent the root's layout attributes
    // are not turned into LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so it can supply LayoutParams for the new root; attaching is done
    // separately by the addView call that follows.
    View root = inflater.inflate(R.layout.refund_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefundItemBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block with id set to the missing id. If both tvName and
    // tvFlag were missing, for example, only tvFlag would be reported, because it is checked
    // first.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btMore;
      AppCompatImageView btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.clRefundItem;
      ConstraintLayout clRefundItem = ViewBindings.findChildViewById(rootView, id);
      if (clRefundItem == null) {
        break missingId;
      }

      id = R.id.cvMedicine;
      CardView cvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (cvMedicine == null) {
        break missingId;
      }

      id = R.id.ivArrow1;
      ImageView ivArrow1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow1 == null) {
        break missingId;
      }

      id = R.id.ivArrow2;
      ImageView ivArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow2 == null) {
        break missingId;
      }

      id = R.id.ivRefund;
      ImageView ivRefund = ViewBindings.findChildViewById(rootView, id);
      if (ivRefund == null) {
        break missingId;
      }

      id = R.id.ivSavings;
      ImageView ivSavings = ViewBindings.findChildViewById(rootView, id);
      if (ivSavings == null) {
        break missingId;
      }

      // No lookup or null check here, because the root is reused. id keeps R.id.ivSavings across
      // this step, which does not matter because the error path is reached only from a failed
      // lookup, and each of those sets id first.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvCancel;
      AppCompatButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCanceledAt;
      AppCompatTextView tvCanceledAt = ViewBindings.findChildViewById(rootView, id);
      if (tvCanceledAt == null) {
        break missingId;
      }

      id = R.id.tvDetails;
      TextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tvFlag;
      AppCompatTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      AppCompatTextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvProtocolValue;
      AppCompatTextView tvProtocolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolValue == null) {
        break missingId;
      }

      id = R.id.tvRefund;
      AppCompatTextView tvRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvRefund == null) {
        break missingId;
      }

      id = R.id.tvRefundValue;
      AppCompatTextView tvRefundValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundValue == null) {
        break missingId;
      }

      id = R.id.tvRequestedAt;
      AppCompatTextView tvRequestedAt = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedAt == null) {
        break missingId;
      }

      id = R.id.tvRequestedAtValue;
      AppCompatTextView tvRequestedAtValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestedAtValue == null) {
        break missingId;
      }

      id = R.id.tvSavings;
      AppCompatTextView tvSavings = ViewBindings.findChildViewById(rootView, id);
      if (tvSavings == null) {
        break missingId;
      }

      id = R.id.tvSavingsValue;
      AppCompatTextView tvSavingsValue = ViewBindings.findChildViewById(rootView, id);
      if (tvSavingsValue == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; another root type throws
      // ClassCastException here, after every lookup has passed.
      return new RefundItemBinding((LinearLayout) rootView, barrier, btMore, clRefundItem,
          cvMedicine, ivArrow1, ivArrow2, ivRefund, ivSavings, llRoot, tvCancel, tvCanceledAt,
          tvDetails, tvFlag, tvName, tvProtocol, tvProtocolValue, tvRefund, tvRefundValue,
          tvRequestedAt, tvRequestedAtValue, tvSavings, tvSavingsValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its package:id/name form, so the message
    // names the missing view rather than a bare integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
