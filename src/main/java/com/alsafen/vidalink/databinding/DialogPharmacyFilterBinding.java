/*
 * Holds typed references to the pharmacy filter dialog's views: a search button, four check boxes,
 * a close icon and a title. inflate builds the layout and passes its root to bind, or callers can
 * use bind on a root they already have. bind looks up each required child by id and throws, naming
 * the first one it cannot find, so a returned instance has every field set.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

public final class DialogPharmacyFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btFilteredSearch;

  @NonNull
  public final CheckBox cb24h;

  @NonNull
  public final CheckBox cbManipulationPharmacy;

  @NonNull
  public final CheckBox cbOpenNow;

  @NonNull
  public final CheckBox cbWellRatedFirst;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  private DialogPharmacyFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btFilteredSearch, @NonNull CheckBox cb24h,
      @NonNull CheckBox cbManipulationPharmacy, @NonNull CheckBox cbOpenNow,
      @NonNull CheckBox cbWellRatedFirst, @NonNull ImageView ivClose,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btFilteredSearch = btFilteredSearch;
    this.cb24h = cb24h;
    this.cbManipulationPharmacy = cbManipulationPharmacy;
    this.cbOpenNow = cbOpenNow;
    this.cbWellRatedFirst = cbWellRatedFirst;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPharmacyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPharmacyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when attaching. The parent is still given, so the root's
    // layout params are built for that parent, and addView below does the actual attaching. parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pharmacy_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPharmacyFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Lookups
    // run in this order and only the first missing view is reported. For example, with cb24h
    // absent, btFilteredSearch is found and the message names cb24h.
    missingId: {
      id = R.id.btFilteredSearch;
      MaterialButton btFilteredSearch = ViewBindings.findChildViewById(rootView, id);
      if (btFilteredSearch == null) {
        break missingId;
      }

      id = R.id.cb24h;
      CheckBox cb24h = ViewBindings.findChildViewById(rootView, id);
      if (cb24h == null) {
        break missingId;
      }

      id = R.id.cbManipulationPharmacy;
      CheckBox cbManipulationPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (cbManipulationPharmacy == null) {
        break missingId;
      }

      id = R.id.cbOpenNow;
      CheckBox cbOpenNow = ViewBindings.findChildViewById(rootView, id);
      if (cbOpenNow == null) {
        break missingId;
      }

      id = R.id.cbWellRatedFirst;
      CheckBox cbWellRatedFirst = ViewBindings.findChildViewById(rootView, id);
      if (cbWellRatedFirst == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new DialogPharmacyFilterBinding((ConstraintLayout) rootView, btFilteredSearch, cb24h,
          cbManipulationPharmacy, cbOpenNow, cbWellRatedFirst, ivClose, tvTitle);
    }
    // Converts the numeric id into its full resource name, so the exception says which element the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
