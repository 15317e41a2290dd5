/*
 * Binds the fragment_chatbot layout: a ConstraintLayout root with a FrameLayout, an ImageView and
 * a ProgressBar found by id. Both inflate methods build the tree and call bind. bind requires all
 * three children and otherwise throws a NullPointerException carrying the resource name of the
 * first one missing. The root is also exposed through its own field.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentChatbotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a separate child: bind stores the root itself here, so clRootChatBot and getRoot()
   * are the same view.
   */
  @NonNull
  public final ConstraintLayout clRootChatBot;

  @NonNull
  public final FrameLayout flChat;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final ProgressBar pbLoading;

  private FragmentChatbotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRootChatBot, @NonNull FrameLayout flChat,
      @NonNull ImageView ivErrorImage, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.clRootChatBot = clRootChatBot;
    this.flChat = flChat;
    this.ivErrorImage = ivErrorImage;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatbotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the tree comes back unattached; parent only supplies
    // layout parameters, and attaching happens explicitly below.
    View root = inflater.inflate(R.layout.fragment_chatbot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatbotBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      // The cast comes first, so a root of another type fails with ClassCastException before any
      // child is looked up.
      ConstraintLayout clRootChatBot = (ConstraintLayout) rootView;

      id = R.id.flChat;
      FrameLayout flChat = ViewBindings.findChildViewById(rootView, id);
      if (flChat == null) {
        break missingId;
      }

      id = R.id.ivErrorImage;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      // pbLoading is the last required child; once it is found, every constructor argument is
      // non-null.
      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      return new FragmentChatbotBinding((ConstraintLayout) rootView, clRootChatBot, flChat,
          ivErrorImage, pbLoading);
    }
    // getResourceName gives the package:type/name form, e.g. com.alsafen.vidalink:id/flChat.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
