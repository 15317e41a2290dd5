/*
 * Wraps the names_adapter layout, giving typed access to the tvName text view and the vDivider
 * view under a ConstraintLayout root. inflate expands the layout and passes it to bind. bind looks
 * up tvName, then vDivider, and throws a NullPointerException with the resource name of the first
 * one missing; on success it builds the binding through the private constructor.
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
public final class NamesAdapterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvName;

  /**
   * A plain View, so whatever class the layout uses under R.id.vDivider is accepted.
   */
  @NonNull
  public final View vDivider;

  private NamesAdapterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvName,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.vDivider = vDivider;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NamesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NamesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; with attachToParent true, the addView below requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.names_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NamesAdapterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view ID, reported if that view is missing.
    int id;
    // If tvName is missing, the break skips the vDivider lookup, so only tvName is reported.
    missingId: {
      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.vDivider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new NamesAdapterBinding((ConstraintLayout) rootView, tvName, vDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
