/*
 * Binds the tutorial page layout to typed references. Either inflate overload builds the tree from
 * R.layout.fragment_tutorial_page and hands its root to bind, which finds eight required children
 * by id and passes them, with the root cast to ConstraintLayout, to the private constructor.
 * Callers then reach the views through the public final fields and put the tree on screen through
 * getRoot. If a child is missing, bind throws rather than return a partial binding.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alsafen.vidalink.R;

public final class FragmentTutorialPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final AppCompatImageView ivCenterImage;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivHeaderImage;

  @NonNull
  public final LottieAnimationView lavCenter;

  @NonNull
  public final AppCompatButton tvPrevious;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private FragmentTutorialPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull AppCompatImageView ivCenterImage,
      @NonNull AppCompatImageView ivClose, @NonNull AppCompatImageView ivHeaderImage,
      @NonNull LottieAnimationView lavCenter, @NonNull AppCompatButton tvPrevious,
      @NonNull AppCompatTextView tvSubtitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.ivCenterImage = ivCenterImage;
    this.ivClose = ivClose;
    this.ivHeaderImage = ivHeaderImage;
    this.lavCenter = lavCenter;
    this.tvPrevious = tvPrevious;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorialPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout's own root even when a
    // parent is given. The parent only supplies layout params, and the code below attaches the
    // root by hand.
    View root = inflater.inflate(R.layout.fragment_tutorial_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorialPageBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves this block at the first lookup that returns null, so id still holds the
    // failing id when control reaches the error path. Example: btNext is found but ivCenterImage
    // is not, so id is R.id.ivCenterImage and the six later ids are never looked up.
    missingId: {
      id = R.id.btNext;
      // The generic result is cast to the declared type on assignment. A view of an unrelated
      // class under this id therefore throws ClassCastException instead of taking the missing-view
      // path.
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.ivCenterImage;
      AppCompatImageView ivCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterImage == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivHeaderImage;
      AppCompatImageView ivHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderImage == null) {
        break missingId;
      }

      id = R.id.lavCenter;
      LottieAnimationView lavCenter = ViewBindings.findChildViewById(rootView, id);
      if (lavCenter == null) {
        break missingId;
      }

      id = R.id.tvPrevious;
      AppCompatButton tvPrevious = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevious == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new FragmentTutorialPageBinding((ConstraintLayout) rootView, btNext, ivCenterImage,
          ivClose, ivHeaderImage, lavCenter, tvPrevious, tvSubtitle, tvTitle);
    }
    // Turns the numeric id into its resource name for the message. The local may reuse the label's
    // name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
