/*
 * Wraps the medicine_search_item layout, whose ConstraintLayout root holds one required text view,
 * tvSearchItem. inflate expands the layout and passes it to bind, which throws a
 * NullPointerException naming tvSearchItem if it is absent.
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
public final class MedicineSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSearchItem;

  private MedicineSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvSearchItem) {
    this.rootView = rootView;
    this.tvSearchItem = tvSearchItem;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below attaches the view when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.medicine_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineSearchItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // With only one lookup, breaking out leaves id at R.id.tvSearchItem, so the message names that
    // view.
    missingId: {
      id = R.id.tvSearchItem;
      TextView tvSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchItem == null) {
        break missingId;
      }

      // The root is cast here, after the lookup, so a non-ConstraintLayout root with the child
      // present fails with ClassCastException.
      return new MedicineSearchItemBinding((ConstraintLayout) rootView, tvSearchItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
