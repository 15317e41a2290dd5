/*
 * Binds the profile name edit dialog: cancel and save buttons, a name input, a question text and
 * the container that holds them. inflate creates the layout and passes its root to bind. bind
 * finds the children by id and treats the container as the root itself. The first child it cannot
 * find stops it with an exception naming that id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

public final class DialogProfileNameEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final ConstraintLayout clEditName;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private DialogProfileNameEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btCancel, @NonNull MaterialButton btSave,
      @NonNull ConstraintLayout clEditName, @NonNull AppCompatEditText etName,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.clEditName = clEditName;
    this.etName = etName;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProfileNameEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProfileNameEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView keeps bind working on the
    // layout's own root rather than on the parent.
    View root = inflater.inflate(R.layout.dialog_profile_name_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProfileNameEditBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so a break leaves it on the failing view. For example, if
    // btCancel is found but btSave is not, the message names btSave.
    missingId: {
      id = R.id.btCancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSave;
      MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      // clEditName is the root view itself, not a looked-up child, so it needs no id and no null
      // check. It and getRoot return the same object.
      ConstraintLayout clEditName = (ConstraintLayout) rootView;

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      // The root is cast twice, once for clEditName above and once here. Both casts require the
      // layout's top element to be a ConstraintLayout.
      return new DialogProfileNameEditBinding((ConstraintLayout) rootView, btCancel, btSave,
          clEditName, etName, tvQuestion);
    }
    // Looks up the name of whichever id was current at the break, giving a readable message
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
