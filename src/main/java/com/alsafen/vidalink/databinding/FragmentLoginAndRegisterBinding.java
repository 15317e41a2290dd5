/*
 * Binds the seven required children of the fragment_login_and_register layout to typed fields,
 * among them three icon views, a horizontal progress bar and a FragmentContainerView. The inflate
 * overloads build the tree and pass the root to bind. bind resolves the children by id in order
 * and builds the binding only when all exist; otherwise it throws with the first missing id's
 * name.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentLoginAndRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names are camel-cased from the ids, so this field comes from R.id.fl_sacfaq, and
   * toolbarContainer comes from R.id.toolbar_container.
   */
  @NonNull
  public final FrameLayout flSacfaq;

  @NonNull
  public final ProgressBar horizontalProgressBar;

  @NonNull
  public final AppCompatImageView ivBackArrow;

  @NonNull
  public final AppCompatImageView ivHelpChat;

  @NonNull
  public final AppCompatImageView ivlogo;

  /**
   * Only the container view is held here; finding it says nothing about whether a fragment has
   * been added to it.
   */
  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  private FragmentLoginAndRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flSacfaq, @NonNull ProgressBar horizontalProgressBar,
      @NonNull AppCompatImageView ivBackArrow, @NonNull AppCompatImageView ivHelpChat,
      @NonNull AppCompatImageView ivlogo, @NonNull FragmentContainerView navHostFragment,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.flSacfaq = flSacfaq;
    this.horizontalProgressBar = horizontalProgressBar;
    this.ivBackArrow = ivBackArrow;
    this.ivHelpChat = ivHelpChat;
    this.ivlogo = ivlogo;
    this.navHostFragment = navHostFragment;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginAndRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's layout params from the XML are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginAndRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_login_and_register, parent, false);
    // Attachment happens here, after inflating detached; a null parent with attachToParent true
    // fails on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seven lookups run in field order, and the block exits at the first null. If ivHelpChat and
   * navHostFragment are both absent, the exception names ivHelpChat.
   */
  @NonNull
  public static FragmentLoginAndRegisterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.fl_sacfaq;
      FrameLayout flSacfaq = ViewBindings.findChildViewById(rootView, id);
      if (flSacfaq == null) {
        break missingId;
      }

      id = R.id.horizontalProgressBar;
      ProgressBar horizontalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (horizontalProgressBar == null) {
        break missingId;
      }

      id = R.id.ivBackArrow;
      AppCompatImageView ivBackArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivBackArrow == null) {
        break missingId;
      }

      id = R.id.ivHelpChat;
      AppCompatImageView ivHelpChat = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpChat == null) {
        break missingId;
      }

      id = R.id.ivlogo;
      AppCompatImageView ivlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivlogo == null) {
        break missingId;
      }

      id = R.id.navHostFragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout makes a layout with a different root type fail here,
      // even after every child was found.
      return new FragmentLoginAndRegisterBinding((ConstraintLayout) rootView, flSacfaq,
          horizontalProgressBar, ivBackArrow, ivHelpChat, ivlogo, navHostFragment,
          toolbarContainer);
    }
    // id still holds the lookup that broke out, and getResourceName turns it into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
