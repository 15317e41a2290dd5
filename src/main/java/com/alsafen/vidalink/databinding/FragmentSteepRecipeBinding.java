/*
 * Binds the fragment_steep_recipe layout to typed view references. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind resolves each child by id and calls
 * the private constructor only after every lookup has succeeded. The root must be a
 * NestedScrollView, and it is returned by getRoot and also stored as nsvSteepRecipe. Because a
 * binding is only ever built from a complete set of views, none of its public fields is null.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentSteepRecipeBinding implements ViewBinding {
  /**
   * This is the same object as nsvSteepRecipe. It is kept private and handed out through getRoot
   * to satisfy the ViewBinding contract.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clSteepRecipe;

  @NonNull
  public final EditText etRecipeName;

  @NonNull
  public final NestedScrollView nsvSteepRecipe;

  @NonNull
  public final RecyclerView rvUsers;

  @NonNull
  public final AppCompatTextView tvLabelSubtitle;

  @NonNull
  public final AppCompatTextView tvRefundFor;

  private FragmentSteepRecipeBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clSteepRecipe, @NonNull EditText etRecipeName,
      @NonNull NestedScrollView nsvSteepRecipe, @NonNull RecyclerView rvUsers,
      @NonNull AppCompatTextView tvLabelSubtitle, @NonNull AppCompatTextView tvRefundFor) {
    this.rootView = rootView;
    this.clSteepRecipe = clSteepRecipe;
    this.etRecipeName = etRecipeName;
    this.nsvSteepRecipe = nsvSteepRecipe;
    this.rvUsers = rvUsers;
    this.tvLabelSubtitle = tvLabelSubtitle;
    this.tvRefundFor = tvRefundFor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSteepRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSteepRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and attaching by hand below lets a parent supply layout params while the
    // caller still decides about attachment. attachToParent set to true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_steep_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSteepRecipeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.clSteepRecipe;
      ConstraintLayout clSteepRecipe = ViewBindings.findChildViewById(rootView, id);
      if (clSteepRecipe == null) {
        break missingId;
      }

      id = R.id.etRecipeName;
      EditText etRecipeName = ViewBindings.findChildViewById(rootView, id);
      if (etRecipeName == null) {
        break missingId;
      }

      // The root itself becomes this field without any lookup, so id is not updated here. A root
      // that is not a NestedScrollView throws ClassCastException at this cast instead of taking
      // the missing-id path.
      NestedScrollView nsvSteepRecipe = (NestedScrollView) rootView;

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tvLabelSubtitle;
      AppCompatTextView tvLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.tvRefundFor;
      AppCompatTextView tvRefundFor = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFor == null) {
        break missingId;
      }

      return new FragmentSteepRecipeBinding((NestedScrollView) rootView, clSteepRecipe, etRecipeName,
          nsvSteepRecipe, rvUsers, tvLabelSubtitle, tvRefundFor);
    }
    // id is assigned before each lookup, so it still holds the id whose lookup failed. If only
    // tvRefundFor is absent, the message carries the resource name of R.id.tvRefundFor.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
