/*
 * Inflates or wraps the fragment_med_vip_area layout and keeps typed references to its try-again
 * include, link list and shimmer loader. Both inflate overloads end in bind, which looks up each
 * required child by id and throws with the resource name of the first one it cannot find, so any
 * instance it returns has every field set.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentMedVipAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeTryAgainBinding includeTryAgain;

  @NonNull
  public final RecyclerView rvLinks;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  private FragmentMedVipAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTryAgainBinding includeTryAgain, @NonNull RecyclerView rvLinks,
      @NonNull ShimmerFrameLayout shimmerLoading) {
    this.rootView = rootView;
    this.includeTryAgain = includeTryAgain;
    this.rvLinks = rvLinks;
    this.shimmerLoading = shimmerLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMedVipAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated without parent-derived LayoutParams, so layout
    // attributes on the root XML tag are dropped until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMedVipAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching LayoutParams; attaching is done by hand
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_med_vip_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMedVipAreaBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.includeTryAgain;
      View includeTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (includeTryAgain == null) {
        break missingId;
      }
      IncludeTryAgainBinding binding_includeTryAgain = IncludeTryAgainBinding.bind(includeTryAgain);

      id = R.id.rvLinks;
      RecyclerView rvLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvLinks == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      // The cast requires rootView to be this layout's ConstraintLayout root; any other root type
      // throws ClassCastException here even when all three children were found.
      return new FragmentMedVipAreaBinding((ConstraintLayout) rootView, binding_includeTryAgain,
          rvLinks, shimmerLoading);
    }
    // Only the first absent id in check order is reported: if rvLinks and shimmerLoading are both
    // missing, the message names rvLinks and shimmerLoading is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
