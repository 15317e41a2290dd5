/*
 * Binds the activity_need_help layout, whose ConstraintLayout root must contain a
 * FragmentContainerView with id fcChat. inflate builds the tree and defers to bind, which looks
 * that one view up and returns an object holding it and the root, or throws a NullPointerException
 * naming the id when it is absent.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ActivityNeedHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView fcChat;

  private ActivityNeedHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView fcChat) {
    this.rootView = rootView;
    this.fcChat = fcChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater returning this layout's root rather than the parent; attaching is
    // done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_need_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedHelpBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, fcChat is the only id this block can exit with.
    missingId: {
      id = R.id.fcChat;
      FragmentContainerView fcChat = ViewBindings.findChildViewById(rootView, id);
      if (fcChat == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityNeedHelpBinding((ConstraintLayout) rootView, fcChat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
