/*
 * Wraps the activity_login layout in an object holding direct, typed references to its views, so
 * callers read fields instead of searching the tree by id. Either inflate overload builds the view
 * tree and hands it to bind. bind looks up every required view once, wraps the three included
 * loading layouts in their own binding types, and passes everything to the private constructor. A
 * layout that lacks any expected id fails inside bind with an exception naming that id, so a
 * partly filled object is never returned.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final TextInputEditText etBirth;

  @NonNull
  public final TextInputEditText etCPF;

  @NonNull
  public final TextInputEditText etEmail;

  @NonNull
  public final TextInputEditText etName;

  @NonNull
  public final FrameLayout flHeader;

  /**
   * Included layouts are held as their own binding objects rather than bare views, so their inner
   * views are reached as fields of iLoading; iLoadingButton and iLoadingField follow the same
   * pattern.
   */
  @NonNull
  public final VidalinkLoadingBinding iLoading;

  @NonNull
  public final VidalinkLoadingButtonBinding iLoadingButton;

  @NonNull
  public final VidalinkLoadingFieldBinding iLoadingField;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llContentBirth;

  @NonNull
  public final LinearLayout llContentCPF;

  @NonNull
  public final LinearLayout llContentEmail;

  @NonNull
  public final LinearLayout llContentName;

  @NonNull
  public final RelativeLayout rlLogin;

  @NonNull
  public final TextInputLayout tiBirth;

  @NonNull
  public final TextInputLayout tiCPF;

  @NonNull
  public final TextInputLayout tiEmail;

  @NonNull
  public final TextInputLayout tiName;

  @NonNull
  public final TextView tvBirth;

  @NonNull
  public final TextView tvCPF;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument. Many parameters share a type, so swapping two same-typed arguments in bind's call
   * would still compile but wire the wrong views.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnNext,
      @NonNull TextInputEditText etBirth, @NonNull TextInputEditText etCPF,
      @NonNull TextInputEditText etEmail, @NonNull TextInputEditText etName,
      @NonNull FrameLayout flHeader, @NonNull VidalinkLoadingBinding iLoading,
      @NonNull VidalinkLoadingButtonBinding iLoadingButton,
      @NonNull VidalinkLoadingFieldBinding iLoadingField, @NonNull ImageView img,
      @NonNull ImageView ivBackButton, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llContentBirth, @NonNull LinearLayout llContentCPF,
      @NonNull LinearLayout llContentEmail, @NonNull LinearLayout llContentName,
      @NonNull RelativeLayout rlLogin, @NonNull TextInputLayout tiBirth,
      @NonNull TextInputLayout tiCPF, @NonNull TextInputLayout tiEmail,
      @NonNull TextInputLayout tiName, @NonNull TextView tvBirth, @NonNull TextView tvCPF,
      @NonNull TextView tvEmail, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBirth = etBirth;
    this.etCPF = etCPF;
    this.etEmail = etEmail;
    this.etName = etName;
    this.flHeader = flHeader;
    this.iLoading = iLoading;
    this.iLoadingButton = iLoadingButton;
    this.iLoadingField = iLoadingField;
    this.img = img;
    this.ivBackButton = ivBackButton;
    this.llContent = llContent;
    this.llContentBirth = llContentBirth;
    this.llContentCPF = llContentCPF;
    this.llContentEmail = llContentEmail;
    this.llContentName = llContentName;
    this.rlLogin = rlLogin;
    this.tiBirth = tiBirth;
    this.tiCPF = tiCPF;
    this.tiEmail = tiEmail;
    this.tiName = tiName;
    this.tvBirth = tvBirth;
    this.tvCPF = tvCPF;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true LayoutInflater returns the parent
    // rather than this layout's root, and bind would then search and cast the wrong view. A
    // non-null parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, since it is dereferenced here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already-inflated tree whose root is a NestedScrollView containing all the ids
   * below, not only one built by inflate.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id still holds
    // the one that was not found. Checks run in a fixed order and stop at the first miss: if both
    // etCPF and tvName were absent, only etCPF is reported.
    missingId: {
      id = R.id.btnNext;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // rather than throwing when nothing matches.
      MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etBirth;
      TextInputEditText etBirth = ViewBindings.findChildViewById(rootView, id);
      if (etBirth == null) {
        break missingId;
      }

      id = R.id.etCPF;
      TextInputEditText etCPF = ViewBindings.findChildViewById(rootView, id);
      if (etCPF == null) {
        break missingId;
      }

      id = R.id.etEmail;
      TextInputEditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etName;
      TextInputEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iLoading;
      View iLoading = ViewBindings.findChildViewById(rootView, id);
      if (iLoading == null) {
        break missingId;
      }
      // The included layout is found as a plain View and only then wrapped, so whatever
      // VidalinkLoadingBinding.bind requires of that subtree is applied here, before the remaining
      // lookups run.
      VidalinkLoadingBinding binding_iLoading = VidalinkLoadingBinding.bind(iLoading);

      id = R.id.iLoadingButton;
      View iLoadingButton = ViewBindings.findChildViewById(rootView, id);
      if (iLoadingButton == null) {
        break missingId;
      }
      VidalinkLoadingButtonBinding binding_iLoadingButton = VidalinkLoadingButtonBinding.bind(iLoadingButton);

      id = R.id.iLoadingField;
      View iLoadingField = ViewBindings.findChildViewById(rootView, id);
      if (iLoadingField == null) {
        break missingId;
      }
      VidalinkLoadingFieldBinding binding_iLoadingField = VidalinkLoadingFieldBinding.bind(iLoadingField);

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      id = R.id.llContentCPF;
      LinearLayout llContentCPF = ViewBindings.findChildViewById(rootView, id);
      if (llContentCPF == null) {
        break missingId;
      }

      id = R.id.llContentEmail;
      LinearLayout llContentEmail = ViewBindings.findChildViewById(rootView, id);
      if (llContentEmail == null) {
        break missingId;
      }

      id = R.id.llContentName;
      LinearLayout llContentName = ViewBindings.findChildViewById(rootView, id);
      if (llContentName == null) {
        break missingId;
      }

      id = R.id.rlLogin;
      RelativeLayout rlLogin = ViewBindings.findChildViewById(rootView, id);
      if (rlLogin == null) {
        break missingId;
      }

      id = R.id.tiBirth;
      TextInputLayout tiBirth = ViewBindings.findChildViewById(rootView, id);
      if (tiBirth == null) {
        break missingId;
      }

      id = R.id.tiCPF;
      TextInputLayout tiCPF = ViewBindings.findChildViewById(rootView, id);
      if (tiCPF == null) {
        break missingId;
      }

      id = R.id.tiEmail;
      TextInputLayout tiEmail = ViewBindings.findChildViewById(rootView, id);
      if (tiEmail == null) {
        break missingId;
      }

      id = R.id.tiName;
      TextInputLayout tiName = ViewBindings.findChildViewById(rootView, id);
      if (tiName == null) {
        break missingId;
      }

      id = R.id.tvBirth;
      TextView tvBirth = ViewBindings.findChildViewById(rootView, id);
      if (tvBirth == null) {
        break missingId;
      }

      id = R.id.tvCPF;
      TextView tvCPF = ViewBindings.findChildViewById(rootView, id);
      if (tvCPF == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the root
      // is not a NestedScrollView, which nothing above checks.
      return new ActivityLoginBinding((NestedScrollView) rootView, btnNext, etBirth, etCPF, etEmail,
          etName, flHeader, binding_iLoading, binding_iLoadingButton, binding_iLoadingField, img,
          ivBackButton, llContent, llContentBirth, llContentCPF, llContentEmail, llContentName,
          rlLogin, tiBirth, tiCPF, tiEmail, tiName, tvBirth, tvCPF, tvEmail, tvName);
    }
    // getResourceName turns the numeric id into its full name in the form package:type/entry, for
    // example com.alsafen.vidalink:id/etCPF, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
