/*
 * Binds the fragment_step_recipe_complement layout to typed references for two EditText inputs,
 * two spinners, five text labels and a LinearLayout. The root is a NestedScrollView that doubles
 * as nsvStepRecipeComplement. inflate turns the layout resource into a view tree and passes its
 * root to bind. bind checks ten child ids in a fixed order and builds the object only when all ten
 * are found.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * Instances come only from bind, so all eleven public fields are set once and are non-null for the
 * life of the binding.
 */
public final class FragmentStepRecipeComplementBinding implements ViewBinding {
  /**
   * This holds the same object as nsvStepRecipeComplement, because bind passes the cast root for
   * both arguments.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout clStepRecipeComplement;

  @NonNull
  public final EditText etDate;

  @NonNull
  public final EditText etRegionalCouncil;

  @NonNull
  public final NestedScrollView nsvStepRecipeComplement;

  @NonNull
  public final AppCompatSpinner spState;

  @NonNull
  public final AppCompatSpinner spType;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvRegionalCouncil;

  @NonNull
  public final AppCompatTextView tvState;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvType;

  private FragmentStepRecipeComplementBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout clStepRecipeComplement, @NonNull EditText etDate,
      @NonNull EditText etRegionalCouncil, @NonNull NestedScrollView nsvStepRecipeComplement,
      @NonNull AppCompatSpinner spState, @NonNull AppCompatSpinner spType,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvRegionalCouncil,
      @NonNull AppCompatTextView tvState, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvType) {
    this.rootView = rootView;
    this.clStepRecipeComplement = clStepRecipeComplement;
    this.etDate = etDate;
    this.etRegionalCouncil = etRegionalCouncil;
    this.nsvStepRecipeComplement = nsvStepRecipeComplement;
    this.spState = spState;
    this.spType = spType;
    this.tvDate = tvDate;
    this.tvRegionalCouncil = tvRegionalCouncil;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepRecipeComplementBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepRecipeComplementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation. Attachment happens only through the explicit
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_step_recipe_complement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepRecipeComplementBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.clStepRecipeComplement;
      LinearLayout clStepRecipeComplement = ViewBindings.findChildViewById(rootView, id);
      if (clStepRecipeComplement == null) {
        break missingId;
      }

      id = R.id.etDate;
      EditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etRegionalCouncil;
      EditText etRegionalCouncil = ViewBindings.findChildViewById(rootView, id);
      if (etRegionalCouncil == null) {
        break missingId;
      }

      // The root stands in for this field directly, with no id lookup. A root of any other class
      // throws ClassCastException here, before the spinner lookups run.
      NestedScrollView nsvStepRecipeComplement = (NestedScrollView) rootView;

      id = R.id.spState;
      // findChildViewById is generic, so the result is cast to AppCompatSpinner on assignment. A
      // view with this id but of another class throws ClassCastException rather than being
      // reported as missing.
      AppCompatSpinner spState = ViewBindings.findChildViewById(rootView, id);
      if (spState == null) {
        break missingId;
      }

      id = R.id.spType;
      AppCompatSpinner spType = ViewBindings.findChildViewById(rootView, id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvRegionalCouncil;
      AppCompatTextView tvRegionalCouncil = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionalCouncil == null) {
        break missingId;
      }

      id = R.id.tvState;
      AppCompatTextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // All ten lookups succeeded, so the root is cast once more for the private root field.
      // rootView and nsvStepRecipeComplement end up referring to the same object.
      return new FragmentStepRecipeComplementBinding((NestedScrollView) rootView,
          clStepRecipeComplement, etDate, etRegionalCouncil, nsvStepRecipeComplement, spState,
          spType, tvDate, tvRegionalCouncil, tvState, tvTitle, tvType);
    }
    // getResourceName turns the int id into its readable package:type/entry form, so the message
    // names the layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
