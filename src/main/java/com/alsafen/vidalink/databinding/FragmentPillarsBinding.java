/*
 * Binds the pillars screen layout to typed fields for a scroll view, two RecyclerViews, a
 * ViewPager2 with its WormDotsIndicator, a shimmer placeholder and two labels. inflate builds the
 * tree from R.layout.fragment_pillars and passes the root to bind. bind looks up each of the eight
 * children by id in a fixed order and hands them to the private constructor. A missing view ends
 * the search at once and surfaces as a NullPointerException carrying that view's resource name.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alsafen.vidalink.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

/**
 * Each field is fixed at construction and refers to a view inside getRoot's tree; the binding
 * holds no other state.
 */
public final class FragmentPillarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WormDotsIndicator indicator;

  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvFooters;

  @NonNull
  public final RecyclerView rvPillars;

  /**
   * Exposes the ShimmerFrameLayout as is; this class never starts or stops the shimmer effect.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final TextView tvFootersLabel;

  @NonNull
  public final TextView tvPillarsLabel;

  @NonNull
  public final ViewPager2 vpHighlight;

  private FragmentPillarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WormDotsIndicator indicator, @NonNull NestedScrollView nsvRoot,
      @NonNull RecyclerView rvFooters, @NonNull RecyclerView rvPillars,
      @NonNull ShimmerFrameLayout shimmerLoading, @NonNull TextView tvFootersLabel,
      @NonNull TextView tvPillarsLabel, @NonNull ViewPager2 vpHighlight) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.nsvRoot = nsvRoot;
    this.rvFooters = rvFooters;
    this.rvPillars = rvPillars;
    this.shimmerLoading = shimmerLoading;
    this.tvFootersLabel = tvFootersLabel;
    this.tvPillarsLabel = tvPillarsLabel;
    this.vpHighlight = vpHighlight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPillarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPillarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout's own root. parent, when
    // given, supplies layout params, and attaching happens below only on request.
    View root = inflater.inflate(R.layout.fragment_pillars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPillarsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported when more than one view is
      // missing; indicator is checked first.
      id = R.id.indicator;
      WormDotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.nsvRoot;
      NestedScrollView nsvRoot = ViewBindings.findChildViewById(rootView, id);
      if (nsvRoot == null) {
        break missingId;
      }

      id = R.id.rvFooters;
      RecyclerView rvFooters = ViewBindings.findChildViewById(rootView, id);
      if (rvFooters == null) {
        break missingId;
      }

      id = R.id.rvPillars;
      RecyclerView rvPillars = ViewBindings.findChildViewById(rootView, id);
      if (rvPillars == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.tvFootersLabel;
      TextView tvFootersLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvFootersLabel == null) {
        break missingId;
      }

      id = R.id.tvPillarsLabel;
      TextView tvPillarsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPillarsLabel == null) {
        break missingId;
      }

      id = R.id.vpHighlight;
      ViewPager2 vpHighlight = ViewBindings.findChildViewById(rootView, id);
      if (vpHighlight == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if bind is given a view of
      // another type, and only after all eight lookups have passed.
      return new FragmentPillarsBinding((ConstraintLayout) rootView, indicator, nsvRoot, rvFooters,
          rvPillars, shimmerLoading, tvFootersLabel, tvPillarsLabel, vpHighlight);
    }
    // id still holds the lookup that broke out. For example, a tree lacking rvPillars ends with a
    // message built from the resource name of R.id.rvPillars.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
