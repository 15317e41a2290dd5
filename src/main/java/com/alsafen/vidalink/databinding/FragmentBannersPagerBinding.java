/*
 * Binds the banner pager layout. inflate builds R.layout.fragment_banners_pager, and bind gathers
 * the ViewPager2, its WormDotsIndicator, a ShimmerFrameLayout and two included layouts into one
 * object rooted at a ConstraintLayout. The two includes are exposed as nested bindings,
 * ShimmerBannerSkeletonBinding and IncludeTryAgainBinding, each built by calling that type's own
 * bind on the included root view. Every lookup must succeed, or bind throws a NullPointerException
 * naming the first missing ID.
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
import androidx.viewpager2.widget.ViewPager2;

import com.alsafen.vidalink.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentBannersPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WormDotsIndicator bannerPageIndicator;

  /**
   * Nested binding for the included shimmer skeleton; the views inside it are reached through this
   * object.
   */
  @NonNull
  public final ShimmerBannerSkeletonBinding includeShimmer;

  /**
   * Nested binding for the included try-again layout; its views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final IncludeTryAgainBinding includeTryAgain;

  @NonNull
  public final ShimmerFrameLayout shimmerVpBanners;

  @NonNull
  public final ViewPager2 vpBanners;

  private FragmentBannersPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull WormDotsIndicator bannerPageIndicator,
      @NonNull ShimmerBannerSkeletonBinding includeShimmer,
      @NonNull IncludeTryAgainBinding includeTryAgain,
      @NonNull ShimmerFrameLayout shimmerVpBanners, @NonNull ViewPager2 vpBanners) {
    this.rootView = rootView;
    this.bannerPageIndicator = bannerPageIndicator;
    this.includeShimmer = includeShimmer;
    this.includeTryAgain = includeTryAgain;
    this.shimmerVpBanners = shimmerVpBanners;
    this.vpBanners = vpBanners;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBannersPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBannersPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens through addView below, which needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_banners_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBannersPagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides the error message: id is set before each search, so the
    // first absent view in this sequence is the one named.
    missingId: {
      id = R.id.bannerPageIndicator;
      WormDotsIndicator bannerPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (bannerPageIndicator == null) {
        break missingId;
      }

      id = R.id.includeShimmer;
      // The include's root is located as a plain View and null-checked before it is wrapped,
      // because the nested bind must receive a real view.
      View includeShimmer = ViewBindings.findChildViewById(rootView, id);
      if (includeShimmer == null) {
        break missingId;
      }
      ShimmerBannerSkeletonBinding binditincludeShimmer = ShimmerBannerSkeletonBinding.bind(includeShimmer);

      id = R.id.includeTryAgain;
      View includeTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (includeTryAgain == null) {
        break missingId;
      }
      IncludeTryAgainBinding binditincludeTryAgain = IncludeTryAgainBinding.bind(includeTryAgain);

      id = R.id.shimmerVpBanners;
      ShimmerFrameLayout shimmerVpBanners = ViewBindings.findChildViewById(rootView, id);
      if (shimmerVpBanners == null) {
        break missingId;
      }

      id = R.id.vpBanners;
      ViewPager2 vpBanners = ViewBindings.findChildViewById(rootView, id);
      if (vpBanners == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; the nested bindings are passed in
      // place of the raw include views.
      return new FragmentBannersPagerBinding((ConstraintLayout) rootView, bannerPageIndicator,
          binditincludeShimmer, binditincludeTryAgain, shimmerVpBanners, vpBanners);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
