/*
 * Binds the fragment_steep_picture layout's required views to typed fields. inflate builds the
 * tree and passes the new root to bind, which finds nine children by id in order, reports the
 * first one missing, and otherwise hands them to the private constructor. The root has no named
 * field of its own beyond getRoot. It must be a ConstraintLayout, which is checked only by the
 * final cast.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentSteepPictureBinding implements ViewBinding {
   @NonNull
   private final ConstraintLayout rootView;

   @NonNull
   public final TextInputEditText etAddPicture;

   /**
    * A ConstraintLayout Group is a helper view that applies its visibility to the views it
    * references; it is bound like any other child and must be present by id.
    */
   @NonNull
   public final Group groupFilesAdded;

   /**
    * Separate from groupFilesAdded; this class never shows or hides either one, leaving that to
    * callers.
    */
   @NonNull
   public final Group groupNoFilesAdded;

   @NonNull
   public final AppCompatImageView ivCamera;

   @NonNull
   public final RecyclerView rvAddedRecipesPictures;

   @NonNull
   public final RecyclerView rvRecommendation;

   @NonNull
   public final TextInputLayout tilAddPicture;

   @NonNull
   public final AppCompatTextView tvSendFileWarning;

   @NonNull
   public final AppCompatTextView tvSendRecipePicture;

   /**
    * Private, so instances come only from bind once every child lookup has succeeded.
    */
   private FragmentSteepPictureBinding(ConstraintLayout rootView, TextInputEditText etAddPicture, Group groupFilesAdded, Group groupNoFilesAdded, AppCompatImageView ivCamera, RecyclerView rvAddedRecipesPictures, RecyclerView rvRecommendation, TextInputLayout tilAddPicture, AppCompatTextView tvSendFileWarning, AppCompatTextView tvSendRecipePicture) {
    this.rootView = rootView;
    this.etAddPicture = etAddPicture;
    this.groupFilesAdded = groupFilesAdded;
    this.groupNoFilesAdded = groupNoFilesAdded;
    this.ivCamera = ivCamera;
    this.rvAddedRecipesPictures = rvAddedRecipesPictures;
    this.rvRecommendation = rvRecommendation;
    this.tilAddPicture = tilAddPicture;
    this.tvSendFileWarning = tvSendFileWarning;
    this.tvSendRecipePicture = tvSendRecipePicture;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteepPictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, the only combination where parent may be null.
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is then called on it.
   */
  @NonNull
  public static FragmentSteepPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching, so the inflater returns the new root for bind instead
    // of parent; parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.fragment_steep_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteepPictureBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id and is reported below.
    int id;
    missingId: {
      // etAddPicture is checked first, so it is the one reported when several views are missing.
      id = R.id.etAddPicture;
      TextInputEditText etAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (etAddPicture == null) {
        break missingId;
      }

      id = R.id.groupFilesAdded;
      // A view found under this id but of another class fails with ClassCastException at this
      // assignment, not as a missing view.
      Group groupFilesAdded = ViewBindings.findChildViewById(rootView, id);
      if (groupFilesAdded == null) {
        break missingId;
      }

      id = R.id.groupNoFilesAdded;
      Group groupNoFilesAdded = ViewBindings.findChildViewById(rootView, id);
      if (groupNoFilesAdded == null) {
        break missingId;
      }

      id = R.id.ivCamera;
      AppCompatImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.rvAddedRecipesPictures;
      RecyclerView rvAddedRecipesPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvAddedRecipesPictures == null) {
        break missingId;
      }

      id = R.id.rvRecommendation;
      RecyclerView rvRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommendation == null) {
        break missingId;
      }

      id = R.id.tilAddPicture;
      TextInputLayout tilAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (tilAddPicture == null) {
        break missingId;
      }

      id = R.id.tvSendFileWarning;
      AppCompatTextView tvSendFileWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFileWarning == null) {
        break missingId;
      }

      id = R.id.tvSendRecipePicture;
      AppCompatTextView tvSendRecipePicture = ViewBindings.findChildViewById(rootView, id);
      if (tvSendRecipePicture == null) {
        break missingId;
      }

      // The root cast happens only here, after all nine lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view error.
      return new FragmentSteepPictureBinding((ConstraintLayout) rootView, etAddPicture,
          groupFilesAdded, groupNoFilesAdded, ivCamera, rvAddedRecipesPictures, rvRecommendation,
          tilAddPicture, tvSendFileWarning, tvSendRecipePicture);
    }
    // For example, if tvSendFileWarning is absent, the resource name ends in id/tvSendFileWarning
    // after its package prefix, and that text follows the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
