/*
 * Gives typed access to the activity_camera layout: twenty public view fields, one of which,
 * rlCamera, is the root itself, including a CameraView and a FloatingActionButton. inflate builds
 * the view tree and forwards it to bind. bind looks up each child by id in a fixed order and calls
 * the private constructor only when every one is present. The first absent view stops the lookups
 * and becomes a NullPointerException naming that view's resource, so a partly filled binding is
 * never returned.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.fotoapparat.view.CameraView;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; rlCamera refers to this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton2;

  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final FloatingActionButton fabCamera;

  @NonNull
  public final Group groupType1;

  @NonNull
  public final Group groupType2;

  @NonNull
  public final ImageView ivGallery2;

  @NonNull
  public final ImageView ivTakePicture2;

  /**
   * Not looked up by id: bind fills it with the root view cast to ConstraintLayout, so this field
   * and getRoot return the same instance.
   */
  @NonNull
  public final ConstraintLayout rlCamera;

  @NonNull
  public final Space sCameraButton1;

  @NonNull
  public final TextView tvGallery2;

  @NonNull
  public final TextView tvImageLegend2;

  @NonNull
  public final View vBorderBottom2;

  @NonNull
  public final View vBorderLeft2;

  @NonNull
  public final View vBorderRight2;

  @NonNull
  public final View vBorderTop2;

  @NonNull
  public final View vBottom2;

  @NonNull
  public final View vGallery2;

  @NonNull
  public final View vLeft2;

  @NonNull
  public final View vRight2;

  @NonNull
  public final View vTop2;

  /**
   * Parameters are positional and many share a type: nine View, plus two each of Group, ImageView,
   * TextView and ConstraintLayout. bind must pass them in exactly this order, or views end up
   * swapped without any error.
   */
  private ActivityCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton2, @NonNull CameraView cameraView,
      @NonNull FloatingActionButton fabCamera, @NonNull Group groupType1,
      @NonNull Group groupType2, @NonNull ImageView ivGallery2, @NonNull ImageView ivTakePicture2,
      @NonNull ConstraintLayout rlCamera, @NonNull Space sCameraButton1,
      @NonNull TextView tvGallery2, @NonNull TextView tvImageLegend2,
      @NonNull View vBorderBottom2, @NonNull View vBorderLeft2, @NonNull View vBorderRight2,
      @NonNull View vBorderTop2, @NonNull View vBottom2, @NonNull View vGallery2,
      @NonNull View vLeft2, @NonNull View vRight2, @NonNull View vTop2) {
    this.rootView = rootView;
    this.backButton2 = backButton2;
    this.cameraView = cameraView;
    this.fabCamera = fabCamera;
    this.groupType1 = groupType1;
    this.groupType2 = groupType2;
    this.ivGallery2 = ivGallery2;
    this.ivTakePicture2 = ivTakePicture2;
    this.rlCamera = rlCamera;
    this.sCameraButton1 = sCameraButton1;
    this.tvGallery2 = tvGallery2;
    this.tvImageLegend2 = tvImageLegend2;
    this.vBorderBottom2 = vBorderBottom2;
    this.vBorderLeft2 = vBorderLeft2;
    this.vBorderRight2 = vBorderRight2;
    this.vBorderTop2 = vBorderTop2;
    this.vBottom2 = vBottom2;
    this.vGallery2 = vGallery2;
    this.vLeft2 = vLeft2;
    this.vRight2 = vRight2;
    this.vTop2 = vTop2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, so the parent only lends layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    // Each step overwrites id before its lookup. When a lookup returns null, the break leaves id
    // holding exactly the view that was missing.
    missingId: {
      id = R.id.backButton2;
      // findChildViewById is generic, so a view found under this id but of another class fails
      // with ClassCastException at the assignment, not with the NullPointerException below.
      ImageView backButton2 = ViewBindings.findChildViewById(rootView, id);
      if (backButton2 == null) {
        break missingId;
      }

      // The resource id is camera_view rather than the field name, so a missing camera is reported
      // under the name camera_view.
      id = R.id.camera_view;
      CameraView cameraView = ViewBindings.findChildViewById(rootView, id);
      if (cameraView == null) {
        break missingId;
      }

      // Likewise the id here is fab_camera, and that name, not fabCamera, appears in the error for
      // a missing button.
      id = R.id.fab_camera;
      FloatingActionButton fabCamera = ViewBindings.findChildViewById(rootView, id);
      if (fabCamera == null) {
        break missingId;
      }

      id = R.id.groupType1;
      Group groupType1 = ViewBindings.findChildViewById(rootView, id);
      if (groupType1 == null) {
        break missingId;
      }

      id = R.id.groupType2;
      Group groupType2 = ViewBindings.findChildViewById(rootView, id);
      if (groupType2 == null) {
        break missingId;
      }

      id = R.id.ivGallery2;
      ImageView ivGallery2 = ViewBindings.findChildViewById(rootView, id);
      if (ivGallery2 == null) {
        break missingId;
      }

      id = R.id.ivTakePicture2;
      ImageView ivTakePicture2 = ViewBindings.findChildViewById(rootView, id);
      if (ivTakePicture2 == null) {
        break missingId;
      }

      // The root cast happens midway through the lookups. If backButton2 through ivTakePicture2
      // are all found but the root is not a ConstraintLayout, a ClassCastException is raised here
      // and the remaining lookups never run.
      ConstraintLayout rlCamera = (ConstraintLayout) rootView;

      id = R.id.sCameraButton1;
      Space sCameraButton1 = ViewBindings.findChildViewById(rootView, id);
      if (sCameraButton1 == null) {
        break missingId;
      }

      id = R.id.tvGallery2;
      TextView tvGallery2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery2 == null) {
        break missingId;
      }

      id = R.id.tvImageLegend2;
      TextView tvImageLegend2 = ViewBindings.findChildViewById(rootView, id);
      if (tvImageLegend2 == null) {
        break missingId;
      }

      id = R.id.vBorderBottom2;
      View vBorderBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (vBorderBottom2 == null) {
        break missingId;
      }

      id = R.id.vBorderLeft2;
      View vBorderLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (vBorderLeft2 == null) {
        break missingId;
      }

      id = R.id.vBorderRight2;
      View vBorderRight2 = ViewBindings.findChildViewById(rootView, id);
      if (vBorderRight2 == null) {
        break missingId;
      }

      id = R.id.vBorderTop2;
      View vBorderTop2 = ViewBindings.findChildViewById(rootView, id);
      if (vBorderTop2 == null) {
        break missingId;
      }

      id = R.id.vBottom2;
      View vBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (vBottom2 == null) {
        break missingId;
      }

      id = R.id.vGallery2;
      View vGallery2 = ViewBindings.findChildViewById(rootView, id);
      if (vGallery2 == null) {
        break missingId;
      }

      id = R.id.vLeft2;
      View vLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (vLeft2 == null) {
        break missingId;
      }

      id = R.id.vRight2;
      View vRight2 = ViewBindings.findChildViewById(rootView, id);
      if (vRight2 == null) {
        break missingId;
      }

      id = R.id.vTop2;
      View vTop2 = ViewBindings.findChildViewById(rootView, id);
      if (vTop2 == null) {
        break missingId;
      }

      // The root is passed again as the first argument, so rootView and rlCamera name the same
      // view.
      return new ActivityCameraBinding((ConstraintLayout) rootView, backButton2, cameraView,
          fabCamera, groupType1, groupType2, ivGallery2, ivTakePicture2, rlCamera, sCameraButton1,
          tvGallery2, tvImageLegend2, vBorderBottom2, vBorderLeft2, vBorderRight2, vBorderTop2,
          vBottom2, vGallery2, vLeft2, vRight2, vTop2);
    }
    // Example: if backButton2 through groupType2 are found but ivGallery2 is not, id still holds
    // R.id.ivGallery2 and the message ends in id/ivGallery2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
