/*
 * Wraps the medicine_category_list_item layout in typed references to its card, icon and name
 * views. inflate expands the layout and passes the root to bind. bind looks up the card, icon and
 * name in that order and throws a NullPointerException naming the first missing one; otherwise it
 * builds the binding through the private constructor. The root must be a LinearLayout and doubles
 * as llRoot.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * A complete {@link ViewBinding} implementation for a layout.
 */
public final class MedicineCategoryListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCategory;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * Same object as the root returned by getRoot, since bind fills it by casting the root rather
   * than by ID lookup.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvName;

  private MedicineCategoryListItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCategory, @NonNull AppCompatImageView ivIcon,
      @NonNull LinearLayout llRoot, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cvCategory = cvCategory;
    this.ivIcon = ivIcon;
    this.llRoot = llRoot;
    this.tvName = tvName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MedicineCategoryListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MedicineCategoryListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout params; with
    // attachToParent true, parent must not be null for the addView below.
    View root = inflater.inflate(R.layout.medicine_category_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MedicineCategoryListItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // A failed lookup jumps past the return to the throw, so only the first missing view is
    // reported.
    missingId: {
      id = R.id.cvCategory;
      CardView cvCategory = ViewBindings.findChildViewById(rootView, id);
      if (cvCategory == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This cast throws ClassCastException, not the missing-ID exception, when the root is
      // another view type.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new MedicineCategoryListItemBinding((LinearLayout) rootView, cvCategory, ivIcon, llRoot,
          tvName);
    }
    // id still holds the failed lookup; for example, a missing ivIcon gives a name ending in
    // id/ivIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
