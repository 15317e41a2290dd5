/*
 * Binds the source_dialog layout to final fields: a RelativeLayout root holding two
 * MaterialButtons, three image views, a nested ConstraintLayout and a title text view. inflate
 * creates the view tree and hands it to bind. bind resolves each of the seven child ids in turn
 * and either builds the binding with all of them or throws, naming the first id it could not find.
 * The instance holds no other state, so it can be discarded along with its views.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

public final class SourceDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton btnGallery;

  @NonNull
  public final MaterialButton btnPhoto;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivGalery;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final ConstraintLayout ll;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SourceDialogBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton btnGallery,
      @NonNull MaterialButton btnPhoto, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivGalery, @NonNull AppCompatImageView ivPhoto,
      @NonNull ConstraintLayout ll, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnGallery = btnGallery;
    this.btnPhoto = btnPhoto;
    this.ivClose = ivClose;
    this.ivGalery = ivGalery;
    this.ivPhoto = ivPhoto;
    this.ll = ll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when no parent is known: the layout is inflated without parent layout params and
   * is not attached anywhere.
   */
  @NonNull
  public static SourceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false so that the returned root is the inflated view itself rather
    // than parent; the optional attach happens afterwards, and a null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.source_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Each step stores its id before the lookup, so when a view is absent the break leaves id
    // pointing at it; for example, a layout without ivClose stops after btnPhoto and reports
    // ivClose.
    missingId: {
      id = R.id.btnGallery;
      MaterialButton btnGallery = ViewBindings.findChildViewById(rootView, id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      MaterialButton btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivGalery;
      AppCompatImageView ivGalery = ViewBindings.findChildViewById(rootView, id);
      if (ivGalery == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ll;
      ConstraintLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new SourceDialogBinding((RelativeLayout) rootView, btnGallery, btnPhoto, ivClose,
          ivGalery, ivPhoto, ll, tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
