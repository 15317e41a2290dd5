/*
 * Inflates the fragment_generic_chat_bot layout and binds its ConstraintLayout root, an image
 * view, an image button, a progress bar, a toolbar, a web view and a nested
 * IncludeLifePopUpBinding for an included layout. inflate feeds bind, which checks children in
 * field order and stops at the first one that is missing. The nested binding comes from
 * IncludeLifePopUpBinding.bind on the included view, so callers reach those views through it.
 * clRootGenericChat and getRoot return the same root object.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentGenericChatBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btBackLandBoot;

  /**
   * Same object as rootView; it is taken from the root itself rather than found among the
   * children.
   */
  @NonNull
  public final ConstraintLayout clRootGenericChat;

  @NonNull
  public final ImageButton ibAchor;

  /**
   * Holds the binding for the included layout; its views are reached through that object, not
   * through flat fields here.
   */
  @NonNull
  public final IncludeLifePopUpBinding includeLifePopUp;

  @NonNull
  public final ImageView ivErrorImage;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final Toolbar tbGenericChat;

  @NonNull
  public final WebView wvGenericChat;

  /**
   * Private, so only bind constructs it, once every required view and the nested binding exist.
   */
  private FragmentGenericChatBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btBackLandBoot, @NonNull ConstraintLayout clRootGenericChat,
      @NonNull ImageButton ibAchor, @NonNull IncludeLifePopUpBinding includeLifePopUp,
      @NonNull ImageView ivErrorImage, @NonNull ProgressBar pbLoading,
      @NonNull Toolbar tbGenericChat, @NonNull WebView wvGenericChat) {
    this.rootView = rootView;
    this.btBackLandBoot = btBackLandBoot;
    this.clRootGenericChat = clRootGenericChat;
    this.ibAchor = ibAchor;
    this.includeLifePopUp = includeLifePopUp;
    this.ivErrorImage = ivErrorImage;
    this.pbLoading = pbLoading;
    this.tbGenericChat = tbGenericChat;
    this.wvGenericChat = wvGenericChat;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGenericChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGenericChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so the inflated layout root, not the parent, is
    // what reaches bind. A given parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_generic_chat_bot, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGenericChatBotBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    missingId: {
      id = R.id.btBackLandBoot;
      ImageView btBackLandBoot = ViewBindings.findChildViewById(rootView, id);
      if (btBackLandBoot == null) {
        break missingId;
      }

      // The root carries this id itself, and findChildViewById searches only beneath the root, so
      // a lookup would return null. The root is cast instead; a root of another type throws
      // ClassCastException here, before the remaining lookups.
      ConstraintLayout clRootGenericChat = (ConstraintLayout) rootView;

      id = R.id.ibAchor;
      ImageButton ibAchor = ViewBindings.findChildViewById(rootView, id);
      if (ibAchor == null) {
        break missingId;
      }

      id = R.id.includeLifePopUp;
      // Kept as a plain View because it serves only as input to the nested bind below.
      View includeLifePopUp = ViewBindings.findChildViewById(rootView, id);
      if (includeLifePopUp == null) {
        break missingId;
      }
      // If the nested bind throws, the exception leaves this method directly. id still names
      // includeLifePopUp, but the handler below is never reached.
      IncludeLifePopUpBinding binding_includeLifePopUp = IncludeLifePopUpBinding.bind(includeLifePopUp);

      id = R.id.ivErrorImage;
      ImageView ivErrorImage = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorImage == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tbGenericChat;
      Toolbar tbGenericChat = ViewBindings.findChildViewById(rootView, id);
      if (tbGenericChat == null) {
        break missingId;
      }

      id = R.id.wvGenericChat;
      WebView wvGenericChat = ViewBindings.findChildViewById(rootView, id);
      if (wvGenericChat == null) {
        break missingId;
      }

      // rootView goes in twice: once as the private root and once as clRootGenericChat.
      return new FragmentGenericChatBotBinding((ConstraintLayout) rootView, btBackLandBoot,
          clRootGenericChat, ibAchor, binding_includeLifePopUp, ivErrorImage, pbLoading,
          tbGenericChat, wvGenericChat);
    }
    // getResourceName converts the int id to a package:id/entry name so the message shows which
    // view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
