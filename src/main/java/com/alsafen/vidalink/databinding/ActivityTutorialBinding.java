/*
 * Gives the tutorial screen typed handles to its ViewPager2 and WormDotsIndicator under a
 * ConstraintLayout root. inflate inflates the layout detached, adds it to the parent only when
 * asked, and hands the root to bind. bind looks up indicator first and vpTutorial second. It calls
 * the private constructor only when both exist, and otherwise throws naming the first id that was
 * not found.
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

/**
 * Typed handles to the views of R.layout.activity_tutorial:
 * the tutorial pager and its page dots. bind throws if any of them is missing.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WormDotsIndicator indicator;

  @NonNull
  public final ViewPager2 vpTutorial;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull WormDotsIndicator indicator, @NonNull ViewPager2 vpTutorial) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.vpTutorial = vpTutorial;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and its layout_ attributes yield no LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Because indicator is looked up first, a layout that lacks both views reports indicator.
      id = R.id.indicator;
      WormDotsIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.vpTutorial;
      ViewPager2 vpTutorial = ViewBindings.findChildViewById(rootView, id);
      if (vpTutorial == null) {
        break missingId;
      }

      // This cast requires the layout root to be a ConstraintLayout; any other type throws a
      // ClassCastException.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, indicator, vpTutorial);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
