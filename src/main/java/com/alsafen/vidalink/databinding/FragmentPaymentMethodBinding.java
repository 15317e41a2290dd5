/*
 * Binds the views of the fragment_payment_method layout: two buttons, a progress bar, two radio
 * buttons with a radio group, and three text views. inflate creates the tree and passes its root
 * to bind. bind finds nine children by id in declaration order and throws a NullPointerException
 * naming the first one missing. The root has no public field of its own; it is reachable only
 * through getRoot.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentPaymentMethodBinding implements ViewBinding {
  /**
   * Set from the root cast in bind; getRoot is the only way it leaves the class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btCancel;

  @NonNull
  public final AppCompatButton btSave;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * Bound as fields separate from rgPaymentMethodOptions; the binding does not check that these
   * two buttons sit inside that group.
   */
  @NonNull
  public final AppCompatRadioButton rbInFull;

  @NonNull
  public final AppCompatRadioButton rbPayroll;

  @NonNull
  public final RadioGroup rgPaymentMethodOptions;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvPaymentMethodLabel;

  @NonNull
  public final AppCompatTextView tvWarningLabel;

  /**
   * Private: reached only from bind, with all nine children already checked non-null.
   */
  private FragmentPaymentMethodBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btCancel, @NonNull AppCompatButton btSave,
      @NonNull ProgressBar pbLoading, @NonNull AppCompatRadioButton rbInFull,
      @NonNull AppCompatRadioButton rbPayroll, @NonNull RadioGroup rgPaymentMethodOptions,
      @NonNull AppCompatTextView tvCompanyName, @NonNull AppCompatTextView tvPaymentMethodLabel,
      @NonNull AppCompatTextView tvWarningLabel) {
    this.rootView = rootView;
    this.btCancel = btCancel;
    this.btSave = btSave;
    this.pbLoading = pbLoading;
    this.rbInFull = rbInFull;
    this.rbPayroll = rbPayroll;
    this.rgPaymentMethodOptions = rgPaymentMethodOptions;
    this.tvCompanyName = tvCompanyName;
    this.tvPaymentMethodLabel = tvPaymentMethodLabel;
    this.tvWarningLabel = tvWarningLabel;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the top view are not turned into layout params, and the
    // root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater here, so the returned view is the layout's top view
    // and not the parent; parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_payment_method, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentMethodBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btCancel;
      // A null result means no descendant of rootView has this id; a view with the id but another
      // class makes the implicit cast throw ClassCastException instead.
      AppCompatButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.btSave;
      AppCompatButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rbInFull;
      AppCompatRadioButton rbInFull = ViewBindings.findChildViewById(rootView, id);
      if (rbInFull == null) {
        break missingId;
      }

      id = R.id.rbPayroll;
      AppCompatRadioButton rbPayroll = ViewBindings.findChildViewById(rootView, id);
      if (rbPayroll == null) {
        break missingId;
      }

      id = R.id.rgPaymentMethodOptions;
      // The group is looked up after its radio buttons, so if both a button and the group are
      // missing, the button's id is the one reported.
      RadioGroup rgPaymentMethodOptions = ViewBindings.findChildViewById(rootView, id);
      if (rgPaymentMethodOptions == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethodLabel;
      AppCompatTextView tvPaymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.tvWarningLabel;
      AppCompatTextView tvWarningLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvWarningLabel == null) {
        break missingId;
      }

      // The root is not cast until here: a root that is not a ConstraintLayout passes all nine
      // lookups and then throws ClassCastException.
      return new FragmentPaymentMethodBinding((ConstraintLayout) rootView, btCancel, btSave,
          pbLoading, rbInFull, rbPayroll, rgPaymentMethodOptions, tvCompanyName,
          tvPaymentMethodLabel, tvWarningLabel);
    }
    // Only the first missing id in check order is named. The name has the form "package:id/entry",
    // for example "com.alsafen.vidalink:id/btCancel".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
