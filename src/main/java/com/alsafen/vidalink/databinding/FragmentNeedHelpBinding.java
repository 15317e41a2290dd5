/*
 * Binds the fragment_need_help layout, whose only looked-up child is one FrameLayout inside a
 * ConstraintLayout root. Either inflate overload builds the tree and passes it to bind; bind
 * throws if that child is absent.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentNeedHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flNeedHelp;

  /**
   * Called only from bind, after the FrameLayout lookup has returned a non-null view.
   */
  private FragmentNeedHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flNeedHelp) {
    this.rootView = rootView;
    this.flNeedHelp = flNeedHelp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and parent only provides layout
    // parameters; attachToParent set to true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast on success throws ClassCastException.
   */
  @NonNull
  public static FragmentNeedHelpBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.flNeedHelp;
      FrameLayout flNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (flNeedHelp == null) {
        break missingId;
      }

      return new FragmentNeedHelpBinding((ConstraintLayout) rootView, flNeedHelp);
    }
    // With a single lookup, any failure reports the flNeedHelp id by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
