/*
 * Provides typed access to the subtitles_medicine layout: a ConstraintLayout root holding a
 * question-mark image, seven text views and three plain View elements. Both inflate overloads end
 * in bind, which walks the eleven required ids in a fixed sequence. It either returns a binding
 * whose fields are all set or throws a NullPointerException naming the first absent id. Nothing is
 * cached, so each inflate or bind call yields a new binding over the view tree it was given.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class SubtitlesMedicineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivQuestionMark;

  @NonNull
  public final AppCompatTextView tvDisclaimer;

  @NonNull
  public final AppCompatTextView tvGeneric;

  @NonNull
  public final AppCompatTextView tvInterchangeable;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvNotSubsidy;

  @NonNull
  public final AppCompatTextView tvSheetDiscount;

  @NonNull
  public final AppCompatTextView tvSubsidy;

  /**
   * Typed only as View, so callers get no widget-specific API from vBottom, vLineBottom or
   * vLineTop, and the lookup accepts any view class that carries these ids.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vLineBottom;

  @NonNull
  public final View vLineTop;

  /**
   * Private, so instances come only from bind, which ensures every argument has been found before
   * construction.
   */
  private SubtitlesMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivQuestionMark, @NonNull AppCompatTextView tvDisclaimer,
      @NonNull AppCompatTextView tvGeneric, @NonNull AppCompatTextView tvInterchangeable,
      @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvNotSubsidy,
      @NonNull AppCompatTextView tvSheetDiscount, @NonNull AppCompatTextView tvSubsidy,
      @NonNull View vBottom, @NonNull View vLineBottom, @NonNull View vLineTop) {
    this.rootView = rootView;
    this.ivQuestionMark = ivQuestionMark;
    this.tvDisclaimer = tvDisclaimer;
    this.tvGeneric = tvGeneric;
    this.tvInterchangeable = tvInterchangeable;
    this.tvLabel = tvLabel;
    this.tvNotSubsidy = tvNotSubsidy;
    this.tvSheetDiscount = tvSheetDiscount;
    this.tvSubsidy = tvSubsidy;
    this.vBottom = vBottom;
    this.vLineBottom = vLineBottom;
    this.vLineTop = vLineTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubtitlesMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubtitlesMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to compute layout params during inflation; attaching is
    // a separate addView step so that bind always receives the inflated root.
    View root = inflater.inflate(R.layout.subtitles_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubtitlesMedicineBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Failures leave through the labelled block instead of early returns, so there is a single
    // throw site that reads the id of whichever lookup broke out.
    missingId: {
      id = R.id.ivQuestionMark;
      ImageView ivQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionMark == null) {
        break missingId;
      }

      id = R.id.tvDisclaimer;
      AppCompatTextView tvDisclaimer = ViewBindings.findChildViewById(rootView, id);
      if (tvDisclaimer == null) {
        break missingId;
      }

      id = R.id.tvGeneric;
      AppCompatTextView tvGeneric = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneric == null) {
        break missingId;
      }

      id = R.id.tvInterchangeable;
      AppCompatTextView tvInterchangeable = ViewBindings.findChildViewById(rootView, id);
      if (tvInterchangeable == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvNotSubsidy;
      AppCompatTextView tvNotSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvNotSubsidy == null) {
        break missingId;
      }

      id = R.id.tvSheetDiscount;
      AppCompatTextView tvSheetDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSheetDiscount == null) {
        break missingId;
      }

      id = R.id.tvSubsidy;
      AppCompatTextView tvSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidy == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vLineBottom;
      View vLineBottom = ViewBindings.findChildViewById(rootView, id);
      if (vLineBottom == null) {
        break missingId;
      }

      id = R.id.vLineTop;
      View vLineTop = ViewBindings.findChildViewById(rootView, id);
      if (vLineTop == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new SubtitlesMedicineBinding((ConstraintLayout) rootView, ivQuestionMark, tvDisclaimer,
          tvGeneric, tvInterchangeable, tvLabel, tvNotSubsidy, tvSheetDiscount, tvSubsidy, vBottom,
          vLineBottom, vLineTop);
    }
    // For example, a missing tvSubsidy leaves id at R.id.tvSubsidy after the seven lookups before
    // it succeed, and the message ends with its resource name id/tvSubsidy.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
