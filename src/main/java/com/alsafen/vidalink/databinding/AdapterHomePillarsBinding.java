/*
 * Binds the adapter_home_pillars layout, whose ConstraintLayout root holds two image views and two
 * text views. inflate builds the view tree and calls bind, which looks up each child by id and
 * hands all four to the private constructor only when none is missing. Callers then use the public
 * fields and getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * adapter_home_pillars layout
 */
public final class AdapterHomePillarsBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the layout's root must be
   * of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNotificationTag;

  @NonNull
  public final AppCompatImageView ivPillarImage;

  @NonNull
  public final AppCompatTextView tvNewTag;

  @NonNull
  public final AppCompatTextView tvPillarName;

  /**
   * Private, so every instance comes from bind with all four children found.
   */
  private AdapterHomePillarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNotificationTag, @NonNull AppCompatImageView ivPillarImage,
      @NonNull AppCompatTextView tvNewTag, @NonNull AppCompatTextView tvPillarName) {
    this.rootView = rootView;
    this.ivNotificationTag = ivNotificationTag;
    this.ivPillarImage = ivPillarImage;
    this.tvNewTag = tvNewTag;
    this.tvPillarName = tvPillarName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePillarsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePillarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout parameters here; attaching happens below and needs
    // a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_home_pillars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePillarsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order shown and id is set before each, so a break leaves id naming the
    // first missing child; e.g. if both image views are found but tvNewTag is not, id is
    // R.id.tvNewTag.
    missingId: {
      id = R.id.ivNotificationTag;
      // The lookup's type comes from this variable, so a view with this id of another class throws
      // ClassCastException here.
      AppCompatImageView ivNotificationTag = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationTag == null) {
        break missingId;
      }

      id = R.id.ivPillarImage;
      AppCompatImageView ivPillarImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPillarImage == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      AppCompatTextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tvPillarName;
      AppCompatTextView tvPillarName = ViewBindings.findChildViewById(rootView, id);
      if (tvPillarName == null) {
        break missingId;
      }

      return new AdapterHomePillarsBinding((ConstraintLayout) rootView, ivNotificationTag,
          ivPillarImage, tvNewTag, tvPillarName);
    }
    // Reached only through a break; the resource name makes the exception message name the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
