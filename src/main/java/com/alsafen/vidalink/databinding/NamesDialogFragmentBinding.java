/*
 * Wraps the names_dialog_fragment layout, whose CardView root also appears as cvNamesDialog, with
 * the rvNames RecyclerView inside it. inflate expands the layout and passes it to bind. bind casts
 * the root and then requires rvNames, throwing a NullPointerException that names it when it is
 * absent.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * A complete {@link ViewBinding} implementation for a layout.
 */
public final class NamesDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same CardView that getRoot returns; filled by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CardView cvNamesDialog;

  @NonNull
  public final RecyclerView rvNames;

  private NamesDialogFragmentBinding(@NonNull CardView rootView, @NonNull CardView cvNamesDialog,
      @NonNull RecyclerView rvNames) {
    this.rootView = rootView;
    this.cvNamesDialog = cvNamesDialog;
    this.rvNames = rvNames;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NamesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamesDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.names_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamesDialogFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    missingId: {
      // The cast is not null-checked; a root of another type fails here with ClassCastException.
      CardView cvNamesDialog = (CardView) rootView;

      // This is the only ID lookup, so any missing-view error from bind names rvNames.
      id = R.id.rvNames;
      RecyclerView rvNames = ViewBindings.findChildViewById(rootView, id);
      if (rvNames == null) {
        break missingId;
      }

      return new NamesDialogFragmentBinding((CardView) rootView, cvNamesDialog, rvNames);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
