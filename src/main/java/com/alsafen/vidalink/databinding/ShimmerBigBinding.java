/*
 * Binds the shimmer_big layout, a ConstraintLayout root holding one required View with id v0,
 * either by inflating it or by wrapping an existing root.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ShimmerBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View v0;

  private ShimmerBigBinding(@NonNull ConstraintLayout rootView, @NonNull View v0) {
    this.rootView = rootView;
    this.v0 = v0;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes are not turned into LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is done by the addView call that
    // follows.
    View root = inflater.inflate(R.layout.shimmer_big, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBigBinding bind(@NonNull View rootView) {
    // With a single view to find, one direct check replaces the labeled block the other bindings
    // use; the thrown message has the same form.
    int id = R.id.v0;
    View v0 = ViewBindings.findChildViewById(rootView, id);
    if (v0 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout, even though v0 was found.
    return new ShimmerBigBinding((ConstraintLayout) rootView, v0);
  }
}
