/*
 * Binds the recipe_images_adapter layout, whose root is a CardView, to three final fields: two
 * image views and a text view. inflate creates the layout and passes the root to bind. bind finds
 * btDeletePicture, btViewPicture and tvPictureName in that order. It builds the binding only when
 * all three are present, and otherwise throws a NullPointerException that names the first missing
 * id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class RecipeImagesAdapterBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView btDeletePicture;

  @NonNull
  public final AppCompatImageView btViewPicture;

  @NonNull
  public final AppCompatTextView tvPictureName;

  private RecipeImagesAdapterBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView btDeletePicture, @NonNull AppCompatImageView btViewPicture,
      @NonNull AppCompatTextView tvPictureName) {
    this.rootView = rootView;
    this.btDeletePicture = btDeletePicture;
    this.btViewPicture = btViewPicture;
    this.tvPictureName = tvPictureName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecipeImagesAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from its layout attributes. The
    // three-argument form with a parent is the one that builds them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipeImagesAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given here only so layout params can be built. Attaching, if requested, happens
    // below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.recipe_images_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipeImagesAdapterBinding bind(@NonNull View rootView) {
    // Every lookup that fails leaves the block with the id of the missing view.
    int id;
    // A failed lookup breaks out with id still holding that view's id. For example, a layout
    // without btViewPicture reports btViewPicture, and tvPictureName is not searched.
    missingId: {
      id = R.id.btDeletePicture;
      AppCompatImageView btDeletePicture = ViewBindings.findChildViewById(rootView, id);
      if (btDeletePicture == null) {
        break missingId;
      }

      id = R.id.btViewPicture;
      AppCompatImageView btViewPicture = ViewBindings.findChildViewById(rootView, id);
      if (btViewPicture == null) {
        break missingId;
      }

      id = R.id.tvPictureName;
      AppCompatTextView tvPictureName = ViewBindings.findChildViewById(rootView, id);
      if (tvPictureName == null) {
        break missingId;
      }

      // The cast requires the root view itself to be a CardView; having all three children is not
      // enough.
      return new RecipeImagesAdapterBinding((CardView) rootView, btDeletePicture, btViewPicture,
          tvPictureName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
