/*
 * Wraps the fragment_payment layout in an object with a final field for each bound view: edit
 * texts, text views, spacers, a custom FlipCardView, a close image, a nested scroll view, a
 * progress bar and a button. inflate builds the view tree and passes its root to bind. bind
 * resolves twenty-two children by id in the order the fields are declared, skipping clRoot, and
 * throws a NullPointerException naming the first one absent. The root ConstraintLayout is stored
 * twice, as rootView and clRoot, and instances come only from bind because the constructor is
 * private.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.alsafen.vidalink.utils.customViews.FlipCardView;

public final class FragmentPaymentBinding implements ViewBinding {
  /**
   * Holds the top view of the layout; clRoot refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btPayment;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatEditText etCardNumber;

  @NonNull
  public final AppCompatEditText etCpf;

  @NonNull
  public final AppCompatEditText etCvv;

  @NonNull
  public final AppCompatEditText etDueDate;

  @NonNull
  public final AppCompatEditText etName;

  /**
   * The only view whose type comes from this app rather than the platform or AndroidX; bind fails
   * with ClassCastException if the layout puts a different class under this id.
   */
  @NonNull
  public final FlipCardView fCardView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final ProgressBar pbProcessPayment;

  /**
   * The six Space fields are bound like any other view, so removing one of these spacers from the
   * layout makes bind throw even though it shows nothing.
   */
  @NonNull
  public final Space sCardNumber;

  @NonNull
  public final Space sCpf;

  @NonNull
  public final Space sCvc;

  @NonNull
  public final Space sDueDate;

  @NonNull
  public final Space sName;

  @NonNull
  public final Space sTop;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCpfLabel;

  @NonNull
  public final TextView tvCvc;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes twenty-four views: the root, the twenty-two looked-up children, and the root again as
   * clRoot in third place; argument order must match the call in bind exactly, since many
   * neighbours share a type and a swap would still compile.
   */
  private FragmentPaymentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btPayment, @NonNull ConstraintLayout clRoot,
      @NonNull AppCompatEditText etCardNumber, @NonNull AppCompatEditText etCpf,
      @NonNull AppCompatEditText etCvv, @NonNull AppCompatEditText etDueDate,
      @NonNull AppCompatEditText etName, @NonNull FlipCardView fCardView,
      @NonNull ImageView ivClose, @NonNull NestedScrollView nsvRoot,
      @NonNull ProgressBar pbProcessPayment, @NonNull Space sCardNumber,
      @NonNull Space sCpf, @NonNull Space sCvc, @NonNull Space sDueDate,
      @NonNull Space sName, @NonNull Space sTop, @NonNull TextView tvCardNumber,
      @NonNull TextView tvCpfLabel, @NonNull TextView tvCvc, @NonNull TextView tvDueDate,
      @NonNull TextView tvNameLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btPayment = btPayment;
    this.clRoot = clRoot;
    this.etCardNumber = etCardNumber;
    this.etCpf = etCpf;
    this.etCvv = etCvv;
    this.etDueDate = etDueDate;
    this.etName = etName;
    this.fCardView = fCardView;
    this.ivClose = ivClose;
    this.nsvRoot = nsvRoot;
    this.pbProcessPayment = pbProcessPayment;
    this.sCardNumber = sCardNumber;
    this.sCpf = sCpf;
    this.sCvc = sCvc;
    this.sDueDate = sDueDate;
    this.sName = sName;
    this.sTop = sTop;
    this.tvCardNumber = tvCardNumber;
    this.tvCpfLabel = tvCpfLabel;
    this.tvCvc = tvCvc;
    this.tvDueDate = tvDueDate;
    this.tvNameLabel = tvNameLabel;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the top ConstraintLayout, not nsvRoot, even though that scroll view is one of its
   * descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so that inflate returns the layout's top view instead of the parent;
    // attaching is left to addView below.
    View root = inflater.inflate(R.layout.fragment_payment, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btPayment;
      // Each lookup searches rootView's descendants; a null result means the id is absent from the
      // inflated tree, and the implicit cast to the declared type throws ClassCastException if the
      // view found has another class.
      AppCompatButton btPayment = ViewBindings.findChildViewById(rootView, id);
      if (btPayment == null) {
        break missingId;
      }

      // Not checked for null: the root is cast directly, so a root of another type throws
      // ClassCastException before any missing-id message can be built.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here the checks follow the declared field order; the first missing id in that order
      // is the one reported, even if later ones are missing too.
      id = R.id.etCardNumber;
      AppCompatEditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.etCpf;
      AppCompatEditText etCpf = ViewBindings.findChildViewById(rootView, id);
      if (etCpf == null) {
        break missingId;
      }

      id = R.id.etCvv;
      AppCompatEditText etCvv = ViewBindings.findChildViewById(rootView, id);
      if (etCvv == null) {
        break missingId;
      }

      id = R.id.etDueDate;
      AppCompatEditText etDueDate = ViewBindings.findChildViewById(rootView, id);
      if (etDueDate == null) {
        break missingId;
      }

      id = R.id.etName;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fCardView;
      FlipCardView fCardView = ViewBindings.findChildViewById(rootView, id);
      if (fCardView == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.nsvRoot;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.pbProcessPayment;
      ProgressBar pbProcessPayment = ViewBindings.findChildViewById(rootView, id);
      if (pbProcessPayment == null) {
        break missingId;
      }

      id = R.id.sCardNumber;
      Space sCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (sCardNumber == null) {
        break missingId;
      }

      id = R.id.sCpf;
      Space sCpf = ViewBindings.findChildViewById(rootView, id);
      if (sCpf == null) {
        break missingId;
      }

      id = R.id.sCvc;
      Space sCvc = ViewBindings.findChildViewById(rootView, id);
      if (sCvc == null) {
        break missingId;
      }

      id = R.id.sDueDate;
      Space sDueDate = ViewBindings.findChildViewById(rootView, id);
      if (sDueDate == null) {
        break missingId;
      }

      id = R.id.sName;
      Space sName = ViewBindings.findChildViewById(rootView, id);
      if (sName == null) {
        break missingId;
      }

      id = R.id.sTop;
      Space sTop = ViewBindings.findChildViewById(rootView, id);
      if (sTop == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tvCpfLabel;
      TextView tvCpfLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCpfLabel == null) {
        break missingId;
      }

      id = R.id.tvCvc;
      TextView tvCvc = ViewBindings.findChildViewById(rootView, id);
      if (tvCvc == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      TextView tvDueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvNameLabel;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument is non-null, matching the constructor's @NonNull
      // parameters.
      return new FragmentPaymentBinding((ConstraintLayout) rootView, btPayment, clRoot,
          etCardNumber, etCpf, etCvv, etDueDate, etName, fCardView, ivClose, nsvRoot,
          pbProcessPayment, sCardNumber, sCpf, sCvc, sDueDate, sName, sTop, tvCardNumber, tvCpfLabel,
          tvCvc, tvDueDate, tvNameLabel, tvTitle);
    }
    // id holds the first id found missing. getResourceName turns it into a form like
    // "com.alsafen.vidalink:id/etCpf" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
