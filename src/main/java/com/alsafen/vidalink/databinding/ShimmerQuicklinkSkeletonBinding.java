/*
 * Inflates or wraps the shimmer_quicklink_skeleton layout, whose top view is a LinearLayout, and
 * holds two ConstraintLayout children and six plain View children. The inflate overloads inflate
 * without attaching, then optionally add the view to the parent and pass it to bind. bind resolves
 * all eight children in declaration order and either returns a complete binding or throws naming
 * the first id it could not find.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ShimmerQuicklinkSkeletonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as ConstraintLayout, so the lookup assigns through a cast. A view with this id of
   * another class throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ConstraintLayout clCard1;

  @NonNull
  public final ConstraintLayout clCard2;

  /**
   * The remaining six fields are typed only as View, so any view class with the matching id is
   * accepted.
   */
  @NonNull
  public final View viewBall;

  @NonNull
  public final View viewBall2;

  @NonNull
  public final View viewRectangle;

  @NonNull
  public final View viewRectangle1;

  @NonNull
  public final View viewRectangle2;

  @NonNull
  public final View viewRectangle3;

  private ShimmerQuicklinkSkeletonBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCard1, @NonNull ConstraintLayout clCard2, @NonNull View viewBall,
      @NonNull View viewBall2, @NonNull View viewRectangle, @NonNull View viewRectangle1,
      @NonNull View viewRectangle2, @NonNull View viewRectangle3) {
    this.rootView = rootView;
    this.clCard1 = clCard1;
    this.clCard2 = clCard2;
    this.viewBall = viewBall;
    this.viewBall2 = viewBall2;
    this.viewRectangle = viewRectangle;
    this.viewRectangle1 = viewRectangle1;
    this.viewRectangle2 = viewRectangle2;
    this.viewRectangle3 = viewRectangle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerQuicklinkSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, because attachToParent is handled by addView. A true flag with a
   * null parent fails there.
   */
  @NonNull
  public static ShimmerQuicklinkSkeletonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shimmer_quicklink_skeleton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerQuicklinkSkeletonBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // Eight lookups run in a fixed sequence, and each overwrites id before searching. If the first
    // five succeed but viewRectangle1 is missing, id equals R.id.viewRectangle1 and the last two
    // are skipped.
    missingId: {
      id = R.id.clCard1;
      ConstraintLayout clCard1 = ViewBindings.findChildViewById(rootView, id);
      if (clCard1 == null) {
        break missingId;
      }

      id = R.id.clCard2;
      ConstraintLayout clCard2 = ViewBindings.findChildViewById(rootView, id);
      if (clCard2 == null) {
        break missingId;
      }

      id = R.id.viewBall;
      View viewBall = ViewBindings.findChildViewById(rootView, id);
      if (viewBall == null) {
        break missingId;
      }

      id = R.id.viewBall2;
      View viewBall2 = ViewBindings.findChildViewById(rootView, id);
      if (viewBall2 == null) {
        break missingId;
      }

      id = R.id.viewRectangle;
      View viewRectangle = ViewBindings.findChildViewById(rootView, id);
      if (viewRectangle == null) {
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

      // The root is cast to LinearLayout here, and this throws ClassCastException if the layout's
      // top view has another type.
      return new ShimmerQuicklinkSkeletonBinding((LinearLayout) rootView, clCard1, clCard2, viewBall,
          viewBall2, viewRectangle, viewRectangle1, viewRectangle2, viewRectangle3);
    }
    // Reached only through a break, so id always holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
