/*
 * Gives typed access to the views of the vip_area_fragment layout, whose root is a
 * ConstraintLayout. Both inflate methods end in bind, which finds each child by id and passes
 * everything to the private constructor. bind wraps the two included layouts in their own binding
 * classes. A missing view stops bind with a NullPointerException naming that view's id.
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

public final class VipAreaFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clVipAreaFragment;

  /**
   * Holds a binding for the included layout, not the raw view, so its inner views are reached
   * through this object.
   */
  @NonNull
  public final IncludeLifePopUpBinding includeLifePopUp;

  @NonNull
  public final IncludeTryAgainBinding includeTryAgain;

  @NonNull
  public final RecyclerView rvSegments;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  private VipAreaFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clVipAreaFragment,
      @NonNull IncludeLifePopUpBinding includeLifePopUp,
      @NonNull IncludeTryAgainBinding includeTryAgain, @NonNull RecyclerView rvSegments,
      @NonNull ShimmerFrameLayout shimmerLoading) {
    this.rootView = rootView;
    this.clVipAreaFragment = clVipAreaFragment;
    this.includeLifePopUp = includeLifePopUp;
    this.includeTryAgain = includeTryAgain;
    this.rvSegments = rvSegments;
    this.shimmerLoading = shimmerLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipAreaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipAreaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind gets the layout's root; when attachToParent is true, parent
    // must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.vip_area_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipAreaFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      // The root is taken as this field directly, since findChildViewById searches only below
      // rootView; clVipAreaFragment and rootView are therefore the same object.
      ConstraintLayout clVipAreaFragment = (ConstraintLayout) rootView;
      id = R.id.includeLifePopUp;
      View includeLifePopUp = ViewBindings.findChildViewById(rootView, id);
      if (includeLifePopUp == null) {
        break missingId;
      }
      // The include's id finds the included view, which is handed to the included layout's own
      // bind; that call can throw its own missing-view exception before any later lookup here
      // runs.
      IncludeLifePopUpBinding binding_includeLifePopUp = IncludeLifePopUpBinding.bind(includeLifePopUp);

      id = R.id.includeTryAgain;
      View includeTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (includeTryAgain == null) {
        break missingId;
      }
      IncludeTryAgainBinding binding_includeTryAgain = IncludeTryAgainBinding.bind(includeTryAgain);

      id = R.id.rvSegments;
      // Lookups continue in a fixed order, so if rvSegments and shimmerLoading are both absent,
      // only rvSegments is reported.
      RecyclerView rvSegments = ViewBindings.findChildViewById(rootView, id);
      if (rvSegments == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      return new VipAreaFragmentBinding((ConstraintLayout) rootView, clVipAreaFragment,
          binding_includeLifePopUp, binding_includeTryAgain, rvSegments, shimmerLoading);
    }
    // Reached only by a break, with id still set to the lookup that failed, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
