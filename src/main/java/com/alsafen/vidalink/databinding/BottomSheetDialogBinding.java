/*
 * Wraps an inflated bottom_sheet_dialog view tree: a close button, a title, and three LinearLayout
 * rows, each paired with a text view. The root LinearLayout is also exposed as
 * layoutBottomSheetSortBy. Both inflate overloads end in bind. bind checks eight child ids in a
 * fixed order and builds the binding only when all are present. Otherwise it throws naming the
 * first missing id, so later ids are never checked.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCloseBottomSheet;

  /**
   * This is the same object as rootView. bind fills it from the root itself, so it needs no lookup
   * and cannot be reported as missing.
   */
  @NonNull
  public final LinearLayout layoutBottomSheetSortBy;

  @NonNull
  public final LinearLayout llItemBestPrice;

  @NonNull
  public final LinearLayout llItemDistance;

  @NonNull
  public final LinearLayout llItemRating;

  @NonNull
  public final AppCompatTextView tvBottomSheetTitle;

  @NonNull
  public final AppCompatTextView tvItemBestPrice;

  @NonNull
  public final AppCompatTextView tvItemDistance;

  @NonNull
  public final AppCompatTextView tvItemRating;

  private BottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCloseBottomSheet,
      @NonNull LinearLayout layoutBottomSheetSortBy, @NonNull LinearLayout llItemBestPrice,
      @NonNull LinearLayout llItemDistance, @NonNull LinearLayout llItemRating,
      @NonNull AppCompatTextView tvBottomSheetTitle, @NonNull AppCompatTextView tvItemBestPrice,
      @NonNull AppCompatTextView tvItemDistance, @NonNull AppCompatTextView tvItemRating) {
    this.rootView = rootView;
    this.btnCloseBottomSheet = btnCloseBottomSheet;
    this.layoutBottomSheetSortBy = layoutBottomSheetSortBy;
    this.llItemBestPrice = llItemBestPrice;
    this.llItemDistance = llItemDistance;
    this.llItemRating = llItemRating;
    this.tvBottomSheetTitle = tvBottomSheetTitle;
    this.tvItemBestPrice = tvItemBestPrice;
    this.tvItemDistance = tvItemDistance;
    this.tvItemRating = tvItemRating;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the new root itself. When attachToParent is true
    // the view is added to parent below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so the reported id depends on this
      // sequence.
      id = R.id.btnCloseBottomSheet;
      MaterialButton btnCloseBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBottomSheet == null) {
        break missingId;
      }

      // This cast runs only after btnCloseBottomSheet is found. A root that is not a LinearLayout
      // therefore throws ClassCastException here, unless the button is missing, in which case the
      // missing-view exception comes first.
      LinearLayout layoutBottomSheetSortBy = (LinearLayout) rootView;

      id = R.id.llItemBestPrice;
      LinearLayout llItemBestPrice = ViewBindings.findChildViewById(rootView, id);
      if (llItemBestPrice == null) {
        break missingId;
      }

      id = R.id.llItemDistance;
      LinearLayout llItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (llItemDistance == null) {
        break missingId;
      }

      id = R.id.llItemRating;
      LinearLayout llItemRating = ViewBindings.findChildViewById(rootView, id);
      if (llItemRating == null) {
        break missingId;
      }

      id = R.id.tvBottomSheetTitle;
      // findChildViewById's result is cast to the declared type. A view with this id but of
      // another class throws ClassCastException instead of counting as missing.
      AppCompatTextView tvBottomSheetTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetTitle == null) {
        break missingId;
      }

      id = R.id.tvItemBestPrice;
      AppCompatTextView tvItemBestPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBestPrice == null) {
        break missingId;
      }

      id = R.id.tvItemDistance;
      AppCompatTextView tvItemDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvItemDistance == null) {
        break missingId;
      }

      id = R.id.tvItemRating;
      AppCompatTextView tvItemRating = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRating == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as layoutBottomSheetSortBy, so both fields hold
      // the same view.
      return new BottomSheetDialogBinding((LinearLayout) rootView, btnCloseBottomSheet,
          layoutBottomSheetSortBy, llItemBestPrice, llItemDistance, llItemRating, tvBottomSheetTitle,
          tvItemBestPrice, tvItemDistance, tvItemRating);
    }
    // Example: if the first four lookups succeed and tvBottomSheetTitle is absent, id holds
    // R.id.tvBottomSheetTitle. The three text lookups after it are never made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
