/*
 * Wraps the month_adapter layout, whose ConstraintLayout root is also exposed as clRoot, along
 * with a label and a vSelected view. inflate expands the layout and hands it to bind. bind casts
 * the root, then looks up tvLabel and vSelected, and throws a NullPointerException naming the
 * first one missing.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * A complete {@link ViewBinding} implementation for a layout.
 */
public final class MonthAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot's result; bind fills it from the root cast, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvLabel;

  /**
   * Typed as a plain View, so any view class under R.id.vSelected is accepted.
   */
  @NonNull
  public final View vSelected;

  private MonthAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clRoot,
      @NonNull TextView tvLabel, @NonNull View vSelected) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvLabel = tvLabel;
    this.vSelected = vSelected;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MonthAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MonthAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.month_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MonthAdapterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The root cast comes first, before any id assignment, so a wrong root type throws
      // ClassCastException without reaching the missing-ID message.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.vSelected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      return new MonthAdapterBinding((ConstraintLayout) rootView, clRoot, tvLabel, vSelected);
    }
    // Reached only after a break, so id is already set; for example, a missing vSelected gives a
    // name ending in id/vSelected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
