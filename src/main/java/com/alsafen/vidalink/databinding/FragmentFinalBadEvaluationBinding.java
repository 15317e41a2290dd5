/*
 * Binds the views of the bad-evaluation feedback screen, whose root is a NestedScrollView. inflate
 * builds the tree from its layout and passes the root to bind. bind looks up nine children by id
 * in a fixed order and throws a NullPointerException with the first missing one. On success it
 * also reuses the root as clFeedbackScreen and builds the instance through the private
 * constructor, and getRoot then hands back the scroll view for display.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.chip.ChipGroup;

public final class FragmentFinalBadEvaluationBinding implements ViewBinding {
  /**
   * Returned by getRoot; clFeedbackScreen refers to this same NestedScrollView object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btSendFeedback;

  @NonNull
  public final ChipGroup cgOptions;

  @NonNull
  public final NestedScrollView clFeedbackScreen;

  @NonNull
  public final EditText etYourOpinion;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Space sKeyboard;

  @NonNull
  public final AppCompatButton tvCallVidalinker;

  @NonNull
  public final TextView tvCharacterCount;

  @NonNull
  public final AppCompatButton tvContactLater;

  @NonNull
  public final TextView tvWhatImprove;

  /**
   * Called only by bind after all nine lookups succeeded, so every field is non-null once
   * constructed.
   */
  private FragmentFinalBadEvaluationBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btSendFeedback, @NonNull ChipGroup cgOptions,
      @NonNull NestedScrollView clFeedbackScreen, @NonNull EditText etYourOpinion,
      @NonNull ProgressBar pbLoading, @NonNull Space sKeyboard,
      @NonNull AppCompatButton tvCallVidalinker, @NonNull TextView tvCharacterCount,
      @NonNull AppCompatButton tvContactLater, @NonNull TextView tvWhatImprove) {
    this.rootView = rootView;
    this.btSendFeedback = btSendFeedback;
    this.cgOptions = cgOptions;
    this.clFeedbackScreen = clFeedbackScreen;
    this.etYourOpinion = etYourOpinion;
    this.pbLoading = pbLoading;
    this.sKeyboard = sKeyboard;
    this.tvCallVidalinker = tvCallVidalinker;
    this.tvCharacterCount = tvCharacterCount;
    this.tvContactLater = tvContactLater;
    this.tvWhatImprove = tvWhatImprove;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attachment; the caller then decides where the returned
   * scroll view goes.
   */
  @NonNull
  public static FragmentFinalBadEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinalBadEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the new root; a non-null
    // parent only supplies its layout params. When attachToParent is true, parent must be non-null
    // for the addView below.
    View root = inflater.inflate(R.layout.fragment_final_bad_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalBadEvaluationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first records its id, so a break leaves id naming the view that was not found.
    // Example: if sKeyboard is absent, the three lookups before it pass, id equals R.id.sKeyboard,
    // and the exception reports it.
    missingId: {
      id = R.id.btSendFeedback;
      AppCompatButton btSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btSendFeedback == null) {
        break missingId;
      }

      id = R.id.cgOptions;
      ChipGroup cgOptions = ViewBindings.findChildViewById(rootView, id);
      if (cgOptions == null) {
        break missingId;
      }

      // The root is reused instead of being looked up, since searches run beneath it; a root that
      // is not a NestedScrollView throws ClassCastException here rather than the missing-view
      // error.
      NestedScrollView clFeedbackScreen = (NestedScrollView) rootView;

      id = R.id.etYourOpinion;
      EditText etYourOpinion = ViewBindings.findChildViewById(rootView, id);
      if (etYourOpinion == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.sKeyboard;
      Space sKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (sKeyboard == null) {
        break missingId;
      }

      id = R.id.tvCallVidalinker;
      AppCompatButton tvCallVidalinker = ViewBindings.findChildViewById(rootView, id);
      if (tvCallVidalinker == null) {
        break missingId;
      }

      id = R.id.tvCharacterCount;
      TextView tvCharacterCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCharacterCount == null) {
        break missingId;
      }

      id = R.id.tvContactLater;
      AppCompatButton tvContactLater = ViewBindings.findChildViewById(rootView, id);
      if (tvContactLater == null) {
        break missingId;
      }

      id = R.id.tvWhatImprove;
      TextView tvWhatImprove = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatImprove == null) {
        break missingId;
      }

      // Reached only when every lookup found its view; the root is passed twice, once as rootView
      // and once as clFeedbackScreen.
      return new FragmentFinalBadEvaluationBinding((NestedScrollView) rootView, btSendFeedback,
          cgOptions, clFeedbackScreen, etYourOpinion, pbLoading, sKeyboard, tvCallVidalinker,
          tvCharacterCount, tvContactLater, tvWhatImprove);
    }
    // getResourceName maps the id to its package:type/entry name so the message identifies the
    // missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
