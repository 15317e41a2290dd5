/*
 * Inflates the fragment_highlights layout under a RelativeLayout root and binds eleven children,
 * including a Spinner, a ProgressBar and two plain View fields. inflate passes the inflated root
 * to bind. bind looks each id up in declaration order, returns a filled binding when all are
 * present and otherwise throws, naming the first missing id. Callers use the public final fields
 * directly, and none can be null once construction succeeds.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentHighlightsBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as RelativeLayout, matching the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btEnter;

  @NonNull
  public final ImageView ivHasNotification;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSilence;

  @NonNull
  public final ProgressBar pbLoadingSilence;

  @NonNull
  public final Spinner spSilence;

  @NonNull
  public final TextView tvExclusive;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so a view of any class with this id satisfies the lookup and no cast
   * can fail for it; the same holds for vLine.
   */
  @NonNull
  public final View vClick;

  @NonNull
  public final View vLine;

  /**
   * Private, so the only way to get an instance is through bind after all eleven lookups succeed.
   */
  private FragmentHighlightsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btEnter, @NonNull ImageView ivHasNotification,
      @NonNull ImageView ivIcon, @NonNull ImageView ivSilence, @NonNull ProgressBar pbLoadingSilence,
      @NonNull Spinner spSilence, @NonNull TextView tvExclusive, @NonNull TextView tvSubTitle,
      @NonNull TextView tvTitle, @NonNull View vClick, @NonNull View vLine) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.ivHasNotification = ivHasNotification;
    this.ivIcon = ivIcon;
    this.ivSilence = ivSilence;
    this.pbLoadingSilence = pbLoadingSilence;
    this.spSilence = spSilence;
    this.tvExclusive = tvExclusive;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
    this.vClick = vClick;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only supplies layout params. Attaching happens
    // just below, so bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_highlights, parent, false);
    if (attachToParent) {
      // Requesting attachment with a null parent throws a NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // For example, if the layout has btEnter through spSilence but lacks tvExclusive, six lookups
    // succeed, id is left as R.id.tvExclusive and the remaining four are skipped.
    missingId: {
      id = R.id.btEnter;
      AppCompatButton btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.ivHasNotification;
      ImageView ivHasNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivHasNotification == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSilence;
      ImageView ivSilence = ViewBindings.findChildViewById(rootView, id);
      if (ivSilence == null) {
        break missingId;
      }

      id = R.id.pbLoadingSilence;
      ProgressBar pbLoadingSilence = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingSilence == null) {
        break missingId;
      }

      id = R.id.spSilence;
      // The Spinner is only located here; no adapter or selection is set, so the binding just
      // holds the reference.
      Spinner spSilence = ViewBindings.findChildViewById(rootView, id);
      if (spSilence == null) {
        break missingId;
      }

      id = R.id.tvExclusive;
      TextView tvExclusive = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusive == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vClick;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The arguments must follow
      // the constructor's parameter order: three are ImageViews, three are TextViews and two are
      // Views, so a swap would still compile but bind views to the wrong fields.
      return new FragmentHighlightsBinding((RelativeLayout) rootView, btEnter, ivHasNotification,
          ivIcon, ivSilence, pbLoadingSilence, spSilence, tvExclusive, tvSubTitle, tvTitle, vClick,
          vLine);
    }
    // getResourceName converts the int id into a package:id/entry name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
