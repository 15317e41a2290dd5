/*
 * Gives typed access to the views of the activity_quiz layout, whose root is a NestedScrollView.
 * The inflate overloads build the view tree and pass its root to bind. bind looks up the header,
 * back button, images and pager in a fixed order and wraps the included loading layout in its own
 * binding. It then either returns a filled instance or throws, naming the first ID it could not
 * find.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alsafen.vidalink.R;

public final class ActivityQuizBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final FrameLayout flHeader;

  /**
   * A binding of the included loading layout, used through its own fields rather than as a single
   * view.
   */
  @NonNull
  public final VidalinkLoadingFieldBinding iLoading;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final ImageView ivBackgroudVidalink;

  @NonNull
  public final ImageView ivVidalinkLogo;

  @NonNull
  public final ViewPager vpContent;

  private ActivityQuizBinding(@NonNull NestedScrollView rootView, @NonNull FrameLayout flHeader,
      @NonNull VidalinkLoadingFieldBinding iLoading, @NonNull ImageView ivBackButton,
      @NonNull ImageView ivBackgroudVidalink, @NonNull ImageView ivVidalinkLogo,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.flHeader = flHeader;
    this.iLoading = iLoading;
    this.ivBackButton = ivBackButton;
    this.ivBackgroudVidalink = ivBackgroudVidalink;
    this.ivVidalinkLogo = ivVidalinkLogo;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so parent only supplies layout params here. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_quiz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuizBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is fl_header while the field is flHeader, so an error for this view names
      // fl_header.
      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.iLoading;
      View iLoading = ViewBindings.findChildViewById(rootView, id);
      if (iLoading == null) {
        break missingId;
      }
      VidalinkLoadingFieldBinding binding_iLoading = VidalinkLoadingFieldBinding.bind(iLoading);

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ivBackgroudVidalink;
      ImageView ivBackgroudVidalink = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroudVidalink == null) {
        break missingId;
      }

      id = R.id.ivVidalinkLogo;
      ImageView ivVidalinkLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVidalinkLogo == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root of another type throws
      // ClassCastException rather than the missing-ID error.
      return new ActivityQuizBinding((NestedScrollView) rootView, flHeader, binding_iLoading,
          ivBackButton, ivBackgroudVidalink, ivVidalinkLogo, vpContent);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
