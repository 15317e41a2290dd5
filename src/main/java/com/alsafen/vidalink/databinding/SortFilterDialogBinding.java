/*
 * Holds typed references to the views of the sort_filter_dialog layout: a button, a RecyclerView
 * and a title TextView under a ConstraintLayout root. Callers either inflate the layout, which
 * then hands the tree to bind, or call bind on a view tree they already have. bind looks up every
 * child by id and throws with the missing id's resource name, so a binding it returns has every
 * field non-null.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class SortFilterDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btDialogButton;

  @NonNull
  public final RecyclerView rvDialogItems;

  @NonNull
  public final TextView tvSortFilter;

  private SortFilterDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btDialogButton, @NonNull RecyclerView rvDialogItems,
      @NonNull TextView tvSortFilter) {
    this.rootView = rootView;
    this.btDialogButton = btDialogButton;
    this.rvDialogItems = rvDialogItems;
    this.tvSortFilter = tvSortFilter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortFilterDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortFilterDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params
    // and attaching is left to addView below; parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.sort_filter_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortFilterDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups run in this order, and the first one that returns null breaks out of the block, so
    // only that id is reported and the ids after it are not checked.
    missingId: {
      id = R.id.btDialogButton;
      AppCompatButton btDialogButton = ViewBindings.findChildViewById(rootView, id);
      if (btDialogButton == null) {
        break missingId;
      }

      id = R.id.rvDialogItems;
      RecyclerView rvDialogItems = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogItems == null) {
        break missingId;
      }

      id = R.id.tvSortFilter;
      TextView tvSortFilter = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFilter == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new SortFilterDialogBinding((ConstraintLayout) rootView, btDialogButton,
          rvDialogItems, tvSortFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
