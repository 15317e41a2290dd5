/*
 * Gives one delivery answer option typed handles to its label text view and its image, under a
 * LinearLayout root. The three-argument inflate inflates the layout detached, adds the root to the
 * parent on request and calls bind. bind finds etLabelChoice and then ivImageChoice, and returns a
 * binding only when both exist; otherwise it throws with the name of the first missing id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * Typed handles to the views of R.layout.adapter_answer_button_delivery:
 * one answer option of the delivery chat. bind throws if any of them is missing.
 */
public final class AdapterAnswerButtonDeliveryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView etLabelChoice;

  @NonNull
  public final AppCompatImageView ivImageChoice;

  private AdapterAnswerButtonDeliveryBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView etLabelChoice, @NonNull AppCompatImageView ivImageChoice) {
    this.rootView = rootView;
    this.etLabelChoice = etLabelChoice;
    this.ivImageChoice = ivImageChoice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAnswerButtonDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, supplies LayoutParams for the root's layout_ attributes;
   * attachToParent decides whether the root is also added to it right away.
   */
  @NonNull
  public static AdapterAnswerButtonDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_answer_button_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAnswerButtonDeliveryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so the exception names the view that was not found;
      // etLabelChoice is reported when both are missing.
      id = R.id.etLabelChoice;
      AppCompatTextView etLabelChoice = ViewBindings.findChildViewById(rootView, id);
      if (etLabelChoice == null) {
        break missingId;
      }

      id = R.id.ivImageChoice;
      AppCompatImageView ivImageChoice = ViewBindings.findChildViewById(rootView, id);
      if (ivImageChoice == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other type throws a
      // ClassCastException here.
      return new AdapterAnswerButtonDeliveryBinding((LinearLayout) rootView, etLabelChoice, ivImageChoice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
