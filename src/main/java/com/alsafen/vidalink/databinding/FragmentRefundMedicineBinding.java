/*
 * Binds the fragment_refund_medicine layout: a ConstraintLayout root with a next button, a search
 * EditText, a medicine list and a message text. inflate builds the tree and hands its root to
 * bind, which checks each child by id and passes the results to the private constructor. The root
 * is stored both as rootView and as clRefundMedicine.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRefundMedicineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNextRefundRequest;

  @NonNull
  public final ConstraintLayout clRefundMedicine;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView rvMedicines;

  @NonNull
  public final AppCompatTextView tvMsgRefundMedicine;

  private FragmentRefundMedicineBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNextRefundRequest, @NonNull ConstraintLayout clRefundMedicine,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView rvMedicines,
      @NonNull AppCompatTextView tvMsgRefundMedicine) {
    this.rootView = rootView;
    this.btnNextRefundRequest = btnNextRefundRequest;
    this.clRefundMedicine = clRefundMedicine;
    this.etSearch = etSearch;
    this.rvMedicines = rvMedicines;
    this.tvMsgRefundMedicine = tvMsgRefundMedicine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundMedicineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundMedicineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; the parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_refund_medicine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundMedicineBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks btnNextRefundRequest, then aliases the root, then etSearch, rvMedicines and
    // tvMsgRefundMedicine; the first null ends the block.
    missingId: {
      id = R.id.btnNextRefundRequest;
      MaterialButton btnNextRefundRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnNextRefundRequest == null) {
        break missingId;
      }

      // No lookup and no null check, so id still holds R.id.btnNextRefundRequest here; a root that
      // is not a ConstraintLayout throws ClassCastException.
      ConstraintLayout clRefundMedicine = (ConstraintLayout) rootView;

      id = R.id.etSearch;
      // The inferred type makes a view with this id that is not an AppCompatEditText fail here
      // with ClassCastException rather than being reported missing.
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.rvMedicines;
      RecyclerView rvMedicines = ViewBindings.findChildViewById(rootView, id);
      if (rvMedicines == null) {
        break missingId;
      }

      id = R.id.tvMsgRefundMedicine;
      AppCompatTextView tvMsgRefundMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgRefundMedicine == null) {
        break missingId;
      }

      // One root object reaches both rootView and clRefundMedicine.
      return new FragmentRefundMedicineBinding((ConstraintLayout) rootView, btnNextRefundRequest,
          clRefundMedicine, etSearch, rvMedicines, tvMsgRefundMedicine);
    }
    // Gives the full resource name in the message, e.g. "com.alsafen.vidalink:id/etSearch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
