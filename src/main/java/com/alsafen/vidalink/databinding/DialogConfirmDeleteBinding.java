/*
 * Holds typed references to the dialog_confirm_delete layout: cancel and erase buttons, a close
 * image and a question text under a ConstraintLayout root. inflate produces the view tree and
 * passes its root to bind, which looks up the four children by id and throws on the first one
 * missing, so every field of a returned instance is non-null.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class DialogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btErase;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private DialogConfirmDeleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btErase,
      @NonNull ImageView ivClose, @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btErase = btErase;
    this.ivClose = ivClose;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; passing false defers attachment to the explicit step
    // below.
    View root = inflater.inflate(R.layout.dialog_confirm_delete, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteBinding bind(@NonNull View rootView) {
    int id;
    // Checks run btCancel, btErase, ivClose, tvQuestion. If ivClose is missing, the two buttons
    // are found, the break leaves id at R.id.ivClose, and tvQuestion is not checked.
    missingId: {
      id = R.id.btCancel;
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btErase;
      AppCompatButton btErase = ViewBindings.findChildViewById(rootView, id);
      if (btErase == null) {
        break missingId;
      }

      id = R.id.ivClose;
      // A view under this id must be an ImageView or subclass, or the assignment throws
      // ClassCastException.
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // All four children exist here; the root must be a ConstraintLayout for the cast.
      return new DialogConfirmDeleteBinding((ConstraintLayout) rootView, btCancel, btErase, ivClose,
          tvQuestion);
    }
    // Names the missing view by its resource name in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
