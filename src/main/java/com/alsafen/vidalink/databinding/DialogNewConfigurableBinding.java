/*
 * Gives typed access to the views of the dialog_new_configurable layout, rooted at a
 * MaterialCardView. These are the confirm and decline buttons, an icon, a LinearLayout, a spacer,
 * and the title and message texts. Both inflate overloads end in bind, which checks the seven ids
 * in order. bind either returns a fully populated binding or throws, naming the first missing id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;

public final class DialogNewConfigurableBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatButton btConfirm;

  @NonNull
  public final AppCompatButton btDecline;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final Space spacerButtons;

  @NonNull
  public final AppCompatTextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private; the seven view arguments come from bind's lookups, in the same order as the
   * parameters.
   */
  private DialogNewConfigurableBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatButton btConfirm, @NonNull AppCompatButton btDecline,
      @NonNull AppCompatImageView ivIcon, @NonNull LinearLayout llButtons,
      @NonNull Space spacerButtons, @NonNull AppCompatTextView tvMessage,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btConfirm = btConfirm;
    this.btDecline = btDecline;
    this.ivIcon = ivIcon;
    this.llButtons = llButtons;
    this.spacerButtons = spacerButtons;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewConfigurableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent and no attach, so the caller adds
    // the root wherever the card is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewConfigurableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent shape the card's layout parameters
    // without adding it. The add happens below, only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_configurable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewConfigurableBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Views are looked up below rootView by id. A layout missing both spacerButtons and tvTitle
    // fails on spacerButtons, the earlier one, and tvTitle is never checked.
    missingId: {
      id = R.id.btConfirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.btDecline;
      AppCompatButton btDecline = ViewBindings.findChildViewById(rootView, id);
      if (btDecline == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.spacerButtons;
      Space spacerButtons = ViewBindings.findChildViewById(rootView, id);
      if (spacerButtons == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      AppCompatTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; the cast requires the root to be a
      // MaterialCardView and throws ClassCastException otherwise.
      return new DialogNewConfigurableBinding((MaterialCardView) rootView, btConfirm, btDecline,
          ivIcon, llButtons, spacerButtons, tvMessage, tvTitle);
    }
    // Converts the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
