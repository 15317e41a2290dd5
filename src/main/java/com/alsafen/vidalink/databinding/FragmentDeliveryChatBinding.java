/*
 * Binds the fragment_delivery_chat layout: a ConstraintLayout root, a FrameLayout and an included
 * sub-layout wrapped by IncludeLifePopUpBinding. Both inflate methods build the tree and call
 * bind. bind casts the root, then finds flChat and includeLifePopUp by id, binding the latter as a
 * nested object. A missing view ends in a NullPointerException carrying its resource name.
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

public final class FragmentDeliveryChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: the root itself is stored a second time, so clRoot and getRoot()
   * are the same view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final IncludeLifePopUpBinding includeLifePopUp;

  private FragmentDeliveryChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flChat,
      @NonNull IncludeLifePopUpBinding includeLifePopUp) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flChat = flChat;
    this.includeLifePopUp = includeLifePopUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done below and requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_delivery_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryChatBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // first.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flChat;
      FrameLayout flChat = ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = R.id.includeLifePopUp;
      View includeLifePopUp = ViewBindings.findChildViewById(rootView, id);
      if (includeLifePopUp == null) {
        break missingId;
      }
      // The included view is passed on to the nested binding; this method only checks that the
      // include itself was found.
      IncludeLifePopUpBinding binding_includeLifePopUp = IncludeLifePopUpBinding.bind(includeLifePopUp);

      return new FragmentDeliveryChatBinding((ConstraintLayout) rootView, clRoot, flChat,
          binding_includeLifePopUp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
