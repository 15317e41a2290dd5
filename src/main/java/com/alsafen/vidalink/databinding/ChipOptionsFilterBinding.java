/*
 * Wraps a chip_options_filter layout whose root is itself a Chip, with no child views to look up.
 * bind only checks for null and casts.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alsafen.vidalink.R;
import com.google.android.material.chip.Chip;

public final class ChipOptionsFilterBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  private ChipOptionsFilterBinding(@NonNull Chip rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static ChipOptionsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChipOptionsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chip_options_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChipOptionsFilterBinding bind(@NonNull View rootView) {
    // The null check is explicit because, with no child lookup, nothing else here would reject a
    // null root. The cast below throws ClassCastException if the root is not a Chip.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ChipOptionsFilterBinding((Chip) rootView);
  }
}
