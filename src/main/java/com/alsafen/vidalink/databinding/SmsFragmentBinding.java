/*
 * Inflates or wraps the sms_fragment layout, whose top view is a LinearLayout, and holds a
 * MaterialButton, a TextInputEditText and a nested LinearLayout. The inflate overloads inflate
 * without attaching, optionally add the result to the parent, then call bind. bind resolves the
 * three children in a fixed order and throws if any is missing.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

public final class SmsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etSMS;

  /**
   * Bound to the resource id ll_fields, not llFields. Renaming that id in the layout changes which
   * lookup bind performs.
   */
  @NonNull
  public final LinearLayout llFields;

  private SmsFragmentBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnNext,
      @NonNull TextInputEditText etSMS, @NonNull LinearLayout llFields) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etSMS = etSMS;
    this.llFields = llFields;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SmsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent works only with attachToParent false, because addView is called on parent when
   * the flag is true.
   */
  @NonNull
  public static SmsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sms_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SmsFragmentBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // If btnNext is missing, the text field and the fields container are never searched, and the
    // error names btnNext.
    missingId: {
      id = R.id.btnNext;
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etSMS;
      TextInputEditText etSMS = ViewBindings.findChildViewById(rootView, id);
      if (etSMS == null) {
        break missingId;
      }

      // The id spelling here is ll_fields, which differs from the field name. The error message
      // would therefore show ll_fields.
      id = R.id.ll_fields;
      LinearLayout llFields = ViewBindings.findChildViewById(rootView, id);
      if (llFields == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the top view is not a LinearLayout. It runs
      // only after all three children are found.
      return new SmsFragmentBinding((LinearLayout) rootView, btnNext, etSMS, llFields);
    }
    // id holds whichever of the three ids was assigned last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
