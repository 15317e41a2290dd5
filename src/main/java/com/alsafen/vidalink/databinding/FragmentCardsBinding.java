/*
 * Holds typed references to the paging views of the fragment_cards layout: a WormDotsIndicator and
 * a ViewPager2 inside a ConstraintLayout root. Both inflate methods build the tree and hand it to
 * bind. bind finds the indicator and the pager by id and throws a NullPointerException naming the
 * first one that is absent.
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
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator;

public final class FragmentCardsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WormDotsIndicator cardsIndicator;

  /**
   * This is not a separate child: bind stores the cast root here, so clCards and getRoot() return
   * the same view.
   */
  @NonNull
  public final ConstraintLayout clCards;

  @NonNull
  public final ViewPager2 vpCards;

  private FragmentCardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull WormDotsIndicator cardsIndicator, @NonNull ConstraintLayout clCards,
      @NonNull ViewPager2 vpCards) {
    this.rootView = rootView;
    this.cardsIndicator = cardsIndicator;
    this.clCards = clCards;
    this.vpCards = vpCards;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only supplies layout parameters; attaching is done by addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardsBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardsIndicator;
      WormDotsIndicator cardsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (cardsIndicator == null) {
        break missingId;
      }

      // This cast runs between the two lookups. With a root that is not a ConstraintLayout, a
      // missing cardsIndicator still yields the NullPointerException, but a present one leads to
      // ClassCastException before vpCards is checked.
      ConstraintLayout clCards = (ConstraintLayout) rootView;

      id = R.id.vpCards;
      ViewPager2 vpCards = ViewBindings.findChildViewById(rootView, id);
      if (vpCards == null) {
        break missingId;
      }

      return new FragmentCardsBinding((ConstraintLayout) rootView, cardsIndicator, clCards, vpCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
