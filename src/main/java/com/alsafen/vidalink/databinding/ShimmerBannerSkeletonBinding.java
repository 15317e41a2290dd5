/*
 * Binds the shimmer_banner_skeleton layout: a ConstraintLayout root with four plain View children,
 * exposed as viewBall and three viewRectangle fields. inflate builds the tree and delegates to
 * bind, and bind can also take a root that was inflated elsewhere. bind looks up the four ids in
 * turn, returns a binding only when all of them are found, and otherwise throws naming the first
 * one missing.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ShimmerBannerSkeletonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so only View methods such as visibility, background and layout params are
   * usable without a cast.
   */
  @NonNull
  public final View viewBall;

  @NonNull
  public final View viewRectangle1;

  @NonNull
  public final View viewRectangle2;

  @NonNull
  public final View viewRectangle3;

  private ShimmerBannerSkeletonBinding(@NonNull ConstraintLayout rootView, @NonNull View viewBall,
      @NonNull View viewRectangle1, @NonNull View viewRectangle2, @NonNull View viewRectangle3) {
    this.rootView = rootView;
    this.viewBall = viewBall;
    this.viewRectangle1 = viewRectangle1;
    this.viewRectangle2 = viewRectangle2;
    this.viewRectangle3 = viewRectangle3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root receives no LayoutParams from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerBannerSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams for the inflated root; attaching happens in the
    // addView step that follows.
    View root = inflater.inflate(R.layout.shimmer_banner_skeleton, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerBannerSkeletonBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the order viewBall, viewRectangle1, viewRectangle2, viewRectangle3, and
    // the first null breaks out with id still naming that view.
    missingId: {
      id = R.id.viewBall;
      View viewBall = ViewBindings.findChildViewById(rootView, id);
      if (viewBall == null) {
        break missingId;
      }

      id = R.id.viewRectangle1;
      View viewRectangle1 = ViewBindings.findChildViewById(rootView, id);
      if (viewRectangle1 == null) {
        break missingId;
      }

      id = R.id.viewRectangle2;
      View viewRectangle2 = ViewBindings.findChildViewById(rootView, id);
      if (viewRectangle2 == null) {
        break missingId;
      }

      id = R.id.viewRectangle3;
      View viewRectangle3 = ViewBindings.findChildViewById(rootView, id);
      if (viewRectangle3 == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or a ClassCastException is thrown
      // here.
      return new ShimmerBannerSkeletonBinding((ConstraintLayout) rootView, viewBall, viewRectangle1,
          viewRectangle2, viewRectangle3);
    }
    // This point is reached only through a break, so id names the view that was not found. Example
    // message: "Missing required view with ID: com.alsafen.vidalink:id/viewBall".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
