/*
 * Gives typed access to the views of the dialog_password_suggestions layout, all under a
 * ConstraintLayout root. These are an agree button, a close image, two bullet images, two
 * suggestion texts and a title. inflate builds the tree and passes it to bind, which resolves the
 * seven ids in order into final fields. An instance is created only when all seven are found.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class DialogPasswordSuggestionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAgree;

  @NonNull
  public final AppCompatImageView ivBulletOne;

  @NonNull
  public final AppCompatImageView ivBulletTwo;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvSuggestionOne;

  @NonNull
  public final AppCompatTextView tvSuggestionTwo;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so instances come only from bind, which never passes a null view.
   */
  private DialogPasswordSuggestionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAgree, @NonNull AppCompatImageView ivBulletOne,
      @NonNull AppCompatImageView ivBulletTwo, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvSuggestionOne, @NonNull AppCompatTextView tvSuggestionTwo,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btAgree = btAgree;
    this.ivBulletOne = ivBulletOne;
    this.ivBulletTwo = ivBulletTwo;
    this.ivClose = ivClose;
    this.tvSuggestionOne = tvSuggestionOne;
    this.tvSuggestionTwo = tvSuggestionTwo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasswordSuggestionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without layout parameters
    // from a parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasswordSuggestionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the inflated root itself. Passing true would return
    // parent instead, and bind would receive the parent rather than the layout root.
    View root = inflater.inflate(R.layout.dialog_password_suggestions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasswordSuggestionsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Ids are checked in the order btAgree, ivBulletOne, ivBulletTwo, ivClose, tvSuggestionOne,
    // tvSuggestionTwo, tvTitle. Only the first absent one in this order reaches the message.
    missingId: {
      id = R.id.btAgree;
      AppCompatButton btAgree = ViewBindings.findChildViewById(rootView, id);
      if (btAgree == null) {
        break missingId;
      }

      id = R.id.ivBulletOne;
      AppCompatImageView ivBulletOne = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletOne == null) {
        break missingId;
      }

      id = R.id.ivBulletTwo;
      AppCompatImageView ivBulletTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivBulletTwo == null) {
        break missingId;
      }

      id = R.id.ivClose;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvSuggestionOne;
      AppCompatTextView tvSuggestionOne = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionOne == null) {
        break missingId;
      }

      id = R.id.tvSuggestionTwo;
      AppCompatTextView tvSuggestionTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvSuggestionTwo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new DialogPasswordSuggestionsBinding((ConstraintLayout) rootView, btAgree, ivBulletOne,
          ivBulletTwo, ivClose, tvSuggestionOne, tvSuggestionTwo, tvTitle);
    }
    // Example: if only tvSuggestionTwo is absent, six lookups run and the sixth breaks with id
    // equal to R.id.tvSuggestionTwo. tvTitle is skipped, and the exception text ends with that
    // id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
