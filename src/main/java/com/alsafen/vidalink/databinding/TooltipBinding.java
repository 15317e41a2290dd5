/*
 * Binds the tooltip layout: a CardView root wrapping a ConstraintLayout, a close image and
 * fourteen text views, all exposed as final fields. Both inflate overloads produce the view tree
 * and pass it to bind. bind resolves sixteen child ids in a fixed order and stops at the first
 * missing one, turning its numeric id into a resource name for a NullPointerException.
 * Construction happens only after every lookup succeeds, so holders of a TooltipBinding can use
 * any field without null checks; the binding keeps nothing beyond references to the views of one
 * inflated tree.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class TooltipBinding implements ViewBinding {
  /**
   * The CardView root is kept private and exposed through getRoot, which meets the ViewBinding
   * contract with a covariant CardView return type.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The ConstraintLayout inside the card; the text views are looked up from the root, so they only
   * need to be beneath the card, not necessarily inside this layout.
   */
  @NonNull
  public final ConstraintLayout clTooltip;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final AppCompatTextView tvFromText;

  @NonNull
  public final AppCompatTextView tvGeneric;

  @NonNull
  public final AppCompatTextView tvGenericText;

  @NonNull
  public final AppCompatTextView tvListEstablishments;

  @NonNull
  public final AppCompatTextView tvListEstablishmentsText;

  @NonNull
  public final AppCompatTextView tvReplaceable;

  @NonNull
  public final AppCompatTextView tvReplaceableText;

  @NonNull
  public final AppCompatTextView tvSheetDiscountText;

  @NonNull
  public final AppCompatTextView tvSubsidyText;

  @NonNull
  public final AppCompatTextView tvToolTipSubsidy;

  @NonNull
  public final AppCompatTextView tvTooltipFrom;

  @NonNull
  public final AppCompatTextView tvTooltipSheetDiscount;

  @NonNull
  public final AppCompatTextView tvUnsubsidized;

  @NonNull
  public final AppCompatTextView tvUnsubsidizedText;

  /**
   * Private constructor; bind is the only path to an instance and passes the views in the same
   * order as the fields are declared.
   */
  private TooltipBinding(@NonNull CardView rootView, @NonNull ConstraintLayout clTooltip,
      @NonNull ImageView ivCloseButton, @NonNull AppCompatTextView tvFromText,
      @NonNull AppCompatTextView tvGeneric, @NonNull AppCompatTextView tvGenericText,
      @NonNull AppCompatTextView tvListEstablishments,
      @NonNull AppCompatTextView tvListEstablishmentsText,
      @NonNull AppCompatTextView tvReplaceable, @NonNull AppCompatTextView tvReplaceableText,
      @NonNull AppCompatTextView tvSheetDiscountText, @NonNull AppCompatTextView tvSubsidyText,
      @NonNull AppCompatTextView tvToolTipSubsidy, @NonNull AppCompatTextView tvTooltipFrom,
      @NonNull AppCompatTextView tvTooltipSheetDiscount,
      @NonNull AppCompatTextView tvUnsubsidized,
      @NonNull AppCompatTextView tvUnsubsidizedText) {
    this.rootView = rootView;
    this.clTooltip = clTooltip;
    this.ivCloseButton = ivCloseButton;
    this.tvFromText = tvFromText;
    this.tvGeneric = tvGeneric;
    this.tvGenericText = tvGenericText;
    this.tvListEstablishments = tvListEstablishments;
    this.tvListEstablishmentsText = tvListEstablishmentsText;
    this.tvReplaceable = tvReplaceable;
    this.tvReplaceableText = tvReplaceableText;
    this.tvSheetDiscountText = tvSheetDiscountText;
    this.tvSubsidyText = tvSubsidyText;
    this.tvToolTipSubsidy = tvToolTipSubsidy;
    this.tvTooltipFrom = tvTooltipFrom;
    this.tvTooltipSheetDiscount = tvTooltipSheetDiscount;
    this.tvUnsubsidized = tvUnsubsidized;
    this.tvUnsubsidizedText = tvUnsubsidizedText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the card's layout_ attributes are not applied
    // until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot stays false so the result is the card itself; with attachToParent true the card
    // is then added as the last child of parent, which must not be null.
    View root = inflater.inflate(R.layout.tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Sixteen lookups follow, each writing id first; a break from any of them jumps past the
    // constructor call to the throw, carrying the id of the failed lookup.
    missingId: {
      id = R.id.clTooltip;
      ConstraintLayout clTooltip = ViewBindings.findChildViewById(rootView, id);
      if (clTooltip == null) {
        break missingId;
      }

      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.tvFromText;
      AppCompatTextView tvFromText = ViewBindings.findChildViewById(rootView, id);
      if (tvFromText == null) {
        break missingId;
      }

      id = R.id.tvGeneric;
      AppCompatTextView tvGeneric = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneric == null) {
        break missingId;
      }

      id = R.id.tvGenericText;
      AppCompatTextView tvGenericText = ViewBindings.findChildViewById(rootView, id);
      if (tvGenericText == null) {
        break missingId;
      }

      id = R.id.tvListEstablishments;
      AppCompatTextView tvListEstablishments = ViewBindings.findChildViewById(rootView, id);
      if (tvListEstablishments == null) {
        break missingId;
      }

      id = R.id.tvListEstablishmentsText;
      AppCompatTextView tvListEstablishmentsText = ViewBindings.findChildViewById(rootView, id);
      if (tvListEstablishmentsText == null) {
        break missingId;
      }

      // Example: if tvReplaceable is absent, the seven lookups above succeed, id is
      // R.id.tvReplaceable and the message names it; tvReplaceableText and the later ids are never
      // checked.
      id = R.id.tvReplaceable;
      AppCompatTextView tvReplaceable = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceable == null) {
        break missingId;
      }

      id = R.id.tvReplaceableText;
      AppCompatTextView tvReplaceableText = ViewBindings.findChildViewById(rootView, id);
      if (tvReplaceableText == null) {
        break missingId;
      }

      id = R.id.tvSheetDiscountText;
      AppCompatTextView tvSheetDiscountText = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetDiscountText == null) {
        break missingId;
      }

      id = R.id.tvSubsidyText;
      AppCompatTextView tvSubsidyText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyText == null) {
        break missingId;
      }

      id = R.id.tvToolTipSubsidy;
      AppCompatTextView tvToolTipSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvToolTipSubsidy == null) {
        break missingId;
      }

      id = R.id.tvTooltipFrom;
      AppCompatTextView tvTooltipFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipFrom == null) {
        break missingId;
      }

      id = R.id.tvTooltipSheetDiscount;
      AppCompatTextView tvTooltipSheetDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTooltipSheetDiscount == null) {
        break missingId;
      }

      id = R.id.tvUnsubsidized;
      AppCompatTextView tvUnsubsidized = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubsidized == null) {
        break missingId;
      }

      id = R.id.tvUnsubsidizedText;
      AppCompatTextView tvUnsubsidizedText = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubsidizedText == null) {
        break missingId;
      }

      // The lookups do not check the CardView cast, so a layout with another root type fails here
      // with ClassCastException.
      return new TooltipBinding((CardView) rootView, clTooltip, ivCloseButton, tvFromText,
          tvGeneric, tvGenericText, tvListEstablishments, tvListEstablishmentsText, tvReplaceable,
          tvReplaceableText, tvSheetDiscountText, tvSubsidyText, tvToolTipSubsidy, tvTooltipFrom,
          tvTooltipSheetDiscount, tvUnsubsidized, tvUnsubsidizedText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // String.concat prefixes the fixed message to the resource name, giving for example a message
    // ending in id/tvReplaceable.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
