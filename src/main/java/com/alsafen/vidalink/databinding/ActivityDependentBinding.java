/*
 * Holds typed references to the views of the activity_dependent layout, so callers reach them
 * without repeated findViewById lookups. Either inflate the layout with an inflate overload, which
 * then calls bind, or call bind directly on a root that is already inflated. bind resolves each
 * required child once and builds a holder whose public final fields and getRoot point at those
 * views. A missing child stops construction with a NullPointerException naming the missing
 * resource.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * The constructor is private, so bind is the only way an instance is created, and bind calls it
 * only after each lookup has returned a non-null view.
 */
public final class ActivityDependentBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etBirth;

  @NonNull
  public final TextInputEditText etHolderBirth;

  @NonNull
  public final TextInputEditText etHolderCpf;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentBirth;

  @NonNull
  public final LinearLayout llContentHolderCpf;

  @NonNull
  public final LinearLayout llHolderBirth;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextInputLayout tiBirth;

  @NonNull
  public final TextInputLayout tiHolderBirth;

  @NonNull
  public final TextInputLayout tiHolderCpf;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvHolderBirth;

  @NonNull
  public final TextView tvHolderCpf;

  /**
   * Only stores the references; no null checks happen here because bind has already rejected every
   * missing view.
   */
  private ActivityDependentBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnNext, @NonNull TextInputEditText etBirth,
      @NonNull TextInputEditText etHolderBirth, @NonNull TextInputEditText etHolderCpf,
      @NonNull FrameLayout flHeader, @NonNull ImageView ivBackButton,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llContentBirth,
      @NonNull LinearLayout llContentHolderCpf, @NonNull LinearLayout llHolderBirth,
      @NonNull ProgressBar pbLoading, @NonNull TextInputLayout tiBirth,
      @NonNull TextInputLayout tiHolderBirth, @NonNull TextInputLayout tiHolderCpf,
      @NonNull TextView tvBirth, @NonNull TextView tvHolderBirth, @NonNull TextView tvHolderCpf) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBirth = etBirth;
    this.etHolderBirth = etHolderBirth;
    this.etHolderCpf = etHolderCpf;
    this.flHeader = flHeader;
    this.ivBackButton = ivBackButton;
    this.llContent = llContent;
    this.llContentBirth = llContentBirth;
    this.llContentHolderCpf = llContentHolderCpf;
    this.llHolderBirth = llHolderBirth;
    this.pbLoading = pbLoading;
    this.tiBirth = tiBirth;
    this.tiHolderBirth = tiHolderBirth;
    this.tiHolderCpf = tiHolderCpf;
    this.tvBirth = tvBirth;
    this.tvHolderBirth = tvHolderBirth;
    this.tvHolderCpf = tvHolderCpf;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the same view that bind received, so the caller can attach or display the whole tree
    // through it.
    return rootView;
  }

  @NonNull
  public static ActivityDependentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is not attached anywhere and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDependentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops LayoutInflater from attaching and makes it return the layout's own root
    // rather than the parent; a given parent only supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_dependent, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws only after the root is already inside
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDependentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the view that
    // was not found.
    int id;
    // Each step writes its id first and breaks out on null, so the first missing view in this
    // order is the one reported. For example, if btnNext and etBirth are found but etHolderBirth
    // is not, id is R.id.etHolderBirth when control reaches the throw.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the views below rootView, so none of these ids will match the
      // root itself.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etBirth;
      TextInputEditText etBirth = ViewBindings.findChildViewById(rootView, id);
      if (etBirth == null) {
        break missingId;
      }

      id = R.id.etHolderBirth;
      TextInputEditText etHolderBirth = ViewBindings.findChildViewById(rootView, id);
      if (etHolderBirth == null) {
        break missingId;
      }

      id = R.id.etHolderCpf;
      TextInputEditText etHolderCpf = ViewBindings.findChildViewById(rootView, id);
      if (etHolderCpf == null) {
        break missingId;
      }

      // The resource id uses the underscore form fl_header while the field is flHeader; renaming
      // either one must keep this pairing.
      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llContentBirth;
      LinearLayout llContentBirth = ViewBindings.findChildViewById(rootView, id);
      if (llContentBirth == null) {
        break missingId;
      }

      id = R.id.llContentHolderCpf;
      LinearLayout llContentHolderCpf = ViewBindings.findChildViewById(rootView, id);
      if (llContentHolderCpf == null) {
        break missingId;
      }

      id = R.id.llHolderBirth;
      LinearLayout llHolderBirth = ViewBindings.findChildViewById(rootView, id);
      if (llHolderBirth == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tiBirth;
      TextInputLayout tiBirth = ViewBindings.findChildViewById(rootView, id);
      if (tiBirth == null) {
        break missingId;
      }

      id = R.id.tiHolderBirth;
      TextInputLayout tiHolderBirth = ViewBindings.findChildViewById(rootView, id);
      if (tiHolderBirth == null) {
        break missingId;
      }

      id = R.id.tiHolderCpf;
      TextInputLayout tiHolderCpf = ViewBindings.findChildViewById(rootView, id);
      if (tiHolderCpf == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvHolderBirth;
      TextView tvHolderBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderBirth == null) {
        break missingId;
      }

      id = R.id.tvHolderCpf;
      TextView tvHolderCpf = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderCpf == null) {
        break missingId;
      }

      // The cast happens only after every lookup has succeeded, so a wrong root type shows up as a
      // ClassCastException rather than the missing-view error.
      return new ActivityDependentBinding((NestedScrollView) rootView, btnNext, etBirth,
          etHolderBirth, etHolderCpf, flHeader, ivBackButton, llContent, llContentBirth,
          llContentHolderCpf, llHolderBirth, pbLoading, tiBirth, tiHolderBirth, tiHolderCpf,
          tvBirth, tvHolderBirth, tvHolderCpf);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as a NullPointerException; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
