/*
 * Binds the views of the fragment_new_home layout to typed fields, under a ConstraintLayout root.
 * Either inflate overload builds the tree and passes it to bind. bind looks up eleven child views
 * by id in a fixed order, among them a NestedScrollView, a ViewPager2 with a WormDotsIndicator,
 * and several FrameLayouts, and throws on the first one that is absent. Instances come only from
 * bind, so every field of a binding holds a view from the same tree.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alsafen.vidalink.R;
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentNewHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flBanners;

  @NonNull
  public final FrameLayout flPillars;

  @NonNull
  public final FrameLayout flPillarsScreen;

  @NonNull
  public final FrameLayout flQuickLinks;

  @NonNull
  public final AppCompatImageView ivHomeLogo;

  /**
   * This scroll view is a child found by lookup, distinct from the ConstraintLayout returned by
   * getRoot.
   */
  @NonNull
  public final NestedScrollView svNewHome;

  @NonNull
  public final AppCompatTextView tvGreeting;

  @NonNull
  public final WormDotsIndicator userCardsIndicator;

  /**
   * Held as plain View, so callers get only the View API for it without a cast.
   */
  @NonNull
  public final View vBlackBackground;

  @NonNull
  public final View viewStatusBar;

  @NonNull
  public final ViewPager2 vpUserCards;

  /**
   * Reached only from bind, once all eleven lookups have succeeded; it stores the arguments as
   * given.
   */
  private FragmentNewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flBanners, @NonNull FrameLayout flPillars,
      @NonNull FrameLayout flPillarsScreen, @NonNull FrameLayout flQuickLinks,
      @NonNull AppCompatImageView ivHomeLogo, @NonNull NestedScrollView svNewHome,
      @NonNull AppCompatTextView tvGreeting, @NonNull WormDotsIndicator userCardsIndicator,
      @NonNull View vBlackBackground, @NonNull View viewStatusBar, @NonNull ViewPager2 vpUserCards) {
    this.rootView = rootView;
    this.flBanners = flBanners;
    this.flPillars = flPillars;
    this.flPillarsScreen = flPillarsScreen;
    this.flQuickLinks = flQuickLinks;
    this.ivHomeLogo = ivHomeLogo;
    this.svNewHome = svNewHome;
    this.tvGreeting = tvGreeting;
    this.userCardsIndicator = userCardsIndicator;
    this.vBlackBackground = vBlackBackground;
    this.viewStatusBar = viewStatusBar;
    this.vpUserCards = vpUserCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no container layout parameters and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and parent only supplies layout
    // parameters. Attaching is done by addView below, so the tree is added once at most.
    View root = inflater.inflate(R.layout.fragment_new_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast on success throws ClassCastException; every
   * child is searched below it.
   */
  @NonNull
  public static FragmentNewHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // The lookups follow field order, so if flBanners and vpUserCards were both absent, the
      // error would name flBanners and the later ones would never be checked.
      id = R.id.flBanners;
      FrameLayout flBanners = ViewBindings.findChildViewById(rootView, id);
      if (flBanners == null) {
        break missingId;
      }

      id = R.id.flPillars;
      FrameLayout flPillars = ViewBindings.findChildViewById(rootView, id);
      if (flPillars == null) {
        break missingId;
      }

      id = R.id.flPillarsScreen;
      FrameLayout flPillarsScreen = ViewBindings.findChildViewById(rootView, id);
      if (flPillarsScreen == null) {
        break missingId;
      }

      id = R.id.flQuickLinks;
      FrameLayout flQuickLinks = ViewBindings.findChildViewById(rootView, id);
      if (flQuickLinks == null) {
        break missingId;
      }

      id = R.id.ivHomeLogo;
      AppCompatImageView ivHomeLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      // Any NestedScrollView with this id in the tree is accepted; the lookup is not limited to
      // direct children of the root.
      id = R.id.svNewHome;
      NestedScrollView svNewHome = ViewBindings.findChildViewById(rootView, id);
      if (svNewHome == null) {
        break missingId;
      }

      id = R.id.tvGreeting;
      AppCompatTextView tvGreeting = ViewBindings.findChildViewById(rootView, id);
      if (tvGreeting == null) {
        break missingId;
      }

      id = R.id.userCardsIndicator;
      WormDotsIndicator userCardsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (userCardsIndicator == null) {
        break missingId;
      }

      id = R.id.vBlackBackground;
      View vBlackBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBlackBackground == null) {
        break missingId;
      }

      id = R.id.viewStatusBar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      id = R.id.vpUserCards;
      ViewPager2 vpUserCards = ViewBindings.findChildViewById(rootView, id);
      if (vpUserCards == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the first argument is the same object as rootView,
      // cast to the root type.
      return new FragmentNewHomeBinding((ConstraintLayout) rootView, flBanners, flPillars,
          flPillarsScreen, flQuickLinks, ivHomeLogo, svNewHome, tvGreeting, userCardsIndicator,
          vBlackBackground, viewStatusBar, vpUserCards);
    }
    // Gives a name such as "com.alsafen.vidalink:id/vpUserCards". The exception is a
    // NullPointerException even though the cause is an absent layout view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
