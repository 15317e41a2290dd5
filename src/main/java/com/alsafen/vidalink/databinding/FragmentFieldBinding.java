/*
 * Binds the views of a field entry screen whose top view is a LinearLayout. inflate builds the
 * tree from its layout and calls bind, which looks up five children by id, reuses the root as the
 * content field, and throws with the first missing id. On success the constructor stores all
 * references, and getRoot returns the root for display.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentFieldBinding implements ViewBinding {
  /**
   * The same object as the public content field, because bind assigns the root to both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final CheckBox cbAgreeToReceiveSms;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextInputEditText etField;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final TextInputLayout tiField;

  private FragmentFieldBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull CheckBox cbAgreeToReceiveSms, @NonNull LinearLayout content,
      @NonNull TextInputEditText etField, @NonNull LinearLayout llFields,
      @NonNull TextInputLayout tiField) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbAgreeToReceiveSms = cbAgreeToReceiveSms;
    this.content = content;
    this.etField = etField;
    this.llFields = llFields;
    this.tiField = tiField;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent passed here only supplies layout params; attaching is done by the addView below,
    // which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_field, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFieldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each search so that, when a view is missing, the code after the block
    // reports exactly that one. Example: without etField, the first two lookups pass, id holds
    // R.id.etField, and the exception names it.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbAgreeToReceiveSms;
      CheckBox cbAgreeToReceiveSms = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeToReceiveSms == null) {
        break missingId;
      }

      // The root itself becomes content, since the lookups search beneath it; a root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.etField;
      TextInputEditText etField = ViewBindings.findChildViewById(rootView, id);
      if (etField == null) {
        break missingId;
      }

      // The resource id is ll_fields while the field is llFields; renaming either side breaks this
      // lookup.
      id = R.id.ll_fields;
      LinearLayout llFields = ViewBindings.findChildViewById(rootView, id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.tiField;
      TextInputLayout tiField = ViewBindings.findChildViewById(rootView, id);
      if (tiField == null) {
        break missingId;
      }

      return new FragmentFieldBinding((LinearLayout) rootView, btnNext, cbAgreeToReceiveSms,
          content, etField, llFields, tiField);
    }
    // Converts the id into its package:type/entry name so the message says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
