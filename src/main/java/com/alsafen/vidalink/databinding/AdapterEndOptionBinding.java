/*
 * Binds the adapter_end_option layout, whose ConstraintLayout root holds a button, a progress bar
 * and a text view. The inflate methods build the tree and pass it to bind, which looks up all
 * three children by id before the private constructor stores them. Callers then reach the views
 * through the public fields and the tree through getRoot.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * adapter_end_option layout
 */
public final class AdapterEndOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btShowMoreRecipes;

  @NonNull
  public final ProgressBar pbMoreRecipesLoader;

  @NonNull
  public final AppCompatTextView tvNoMoreRecipes;

  /**
   * Private; bind calls it only after all three lookups have returned a view.
   */
  private AdapterEndOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btShowMoreRecipes, @NonNull ProgressBar pbMoreRecipesLoader,
      @NonNull AppCompatTextView tvNoMoreRecipes) {
    this.rootView = rootView;
    this.btShowMoreRecipes = btShowMoreRecipes;
    this.pbMoreRecipesLoader = pbMoreRecipesLoader;
    this.tvNoMoreRecipes = tvNoMoreRecipes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEndOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEndOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching happens below and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_end_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEndOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the first missing child; e.g. with
    // only tvNoMoreRecipes missing, id ends as R.id.tvNoMoreRecipes.
    missingId: {
      id = R.id.btShowMoreRecipes;
      AppCompatButton btShowMoreRecipes = ViewBindings.findChildViewById(rootView, id);
      if (btShowMoreRecipes == null) {
        break missingId;
      }

      id = R.id.pbMoreRecipesLoader;
      ProgressBar pbMoreRecipesLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbMoreRecipesLoader == null) {
        break missingId;
      }

      id = R.id.tvNoMoreRecipes;
      AppCompatTextView tvNoMoreRecipes = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMoreRecipes == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout.
      return new AdapterEndOptionBinding((ConstraintLayout) rootView, btShowMoreRecipes,
          pbMoreRecipesLoader, tvNoMoreRecipes);
    }
    // Converts the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
