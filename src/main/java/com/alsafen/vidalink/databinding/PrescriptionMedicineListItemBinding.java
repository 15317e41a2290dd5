/*
 * Wraps the prescription_medicine_list_item layout, whose whole content is a single TextView root,
 * so the binding holds no child references and bind does no id lookups.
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

public final class PrescriptionMedicineListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private PrescriptionMedicineListItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrescriptionMedicineListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrescriptionMedicineListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens separately after inflating, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.prescription_medicine_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrescriptionMedicineListItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time and casting null would succeed, so a
    // null root is rejected here instead of being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView makes this cast throw ClassCastException.
    return new PrescriptionMedicineListItemBinding((TextView) rootView);
  }
}
