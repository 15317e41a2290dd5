/*
 * Binds the views of the reasons_filter_dialog layout to typed final fields so callers can use
 * them without id lookups. A caller either calls inflate, which builds the layout and passes its
 * root to bind, or calls bind directly on a root that is already inflated. bind looks up each of
 * the nineteen required children by id in a fixed order. It builds an instance only when every one
 * is found, and otherwise throws a NullPointerException naming the first missing id. The root must
 * be a CoordinatorLayout, because bind casts it to that type.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * Instances never change: every reference is final and set once by the private constructor, so a
 * binding stays tied to the one root it was built from. Binding another root means calling bind
 * again.
 */
public final class ReasonsFilterDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to CoordinatorLayout
   * so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatButton btDialogButton;

  @NonNull
  public final ImageView btnBottomSheetClose;

  @NonNull
  public final ImageView ivReverseArrow;

  @NonNull
  public final NestedScrollView nsDialog;

  @NonNull
  public final RecyclerView rvRefundReasons;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAccountNumberLabel;

  @NonNull
  public final AppCompatTextView tvAgencyLabel;

  @NonNull
  public final AppCompatTextView tvAgencyNumber;

  @NonNull
  public final AppCompatTextView tvBankLabel;

  @NonNull
  public final AppCompatTextView tvBankName;

  @NonNull
  public final TextView tvDetailsLabel;

  @NonNull
  public final TextView tvObservation;

  @NonNull
  public final TextView tvObservationValue;

  @NonNull
  public final AppCompatTextView tvProtocol;

  @NonNull
  public final AppCompatTextView tvProtocolValue;

  @NonNull
  public final TextView tvReprovedForLabel;

  @NonNull
  public final View vEndScreen;

  @NonNull
  public final View vMidScreen;

  /**
   * Private, so the only way to get an instance is through bind, which passes views only after
   * each lookup has returned non-null.
   */
  private ReasonsFilterDialogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatButton btDialogButton, @NonNull ImageView btnBottomSheetClose,
      @NonNull ImageView ivReverseArrow, @NonNull NestedScrollView nsDialog,
      @NonNull RecyclerView rvRefundReasons, @NonNull AppCompatTextView tvAccountNumber,
      @NonNull AppCompatTextView tvAccountNumberLabel, @NonNull AppCompatTextView tvAgencyLabel,
      @NonNull AppCompatTextView tvAgencyNumber, @NonNull AppCompatTextView tvBankLabel,
      @NonNull AppCompatTextView tvBankName, @NonNull TextView tvDetailsLabel,
      @NonNull TextView tvObservation, @NonNull TextView tvObservationValue,
      @NonNull AppCompatTextView tvProtocol, @NonNull AppCompatTextView tvProtocolValue,
      @NonNull TextView tvReprovedForLabel, @NonNull View vEndScreen, @NonNull View vMidScreen) {
    this.rootView = rootView;
    this.btDialogButton = btDialogButton;
    this.btnBottomSheetClose = btnBottomSheetClose;
    this.ivReverseArrow = ivReverseArrow;
    this.nsDialog = nsDialog;
    this.rvRefundReasons = rvRefundReasons;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAccountNumberLabel = tvAccountNumberLabel;
    this.tvAgencyLabel = tvAgencyLabel;
    this.tvAgencyNumber = tvAgencyNumber;
    this.tvBankLabel = tvBankLabel;
    this.tvBankName = tvBankName;
    this.tvDetailsLabel = tvDetailsLabel;
    this.tvObservation = tvObservation;
    this.tvObservationValue = tvObservationValue;
    this.tvProtocol = tvProtocol;
    this.tvProtocolValue = tvProtocolValue;
    this.tvReprovedForLabel = tvReprovedForLabel;
    this.vEndScreen = vEndScreen;
    this.vMidScreen = vMidScreen;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attaching, so the inflater has no container to build layout
   * params for the root from its layout attributes.
   */
  @NonNull
  public static ReasonsFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonsFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the layout's own root rather than parent. Passing parent still lets it create layout params
    // that fit that container.
    View root = inflater.inflate(R.layout.reasons_filter_dialog, parent, false);
    // Attaching happens here instead, so attachToParent set to true needs a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, as long as it is a CoordinatorLayout with a descendant for
   * every required id.
   */
  @NonNull
  public static ReasonsFilterDialogBinding bind(@NonNull View rootView) {
    // Every lookup that fails leaves the block with the id of the missing view.
    int id;
    // Lookups run in field order, and the first null jumps past the return to the error path, so
    // only that first missing id is reported. For example, if both tvBankName and vMidScreen are
    // absent, the message names tvBankName and vMidScreen is never looked up.
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id that failed.
      // findChildViewById returns a generic type, so a view with this id but another class fails
      // with ClassCastException at the assignment rather than breaking to the error path.
      id = R.id.btDialogButton;
      AppCompatButton btDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (btDialogButton == null) {
        break missingId;
      }

      id = R.id.btnBottomSheetClose;
      ImageView btnBottomSheetClose = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomSheetClose == null) {
        break missingId;
      }

      id = R.id.ivReverseArrow;
      ImageView ivReverseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivReverseArrow == null) {
        break missingId;
      }

      id = R.id.nsDialog;
      NestedScrollView nsDialog = ViewBindings.findChildViewById(rootView, id);
      if (nsDialog == null) {
        break missingId;
      }

      id = R.id.rvRefundReasons;
      RecyclerView rvRefundReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundReasons == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAccountNumberLabel;
      AppCompatTextView tvAccountNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumberLabel == null) {
        break missingId;
      }

      id = R.id.tvAgencyLabel;
      AppCompatTextView tvAgencyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyLabel == null) {
        break missingId;
      }

      id = R.id.tvAgencyNumber;
      AppCompatTextView tvAgencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyNumber == null) {
        break missingId;
      }

      id = R.id.tvBankLabel;
      AppCompatTextView tvBankLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBankLabel == null) {
        break missingId;
      }

      id = R.id.tvBankName;
      AppCompatTextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tvDetailsLabel;
      TextView tvDetailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailsLabel == null) {
        break missingId;
      }

      id = R.id.tvObservation;
      TextView tvObservation = ViewBindings.findChildViewById(rootView, id);
      if (tvObservation == null) {
        break missingId;
      }

      id = R.id.tvObservationValue;
      TextView tvObservationValue = ViewBindings.findChildViewById(rootView, id);
      if (tvObservationValue == null) {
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

      id = R.id.tvReprovedForLabel;
      TextView tvReprovedForLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvReprovedForLabel == null) {
        break missingId;
      }

      id = R.id.vEndScreen;
      View vEndScreen = ViewBindings.findChildViewById(rootView, id);
      if (vEndScreen == null) {
        break missingId;
      }

      id = R.id.vMidScreen;
      View vMidScreen = ViewBindings.findChildViewById(rootView, id);
      if (vMidScreen == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded. The cast still throws ClassCastException
      // if rootView is not a CoordinatorLayout, even though every child was found.
      return new ReasonsFilterDialogBinding((CoordinatorLayout) rootView, btDialogButton,
          btnBottomSheetClose, ivReverseArrow, nsDialog, rvRefundReasons, tvAccountNumber,
          tvAccountNumberLabel, tvAgencyLabel, tvAgencyNumber, tvBankLabel, tvBankName,
          tvDetailsLabel, tvObservation, tvObservationValue, tvProtocol, tvProtocolValue,
          tvReprovedForLabel, vEndScreen, vMidScreen);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tvBankName".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks one of these ids fails here, at bind time, instead of leaving a null
    // field for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
