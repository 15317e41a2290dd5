/*
 * Binds the vidalink_loading_field layout, a ConstraintLayout root with one ProgressBar,
 * pbLoadingField. Callers get an instance from inflate, which inflates and then binds, or from
 * bind on an existing view. bind fails with a NullPointerException carrying the resource name when
 * the ProgressBar is absent.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class VidalinkLoadingFieldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar pbLoadingField;

  /**
   * Reached only from bind, after the ProgressBar lookup has succeeded.
   */
  private VidalinkLoadingFieldBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar pbLoadingField) {
    this.rootView = rootView;
    this.pbLoadingField = pbLoadingField;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VidalinkLoadingFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VidalinkLoadingFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps LayoutInflater returning the root instead of parent. The manual addView attaches
    // it afterwards and needs parent to be non-null.
    View root = inflater.inflate(R.layout.vidalink_loading_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VidalinkLoadingFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.pbLoadingField;
      ProgressBar pbLoadingField = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingField == null) {
        break missingId;
      }

      // A ClassCastException is thrown here if the found ProgressBar sits under a root that is not
      // a ConstraintLayout.
      return new VidalinkLoadingFieldBinding((ConstraintLayout) rootView, pbLoadingField);
    }
    // When the block is left early, the only possible id is R.id.pbLoadingField, and
    // getResourceName renders it as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
