/*
 * Binds R.layout.adapter_medicine_filter, a ConstraintLayout root holding the text view
 * tvMedicineName and the view viewDivider, to typed fields. Inflation goes through bind, which
 * checks both children in declared order before building the object, so a returned binding never
 * holds a null child.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class AdapterMedicineFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvMedicineName;

  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to create an instance, and every field is set exactly once.
   */
  private AdapterMedicineFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvMedicineName, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvMedicineName = tvMedicineName;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedicineFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no layout params from the root's layout_ attributes;
    // the view gets params only when a parent later adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedicineFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_medicine_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedicineFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.tvMedicineName;
      AppCompatTextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException, which can
      // happen only after both lookups passed.
      return new AdapterMedicineFilterBinding((ConstraintLayout) rootView, tvMedicineName,
          viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
