/*
 * Binds the activity_new_recipe layout, giving typed access to its toolbar, step images and
 * labels, progress views, view pager, shimmer container and an included loading layout. inflate
 * builds the tree and hands it to bind, which checks each required id in a fixed order, wraps the
 * included layout in its own binding, and passes all references to the private constructor. Unlike
 * the other bindings, one field is the root itself rather than a looked-up child, so the root view
 * is reachable both through getRoot and through that field.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.alsafen.vidalink.utils.customViews.NonSwipeableViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ActivityNewRecipeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btNext;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Always the same object as the root returned by getRoot, because bind passes the root into both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flImages;

  @NonNull
  public final Group gpTabs;

  /**
   * Reuses the VidalinkLoadingFieldBinding type for an included layout, so its inner views are
   * reached as fields of this object.
   */
  @NonNull
  public final VidalinkLoadingFieldBinding iLoadingCenter;

  @NonNull
  public final AppCompatImageView ivStepFour;

  @NonNull
  public final AppCompatImageView ivStepOne;

  @NonNull
  public final AppCompatImageView ivStepThree;

  @NonNull
  public final AppCompatImageView ivStepTwo;

  @NonNull
  public final ShimmerFrameLayout shimmerFullScreen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvMedicine;

  @NonNull
  public final AppCompatTextView tvPicture;

  @NonNull
  public final AppCompatTextView tvRecipe;

  @NonNull
  public final View vProgress;

  @NonNull
  public final View vTrack;

  @NonNull
  public final NonSwipeableViewPager vpRoot;

  /**
   * Private, so instances come only from bind; several parameters share a type, and a swapped pair
   * of same-typed arguments would compile but bind the wrong views.
   */
  private ActivityNewRecipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btNext, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flImages, @NonNull Group gpTabs,
      @NonNull VidalinkLoadingFieldBinding iLoadingCenter, @NonNull AppCompatImageView ivStepFour,
      @NonNull AppCompatImageView ivStepOne, @NonNull AppCompatImageView ivStepThree,
      @NonNull AppCompatImageView ivStepTwo, @NonNull ShimmerFrameLayout shimmerFullScreen,
      @NonNull Toolbar toolbar, @NonNull AppCompatTextView tvDoctor,
      @NonNull AppCompatTextView tvMedicine, @NonNull AppCompatTextView tvPicture,
      @NonNull AppCompatTextView tvRecipe, @NonNull View vProgress, @NonNull View vTrack,
      @NonNull NonSwipeableViewPager vpRoot) {
    this.rootView = rootView;
    this.btNext = btNext;
    this.clContent = clContent;
    this.clRoot = clRoot;
    this.flImages = flImages;
    this.gpTabs = gpTabs;
    this.iLoadingCenter = iLoadingCenter;
    this.ivStepFour = ivStepFour;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.shimmerFullScreen = shimmerFullScreen;
    this.toolbar = toolbar;
    this.tvDoctor = tvDoctor;
    this.tvMedicine = tvMedicine;
    this.tvPicture = tvPicture;
    this.tvRecipe = tvRecipe;
    this.vProgress = vProgress;
    this.vTrack = vTrack;
    this.vpRoot = vpRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewRecipeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view this layout's root instead of the parent, which is what bind
    // must receive; a non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.activity_new_recipe, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here unchecked, so it
      // must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewRecipeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records its id before searching, so a break leaves the id of the first missing
    // view; for instance, if flImages and vpRoot were both absent, flImages is reported.
    missingId: {
      id = R.id.btNext;
      AppCompatButton btNext = ViewBindings.findChildViewById(rootView, id);
      if (btNext == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // The root is taken by cast rather than looked up, since findChildViewById searches only
      // below the root and would return null for the root's own id. The cast runs after the btNext
      // and clContent checks, so a root of the wrong type fails with ClassCastException before
      // later missing ids are reported.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.flImages;
      FrameLayout flImages = ViewBindings.findChildViewById(rootView, id);
      if (flImages == null) {
        break missingId;
      }

      id = R.id.gpTabs;
      Group gpTabs = ViewBindings.findChildViewById(rootView, id);
      if (gpTabs == null) {
        break missingId;
      }

      id = R.id.iLoadingCenter;
      // Found as a plain View and then wrapped, so whatever the included binding's bind requires
      // is applied before the remaining lookups.
      View iLoadingCenter = ViewBindings.findChildViewById(rootView, id);
      if (iLoadingCenter == null) {
        break missingId;
      }
      VidalinkLoadingFieldBinding binding_iLoadingCenter = VidalinkLoadingFieldBinding.bind(iLoadingCenter);

      id = R.id.ivStepFour;
      AppCompatImageView ivStepFour = ViewBindings.findChildViewById(rootView, id);
      if (ivStepFour == null) {
        break missingId;
      }

      id = R.id.ivStepOne;
      AppCompatImageView ivStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.ivStepThree;
      AppCompatImageView ivStepThree = ViewBindings.findChildViewById(rootView, id);
      if (ivStepThree == null) {
        break missingId;
      }

      id = R.id.ivStepTwo;
      AppCompatImageView ivStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwo == null) {
        break missingId;
      }

      id = R.id.shimmerFullScreen;
      ShimmerFrameLayout shimmerFullScreen = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFullScreen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      AppCompatTextView tvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tvMedicine;
      AppCompatTextView tvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicine == null) {
        break missingId;
      }

      id = R.id.tvPicture;
      AppCompatTextView tvPicture = ViewBindings.findChildViewById(rootView, id);
      if (tvPicture == null) {
        break missingId;
      }

      id = R.id.tvRecipe;
      AppCompatTextView tvRecipe = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipe == null) {
        break missingId;
      }

      id = R.id.vProgress;
      // vProgress and vTrack are bound as plain View, so no narrower type is implied for them.
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      id = R.id.vTrack;
      View vTrack = ViewBindings.findChildViewById(rootView, id);
      if (vTrack == null) {
        break missingId;
      }

      id = R.id.vpRoot;
      NonSwipeableViewPager vpRoot = ViewBindings.findChildViewById(rootView, id);
      if (vpRoot == null) {
        break missingId;
      }

      // clRoot is passed twice, as the private root and as the public clRoot field, which makes
      // getRoot() and clRoot the same object.
      return new ActivityNewRecipeBinding(clRoot, btNext, clContent, clRoot, flImages, gpTabs,
          binding_iLoadingCenter, ivStepFour, ivStepOne, ivStepThree, ivStepTwo, shimmerFullScreen,
          toolbar, tvDoctor, tvMedicine, tvPicture, tvRecipe, vProgress, vTrack, vpRoot);
    }
    // getResourceName converts the numeric id to a name such as com.alsafen.vidalink:id/vpRoot,
    // which becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
