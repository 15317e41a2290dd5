/*
 * Binds the prescription help dialog's confirm button and product attribute list. inflate creates
 * the layout and delegates to bind. bind finds both children by id and throws with the resource
 * name of the first one missing.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class DialogPrescriptionHelpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btUnderstood;

  @NonNull
  public final RecyclerView rvProductAttributes;

  private DialogPrescriptionHelpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btUnderstood, @NonNull RecyclerView rvProductAttributes) {
    this.rootView = rootView;
    this.btUnderstood = btUnderstood;
    this.rvProductAttributes = rvProductAttributes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrescriptionHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrescriptionHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added to parent afterwards only if asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_prescription_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrescriptionHelpBinding bind(@NonNull View rootView) {
    int id;
    // Only two lookups run. If btUnderstood is missing, rvProductAttributes is never searched and
    // the message names btUnderstood.
    missingId: {
      id = R.id.btUnderstood;
      AppCompatButton btUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btUnderstood == null) {
        break missingId;
      }

      id = R.id.rvProductAttributes;
      RecyclerView rvProductAttributes = ViewBindings.findChildViewById(rootView, id);
      if (rvProductAttributes == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new DialogPrescriptionHelpBinding((ConstraintLayout) rootView, btUnderstood,
          rvProductAttributes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
