/*
 * Gives typed access to the views of the view_skeleton_refund_history layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated view to bind. Both paths end in bind, which looks up each child by its R.id
 * and hands the results to the private constructor. All fields are final and set once, so a
 * binding never points at a different view later. If any required child is absent, bind throws
 * instead of returning a partly filled binding.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ViewSkeletonRefundHistoryBinding implements ViewBinding {
  /**
   * The same LinearLayout that getRoot returns; shimmerRefundLlRoot refers to this same object,
   * because bind assigns both from rootView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as CardView, so the view bind finds at this id must be a CardView, or the assignment
   * in bind fails with a ClassCastException.
   */
  @NonNull
  public final CardView shimmerRefundCvMedicine;

  /**
   * This and the remaining children are held as plain View, so any view type at these ids is
   * accepted and callers get only View methods on them.
   */
  @NonNull
  public final View shimmerRefundIvRefund;

  @NonNull
  public final View shimmerRefundIvSavings;

  @NonNull
  public final LinearLayout shimmerRefundLlRoot;

  @NonNull
  public final View shimmerRefundTvCancel;

  @NonNull
  public final View shimmerRefundTvFlag;

  @NonNull
  public final View shimmerRefundTvName;

  @NonNull
  public final View shimmerRefundTvProtocol;

  @NonNull
  public final View shimmerRefundTvProtocolValue;

  @NonNull
  public final View shimmerRefundTvRefund;

  @NonNull
  public final View shimmerRefundTvRefundValue;

  @NonNull
  public final View shimmerRefundTvRequestedAt;

  @NonNull
  public final View shimmerRefundTvRequestedAtValue;

  @NonNull
  public final View shimmerRefundTvSavings;

  @NonNull
  public final View shimmerRefundTvSavingsValue;

  @NonNull
  public final View shimmerRefundVEndScreen;

  @NonNull
  public final View shimmerRefundVMidScreen;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument
   * reaches it as null.
   */
  private ViewSkeletonRefundHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull CardView shimmerRefundCvMedicine, @NonNull View shimmerRefundIvRefund,
      @NonNull View shimmerRefundIvSavings, @NonNull LinearLayout shimmerRefundLlRoot,
      @NonNull View shimmerRefundTvCancel, @NonNull View shimmerRefundTvFlag,
      @NonNull View shimmerRefundTvName, @NonNull View shimmerRefundTvProtocol,
      @NonNull View shimmerRefundTvProtocolValue, @NonNull View shimmerRefundTvRefund,
      @NonNull View shimmerRefundTvRefundValue, @NonNull View shimmerRefundTvRequestedAt,
      @NonNull View shimmerRefundTvRequestedAtValue, @NonNull View shimmerRefundTvSavings,
      @NonNull View shimmerRefundTvSavingsValue, @NonNull View shimmerRefundVEndScreen,
      @NonNull View shimmerRefundVMidScreen) {
    this.rootView = rootView;
    this.shimmerRefundCvMedicine = shimmerRefundCvMedicine;
    this.shimmerRefundIvRefund = shimmerRefundIvRefund;
    this.shimmerRefundIvSavings = shimmerRefundIvSavings;
    this.shimmerRefundLlRoot = shimmerRefundLlRoot;
    this.shimmerRefundTvCancel = shimmerRefundTvCancel;
    this.shimmerRefundTvFlag = shimmerRefundTvFlag;
    this.shimmerRefundTvName = shimmerRefundTvName;
    this.shimmerRefundTvProtocol = shimmerRefundTvProtocol;
    this.shimmerRefundTvProtocolValue = shimmerRefundTvProtocolValue;
    this.shimmerRefundTvRefund = shimmerRefundTvRefund;
    this.shimmerRefundTvRefundValue = shimmerRefundTvRefundValue;
    this.shimmerRefundTvRequestedAt = shimmerRefundTvRequestedAt;
    this.shimmerRefundTvRequestedAtValue = shimmerRefundTvRequestedAtValue;
    this.shimmerRefundTvSavings = shimmerRefundTvSavings;
    this.shimmerRefundTvSavingsValue = shimmerRefundTvSavingsValue;
    this.shimmerRefundVEndScreen = shimmerRefundVEndScreen;
    this.shimmerRefundVMidScreen = shimmerRefundVMidScreen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root gets no layout params from a
   * container.
   */
  @NonNull
  public static ViewSkeletonRefundHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkeletonRefundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when asked to attach, so the parent only supplies
    // layout params here and bind receives the layout's own root rather than the parent; attaching
    // is done by addView in the next step.
    View root = inflater.inflate(R.layout.view_skeleton_refund_history, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkeletonRefundHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks out of this labelled block, skipping the return and landing on the
    // throw. Lookups run in field order, so only the first missing id is reported: if both tvFlag
    // and tvName are absent, the message names tvFlag's id and tvName is never checked.
    missingId: {
      id = R.id.shimmerRefund_cvMedicine;
      // findChildViewById returns null rather than throwing when no view below rootView has the
      // id, which is why each result is checked before use.
      CardView shimmerRefundCvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundCvMedicine == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_ivRefund;
      View shimmerRefundIvRefund = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundIvRefund == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_ivSavings;
      View shimmerRefundIvSavings = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundIvSavings == null) {
        break missingId;
      }

      // The root is not looked up by id, because findChildViewById searches only below rootView;
      // the root itself is cast and reused, and a root that is not a LinearLayout throws
      // ClassCastException here, after the first three lookups have succeeded.
      LinearLayout shimmerRefundLlRoot = (LinearLayout) rootView;

      id = R.id.shimmerRefund_tvCancel;
      View shimmerRefundTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundTvCancel == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_tvFlag;
      View shimmerRefundTvFlag = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundTvFlag == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_tvName;
      View shimmerRefundTvName = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundTvName == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_tvProtocol;
      View shimmerRefundTvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundTvProtocol == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_tvProtocolValue;
      View shimmerRefundTvProtocolValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundTvProtocolValue == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_tvRefund;
      View shimmerRefundTvRefund = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundTvRefund == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_tvRefundValue;
      View shimmerRefundTvRefundValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundTvRefundValue == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_tvRequestedAt;
      View shimmerRefundTvRequestedAt = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundTvRequestedAt == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_tvRequestedAtValue;
      View shimmerRefundTvRequestedAtValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundTvRequestedAtValue == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_tvSavings;
      View shimmerRefundTvSavings = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundTvSavings == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_tvSavingsValue;
      View shimmerRefundTvSavingsValue = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundTvSavingsValue == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_vEndScreen;
      View shimmerRefundVEndScreen = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundVEndScreen == null) {
        break missingId;
      }

      id = R.id.shimmerRefund_vMidScreen;
      View shimmerRefundVMidScreen = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundVMidScreen == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so rootView and shimmerRefundLlRoot end up as
      // the same instance.
      return new ViewSkeletonRefundHistoryBinding((LinearLayout) rootView, shimmerRefundCvMedicine,
          shimmerRefundIvRefund, shimmerRefundIvSavings, shimmerRefundLlRoot,
          shimmerRefundTvCancel, shimmerRefundTvFlag, shimmerRefundTvName, shimmerRefundTvProtocol,
          shimmerRefundTvProtocolValue, shimmerRefundTvRefund, shimmerRefundTvRefundValue,
          shimmerRefundTvRequestedAt, shimmerRefundTvRequestedAtValue, shimmerRefundTvSavings,
          shimmerRefundTvSavingsValue, shimmerRefundVEndScreen, shimmerRefundVMidScreen);
    }
    // Reached only through a break, so id still holds the id whose lookup returned null;
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception rather than returning null keeps bind's @NonNull result true for
    // every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
