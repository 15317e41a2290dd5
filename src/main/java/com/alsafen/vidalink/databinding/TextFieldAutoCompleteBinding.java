/*
 * Wraps the text_field_auto_complete layout, whose root view is itself the only bound TextView, so
 * getRoot and tvNavLabel refer to the same object.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alsafen.vidalink.R;

public final class TextFieldAutoCompleteBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNavLabel;

  private TextFieldAutoCompleteBinding(@NonNull TextView rootView, @NonNull TextView tvNavLabel) {
    this.rootView = rootView;
    this.tvNavLabel = tvNavLabel;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static TextFieldAutoCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextFieldAutoCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.text_field_auto_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextFieldAutoCompleteBinding bind(@NonNull View rootView) {
    // An explicit null check despite the annotation; a null root throws with the message rootView
    // before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is done: the root is cast directly, so a root that is not a TextView throws
    // ClassCastException.
    TextView tvNavLabel = (TextView) rootView;

    return new TextFieldAutoCompleteBinding((TextView) rootView, tvNavLabel);
  }
}
