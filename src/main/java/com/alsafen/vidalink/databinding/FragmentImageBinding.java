/*
 * Binds the fragment_image layout's five required children, including a nested ConstraintLayout
 * and a ZoomageView, to typed fields. inflate creates the tree and passes its root to bind. bind
 * checks the children by id in order and returns an instance only when all are found; otherwise it
 * throws with the first missing id's name.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.jsibbold.zoomage.ZoomageView;

public final class FragmentImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second ConstraintLayout, found among the root's descendants, so it is a different object
   * from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clDialog;

  @NonNull
  public final AppCompatImageView ivCloseButton;

  @NonNull
  public final ZoomageView ivFileImage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final AppCompatTextView tvFileName;

  private FragmentImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDialog, @NonNull AppCompatImageView ivCloseButton,
      @NonNull ZoomageView ivFileImage, @NonNull ProgressBar pbLoading,
      @NonNull AppCompatTextView tvFileName) {
    this.rootView = rootView;
    this.clDialog = clDialog;
    this.ivCloseButton = ivCloseButton;
    this.ivFileImage = ivFileImage;
    this.pbLoading = pbLoading;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only. Passing false here keeps the inflater from
    // adding the view, which the next lines do instead.
    View root = inflater.inflate(R.layout.fragment_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five ids are checked in the order clDialog, ivCloseButton, ivFileImage, pbLoading, tvFileName.
   * A layout missing both pbLoading and tvFileName is therefore reported as missing pbLoading.
   */
  @NonNull
  public static FragmentImageBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.clDialog;
      ConstraintLayout clDialog = ViewBindings.findChildViewById(rootView, id);
      if (clDialog == null) {
        break missingId;
      }

      id = R.id.ivCloseButton;
      AppCompatImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.ivFileImage;
      // The assignment casts the found view to ZoomageView, so a different widget under this id
      // fails with ClassCastException rather than yielding null.
      ZoomageView ivFileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFileImage == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      AppCompatTextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new FragmentImageBinding((ConstraintLayout) rootView, clDialog, ivCloseButton,
          ivFileImage, pbLoading, tvFileName);
    }
    // id holds whichever lookup broke out, so the exception message carries that view's resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
