/*
 * Binds R.layout.adapter_prescription_items to typed references on a ConstraintLayout root: a
 * horizontal scroll view, an image view, a linear layout, a space, five text views and a plain
 * separator view. Both inflate overloads produce the view tree and pass its root to bind. bind
 * resolves the ten children by id in declared order, stops at the first missing one and throws
 * with its resource name. The private constructor runs only after all ten are found, so every
 * public field of a returned binding is non-null.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class AdapterPrescriptionItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Lookups in bind reach any depth under the root, so a field can refer to a view nested inside
   * another bound view, not just a direct child of the root.
   */
  @NonNull
  public final HorizontalScrollView hsvMedicineStatus;

  @NonNull
  public final AppCompatImageView ivMedicineStatusHelp;

  @NonNull
  public final LinearLayout llMedicineStatus;

  @NonNull
  public final Space spacerTags;

  @NonNull
  public final AppCompatTextView tvBuyUntil;

  @NonNull
  public final AppCompatTextView tvFirstTag;

  @NonNull
  public final AppCompatTextView tvMedicineAdditionalInfo;

  @NonNull
  public final AppCompatTextView tvMedicineName;

  @NonNull
  public final AppCompatTextView tvSecondTag;

  @NonNull
  public final View viewSeparator;

  private AdapterPrescriptionItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView hsvMedicineStatus,
      @NonNull AppCompatImageView ivMedicineStatusHelp, @NonNull LinearLayout llMedicineStatus,
      @NonNull Space spacerTags, @NonNull AppCompatTextView tvBuyUntil,
      @NonNull AppCompatTextView tvFirstTag, @NonNull AppCompatTextView tvMedicineAdditionalInfo,
      @NonNull AppCompatTextView tvMedicineName, @NonNull AppCompatTextView tvSecondTag,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.hsvMedicineStatus = hsvMedicineStatus;
    this.ivMedicineStatusHelp = ivMedicineStatusHelp;
    this.llMedicineStatus = llMedicineStatus;
    this.spacerTags = spacerTags;
    this.tvBuyUntil = tvBuyUntil;
    this.tvFirstTag = tvFirstTag;
    this.tvMedicineAdditionalInfo = tvMedicineAdditionalInfo;
    this.tvMedicineName = tvMedicineName;
    this.tvSecondTag = tvSecondTag;
    this.viewSeparator = viewSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrescriptionItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root has no parent and no layout params from
    // one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrescriptionItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only supplies layout params here. When attachToParent is true the root
    // is added below instead, and a null parent then throws at addView.
    View root = inflater.inflate(R.layout.adapter_prescription_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrescriptionItemsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A missing child ends the block through break before the constructor runs. For example, if
    // tvBuyUntil is absent, id stays R.id.tvBuyUntil and the lookups from tvFirstTag onward never
    // run.
    missingId: {
      id = R.id.hsvMedicineStatus;
      HorizontalScrollView hsvMedicineStatus = ViewBindings.findChildViewById(rootView, id);
      if (hsvMedicineStatus == null) {
        break missingId;
      }

      id = R.id.ivMedicineStatusHelp;
      AppCompatImageView ivMedicineStatusHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivMedicineStatusHelp == null) {
        break missingId;
      }

      id = R.id.llMedicineStatus;
      LinearLayout llMedicineStatus = ViewBindings.findChildViewById(rootView, id);
      if (llMedicineStatus == null) {
        break missingId;
      }

      id = R.id.spacerTags;
      Space spacerTags = ViewBindings.findChildViewById(rootView, id);
      if (spacerTags == null) {
        break missingId;
      }

      id = R.id.tvBuyUntil;
      AppCompatTextView tvBuyUntil = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyUntil == null) {
        break missingId;
      }

      id = R.id.tvFirstTag;
      AppCompatTextView tvFirstTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstTag == null) {
        break missingId;
      }

      id = R.id.tvMedicineAdditionalInfo;
      AppCompatTextView tvMedicineAdditionalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineAdditionalInfo == null) {
        break missingId;
      }

      id = R.id.tvMedicineName;
      AppCompatTextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tvSecondTag;
      AppCompatTextView tvSecondTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondTag == null) {
        break missingId;
      }

      id = R.id.viewSeparator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // All ten lookups succeeded; casting the root to ConstraintLayout throws ClassCastException
      // if the layout's root is another type.
      return new AdapterPrescriptionItemsBinding((ConstraintLayout) rootView, hsvMedicineStatus,
          ivMedicineStatusHelp, llMedicineStatus, spacerTags, tvBuyUntil, tvFirstTag,
          tvMedicineAdditionalInfo, tvMedicineName, tvSecondTag, viewSeparator);
    }
    // id names the first absent child; getResourceName turns it into package:id/entry text for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
