/*
 * Binds the medicine_adapter layout, whose root is a CardView, to its delete icon and
 * medicine-name text. The inflate overloads inflate the layout without attaching it, optionally
 * add it to the parent, then pass the root to bind. bind looks up both children and builds the
 * binding only if both exist; otherwise it throws naming the first missing id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class MedicineAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btDeleteRecipe;

  @NonNull
  public final AppCompatTextView tvMedicineName;

  private MedicineAdapterBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView btDeleteRecipe, @NonNull AppCompatTextView tvMedicineName) {
    this.rootView = rootView;
    this.btDeleteRecipe = btDeleteRecipe;
    this.tvMedicineName = tvMedicineName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the CardView itself, which bind needs as
    // its root; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.medicine_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in this order, so if both views are missing only btDeleteRecipe is reported,
    // because the break leaves id at that value.
    missingId: {
      id = R.id.btDeleteRecipe;
      AppCompatImageView btDeleteRecipe = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteRecipe == null) {
        break missingId;
      }

      id = R.id.tvMedicineName;
      AppCompatTextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is cast rather than searched for, and a
      // root that is not a CardView throws ClassCastException here.
      return new MedicineAdapterBinding((CardView) rootView, btDeleteRecipe, tvMedicineName);
    }
    // For example, a missing tvMedicineName leaves id equal to R.id.tvMedicineName, and the
    // message carries its package:id/tvMedicineName name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
