/*
 * Binds the shimmer_home_card layout, whose root is a MaterialCardView, to three AppCompatTextView
 * fields and to the root itself. inflate creates the tree and calls bind, which casts the root
 * first and then looks up tvCardCT, tvCardHolderName and tvCardNumber in that order. bind either
 * returns a binding with every field set or throws naming the first text id it could not find.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;

public final class ShimmerHomeCardBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The same object as rootView, because bind casts the root rather than looking up a child.
   */
  @NonNull
  public final MaterialCardView cvRoot;

  @NonNull
  public final AppCompatTextView tvCardCT;

  @NonNull
  public final AppCompatTextView tvCardHolderName;

  @NonNull
  public final AppCompatTextView tvCardNumber;

  private ShimmerHomeCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvRoot, @NonNull AppCompatTextView tvCardCT,
      @NonNull AppCompatTextView tvCardHolderName, @NonNull AppCompatTextView tvCardNumber) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.tvCardCT = tvCardCT;
    this.tvCardHolderName = tvCardHolderName;
    this.tvCardNumber = tvCardNumber;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerHomeCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card's layout attributes are not turned into LayoutParams
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerHomeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only LayoutParams here; attaching is done by the explicit addView call
    // that follows.
    View root = inflater.inflate(R.layout.shimmer_home_card, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerHomeCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a MaterialCardView throws
      // ClassCastException at once instead of reaching the missing-id message.
      MaterialCardView cvRoot = (MaterialCardView) rootView;

      id = R.id.tvCardCT;
      AppCompatTextView tvCardCT = ViewBindings.findChildViewById(rootView, id);
      if (tvCardCT == null) {
        break missingId;
      }

      id = R.id.tvCardHolderName;
      AppCompatTextView tvCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardHolderName == null) {
        break missingId;
      }

      id = R.id.tvCardNumber;
      AppCompatTextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      return new ShimmerHomeCardBinding((MaterialCardView) rootView, cvRoot, tvCardCT,
          tvCardHolderName, tvCardNumber);
    }
    // Reached only after a failed lookup, so id is always one of the three text view ids at this
    // point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
