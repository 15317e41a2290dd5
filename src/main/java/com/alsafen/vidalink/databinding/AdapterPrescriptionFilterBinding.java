/*
 * Binds R.layout.adapter_prescription_filter, a ConstraintLayout root with one check box, to a
 * typed field. bind looks up the check box by id and builds the binding only if it is found. Both
 * inflate overloads inflate the layout and hand the root to bind.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class AdapterPrescriptionFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null on a constructed binding, since bind returns an instance only after finding it.
   */
  @NonNull
  public final AppCompatCheckBox cbFilterOption;

  private AdapterPrescriptionFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox cbFilterOption) {
    this.rootView = rootView;
    this.cbFilterOption = cbFilterOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPrescriptionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPrescriptionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_prescription_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPrescriptionFilterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With a single lookup the block has one break: if cbFilterOption is absent, id is
    // R.id.cbFilterOption and the message names it.
    missingId: {
      id = R.id.cbFilterOption;
      AppCompatCheckBox cbFilterOption = ViewBindings.findChildViewById(rootView, id);
      if (cbFilterOption == null) {
        break missingId;
      }

      // The ConstraintLayout cast throws ClassCastException for any other root type.
      return new AdapterPrescriptionFilterBinding((ConstraintLayout) rootView, cbFilterOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
