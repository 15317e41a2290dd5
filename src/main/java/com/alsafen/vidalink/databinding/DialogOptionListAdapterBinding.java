/*
 * Gives typed access to the views of the dialog_option_list_adapter layout: an item text and an
 * included divider under a ConstraintLayout root. bind finds the divider's root view by id and
 * passes it to DividerBinding.bind. It stores the returned nested binding rather than the raw
 * view.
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

public final class DialogOptionListAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the DividerBinding returned by DividerBinding.bind, not a View.
   */
  @NonNull
  public final DividerBinding iDivider;

  @NonNull
  public final TextView tvItem;

  private DialogOptionListAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerBinding iDivider, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.iDivider = iDivider;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOptionListAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOptionListAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_option_list_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOptionListAdapterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.iDivider;
      // Typed as plain View because it is only handed on to DividerBinding.bind.
      View iDivider = ViewBindings.findChildViewById(rootView, id);
      if (iDivider == null) {
        break missingId;
      }
      // The divider is wrapped before tvItem is checked, so a layout missing tvItem still runs
      // DividerBinding.bind and then throws.
      DividerBinding binding_iDivider = DividerBinding.bind(iDivider);

      id = R.id.tvItem;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      return new DialogOptionListAdapterBinding((ConstraintLayout) rootView, binding_iDivider,
          tvItem);
    }
    // Example: a missing iDivider breaks before any wrapping, with id left at R.id.iDivider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
