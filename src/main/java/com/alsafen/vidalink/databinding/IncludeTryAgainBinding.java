/*
 * Binds the include_try_again layout, which holds an AppCompatButton and an AppCompatTextView
 * inside a ConstraintLayout root. inflate creates the tree and calls bind. bind resolves both ids
 * and returns an immutable holder, or throws a NullPointerException with the resource name of the
 * first id that is absent.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class IncludeTryAgainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findChildViewById is generic, so the view under this id is cast to AppCompatButton at
   * assignment. A view of another type under that id fails with ClassCastException rather than
   * with the missing-view error.
   */
  @NonNull
  public final AppCompatButton btTryAgain;

  @NonNull
  public final AppCompatTextView tvLoadNotPossible;

  private IncludeTryAgainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btTryAgain, @NonNull AppCompatTextView tvLoadNotPossible) {
    this.rootView = rootView;
    this.btTryAgain = btTryAgain;
    this.tvLoadNotPossible = tvLoadNotPossible;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTryAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTryAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root has only two outcomes. It stays detached when attachToParent is false, or it is
    // added at the end of parent's child list by addView. A null parent with attachToParent true
    // fails at that addView.
    View root = inflater.inflate(R.layout.include_try_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTryAgainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still in `id`.
    int id;
    missingId: {
      id = R.id.btTryAgain;
      AppCompatButton btTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (btTryAgain == null) {
        break missingId;
      }

      id = R.id.tvLoadNotPossible;
      AppCompatTextView tvLoadNotPossible = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadNotPossible == null) {
        break missingId;
      }

      return new IncludeTryAgainBinding((ConstraintLayout) rootView, btTryAgain,
          tvLoadNotPossible);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
