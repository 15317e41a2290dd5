/*
 * Binds the views of the fragment_natue_promotion_b layout to typed fields: a CardView, an
 * ImageView and a text view under a LinearLayout root. Either inflate overload builds the tree and
 * passes it to bind, which looks up the three children by id in order and throws on the first
 * absent one.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentNatuePromotionBBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final AppCompatTextView tvInfo;

  /**
   * Called only from bind, after all three lookups have returned non-null views.
   */
  private FragmentNatuePromotionBBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvContent, @NonNull ImageView ivPhone,
      @NonNull AppCompatTextView tvInfo) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivPhone = ivPhone;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNatuePromotionBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNatuePromotionBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root and uses parent only for layout
    // parameters; if attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.fragment_natue_promotion_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast at the end throws ClassCastException; lookups
   * search only below it.
   */
  @NonNull
  public static FragmentNatuePromotionBBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // With cvContent and tvInfo both absent, the error names cvContent, because the checks stop
      // at the first failure.
      id = R.id.cvContent;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      return new FragmentNatuePromotionBBinding((LinearLayout) rootView, cvContent, ivPhone, tvInfo);
    }
    // Gives the full resource name of the absent view's id for the message; no binding is
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
