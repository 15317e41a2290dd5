/*
 * Binds the bank account form layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_bank_account and hands its root to bind, which looks up seventeen child views
 * by ID and passes them, with the root, to the private constructor. Callers reach the form through
 * the public fields and reach the root through getRoot. The included loading-button layout is
 * exposed as its own nested binding rather than as a plain view. The constructor is private and
 * bind calls it only after every lookup has succeeded, so an instance exists only when every
 * listed ID was found.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.alsafen.vidalink.utils.customViews.InstantAutoComplete;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentBankAccountBinding implements ViewBinding {
  /**
   * The layout's outer view. bind casts the view it is given to NestedScrollView, so the layout
   * root must be that type or bind fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputEditText etAccountDigit;

  @NonNull
  public final TextInputEditText etAccountNumber;

  @NonNull
  public final TextInputEditText etAgencyNumber;

  /**
   * Typed as the app's InstantAutoComplete, so the view with this ID in the layout must be that
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final InstantAutoComplete etBank;

  @NonNull
  public final TextInputLayout etlAccountDigit;

  @NonNull
  public final TextInputLayout etlAccountNumber;

  /**
   * Nested binding over the included loading-button layout; the views inside the include are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final VidalinkLoadingButtonBinding iLoadingButton;

  @NonNull
  public final TextInputLayout tlBank;

  @NonNull
  public final AppCompatTextView tvAccountDigit;

  @NonNull
  public final AppCompatTextView tvAccountNumber;

  @NonNull
  public final AppCompatTextView tvAgencyNumber;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvClearFields;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final MaterialButton tvNext;

  @NonNull
  public final AppCompatTextView tvWarning;

  @NonNull
  public final View vLayout;

  /**
   * Only bind calls this, after every lookup has returned a view, so no argument reaching it is
   * null.
   */
  private FragmentBankAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputEditText etAccountDigit, @NonNull TextInputEditText etAccountNumber,
      @NonNull TextInputEditText etAgencyNumber, @NonNull InstantAutoComplete etBank,
      @NonNull TextInputLayout etlAccountDigit, @NonNull TextInputLayout etlAccountNumber,
      @NonNull VidalinkLoadingButtonBinding iLoadingButton, @NonNull TextInputLayout tlBank,
      @NonNull AppCompatTextView tvAccountDigit, @NonNull AppCompatTextView tvAccountNumber,
      @NonNull AppCompatTextView tvAgencyNumber, @NonNull AppCompatTextView tvBank,
      @NonNull AppCompatTextView tvClearFields, @NonNull AppCompatTextView tvMsg,
      @NonNull MaterialButton tvNext, @NonNull AppCompatTextView tvWarning, @NonNull View vLayout) {
    this.rootView = rootView;
    this.etAccountDigit = etAccountDigit;
    this.etAccountNumber = etAccountNumber;
    this.etAgencyNumber = etAgencyNumber;
    this.etBank = etBank;
    this.etlAccountDigit = etlAccountDigit;
    this.etlAccountNumber = etlAccountNumber;
    this.iLoadingButton = iLoadingButton;
    this.tlBank = tlBank;
    this.tvAccountDigit = tvAccountDigit;
    this.tvAccountNumber = tvAccountNumber;
    this.tvAgencyNumber = tvAgencyNumber;
    this.tvBank = tvBank;
    this.tvClearFields = tvClearFields;
    this.tvMsg = tvMsg;
    this.tvNext = tvNext;
    this.tvWarning = tvWarning;
    this.vLayout = vLayout;
  }

  /**
   * Returns the same view that was passed to bind, already typed as NestedScrollView so callers
   * need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a
   * container; the caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params suited to
    // parent, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_bank_account, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBankAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was missing. The lookups run in field order, so the first absent ID is the one
    // reported: if etAccountDigit exists but etAccountNumber does not, id equals
    // R.id.etAccountNumber at the break.
    missingId: {
      id = R.id.etAccountDigit;
      TextInputEditText etAccountDigit = ViewBindings.findChildViewById(rootView, id);
      if (etAccountDigit == null) {
        break missingId;
      }

      id = R.id.etAccountNumber;
      TextInputEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNumber == null) {
        break missingId;
      }

      id = R.id.etAgencyNumber;
      TextInputEditText etAgencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAgencyNumber == null) {
        break missingId;
      }

      id = R.id.etBank;
      InstantAutoComplete etBank = ViewBindings.findChildViewById(rootView, id);
      if (etBank == null) {
        break missingId;
      }

      id = R.id.etlAccountDigit;
      TextInputLayout etlAccountDigit = ViewBindings.findChildViewById(rootView, id);
      if (etlAccountDigit == null) {
        break missingId;
      }

      id = R.id.etlAccountNumber;
      TextInputLayout etlAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (etlAccountNumber == null) {
        break missingId;
      }

      id = R.id.iLoadingButton;
      // The include is found as a plain View and null-checked first, then wrapped by the nested
      // binding's own bind.
      View iLoadingButton = ViewBindings.findChildViewById(rootView, id);
      if (iLoadingButton == null) {
        break missingId;
      }
      VidalinkLoadingButtonBinding binditLoadingButton = VidalinkLoadingButtonBinding.bind(iLoadingButton);

      id = R.id.tlBank;
      TextInputLayout tlBank = ViewBindings.findChildViewById(rootView, id);
      if (tlBank == null) {
        break missingId;
      }

      id = R.id.tvAccountDigit;
      AppCompatTextView tvAccountDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountDigit == null) {
        break missingId;
      }

      id = R.id.tvAccountNumber;
      AppCompatTextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      id = R.id.tvAgencyNumber;
      AppCompatTextView tvAgencyNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAgencyNumber == null) {
        break missingId;
      }

      id = R.id.tvBank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvClearFields;
      AppCompatTextView tvClearFields = ViewBindings.findChildViewById(rootView, id);
      if (tvClearFields == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvNext;
      MaterialButton tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvWarning;
      AppCompatTextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      id = R.id.vLayout;
      View vLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast assumes the layout root is a
      // NestedScrollView.
      return new FragmentBankAccountBinding((NestedScrollView) rootView, etAccountDigit,
          etAccountNumber, etAgencyNumber, etBank, etlAccountDigit, etlAccountNumber,
          binditLoadingButton, tlBank, tvAccountDigit, tvAccountNumber, tvAgencyNumber, tvBank,
          tvClearFields, tvMsg, tvNext, tvWarning, vLayout);
    }
    // getResourceName turns the integer ID into its full package:type/entry name, so the message
    // names the view, such as id/etAccountNumber, instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here with NullPointerException means a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
