/*
 * Wraps the medicine_refund_item layout, exposing its card, delete image and name text as typed
 * fields. inflate expands the layout under an optional parent and hands the root to bind, which
 * finds cvContent, ivDelete and tvNameMedItem in that order. The first missing child stops the
 * search and raises a NullPointerException with its resource name. Otherwise the private
 * constructor stores all three with the LinearLayout root.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * A complete {@link ViewBinding} implementation for a layout.
 */
public final class MedicineRefundItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContent;

  /**
   * Declared as a plain ImageView, so bind accepts any ImageView subclass under R.id.ivDelete.
   */
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final AppCompatTextView tvNameMedItem;

  private MedicineRefundItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvContent,
      @NonNull ImageView ivDelete, @NonNull AppCompatTextView tvNameMedItem) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivDelete = ivDelete;
    this.tvNameMedItem = tvNameMedItem;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineRefundItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineRefundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by addView below, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.medicine_refund_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineRefundItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // Each lookup that returns null breaks to the throw after this block, leaving later views
    // unchecked.
    missingId: {
      id = R.id.cvContent;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvNameMedItem;
      AppCompatTextView tvNameMedItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNameMedItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast even after all three children are
      // found.
      return new MedicineRefundItemBinding((LinearLayout) rootView, cvContent, ivDelete,
          tvNameMedItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
