/*
 * Binds the activity_request_refund layout: a ConstraintLayout root holding a ViewPager2, four
 * step images, several text views, background and progress views, a navigation Group, a close
 * button, a progress bar and an included loading layout. The inflate overloads create the tree and
 * pass its root to bind. bind treats the root itself as clRoot, then looks up each child by ID in
 * a fixed order, binding the included layout as soon as it is found. The first missing ID stops
 * the search and is reported by name in a NullPointerException; a returned instance has every
 * field set.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alsafen.vidalink.R;

public final class ActivityRequestRefundBinding implements ViewBinding {
  /**
   * The root, returned by getRoot; it is the same object as clRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flBackground;

  /**
   * A ConstraintLayout Group, which applies visibility and elevation to the views it references
   * together.
   */
  @NonNull
  public final Group gNavigation;

  /**
   * A binding of the included loading layout, not a view.
   */
  @NonNull
  public final VidalinkLoadingFieldBinding iLoadingCenter;

  @NonNull
  public final ImageView ivCloseButton;

  @NonNull
  public final ImageView ivStepFour;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepThree;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final ProgressBar pbLoadingField;

  @NonNull
  public final AppCompatTextView tvBenefited;

  @NonNull
  public final AppCompatTextView tvInvoice;

  @NonNull
  public final AppCompatTextView tvMedicine;

  @NonNull
  public final AppCompatTextView tvPrescription;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vBackground;

  @NonNull
  public final View vBackgroundWhite;

  @NonNull
  public final View vProgress;

  @NonNull
  public final View vTrack;

  @NonNull
  public final ViewPager2 vpRefund;

  /**
   * Private; only bind calls it, after confirming that each argument exists.
   */
  private ActivityRequestRefundBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull FrameLayout flBackground,
      @NonNull Group gNavigation, @NonNull VidalinkLoadingFieldBinding iLoadingCenter,
      @NonNull ImageView ivCloseButton, @NonNull ImageView ivStepFour, @NonNull ImageView ivStepOne,
      @NonNull ImageView ivStepThree, @NonNull ImageView ivStepTwo,
      @NonNull ProgressBar pbLoadingField, @NonNull AppCompatTextView tvBenefited,
      @NonNull AppCompatTextView tvInvoice, @NonNull AppCompatTextView tvMedicine,
      @NonNull AppCompatTextView tvPrescription, @NonNull AppCompatTextView tvTitle,
      @NonNull View vBackground, @NonNull View vBackgroundWhite, @NonNull View vProgress,
      @NonNull View vTrack, @NonNull ViewPager2 vpRefund) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.flBackground = flBackground;
    this.gNavigation = gNavigation;
    this.iLoadingCenter = iLoadingCenter;
    this.ivCloseButton = ivCloseButton;
    this.ivStepFour = ivStepFour;
    this.ivStepOne = ivStepOne;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.pbLoadingField = pbLoadingField;
    this.tvBenefited = tvBenefited;
    this.tvInvoice = tvInvoice;
    this.tvMedicine = tvMedicine;
    this.tvPrescription = tvPrescription;
    this.tvTitle = tvTitle;
    this.vBackground = vBackground;
    this.vBackgroundWhite = vBackgroundWhite;
    this.vProgress = vProgress;
    this.vTrack = vTrack;
    this.vpRefund = vpRefund;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached, so attachment goes only through addView below; parent, when given,
    // only supplies layout params.
    View root = inflater.inflate(R.layout.activity_request_refund, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestRefundBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block whose breaks all jump to the exception code after it.
    missingId: {
      // The root doubles as clRoot and is cast before any lookup. A root of another type therefore
      // throws ClassCastException at once, rather than reporting a missing ID.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // From here each step assigns id before searching, so after a break id names the view that
      // was not found.
      id = R.id.flBackground;
      FrameLayout flBackground = ViewBindings.findChildViewById(rootView, id);
      if (flBackground == null) {
        break missingId;
      }

      id = R.id.gNavigation;
      Group gNavigation = ViewBindings.findChildViewById(rootView, id);
      if (gNavigation == null) {
        break missingId;
      }

      id = R.id.iLoadingCenter;
      View iLoadingCenter = ViewBindings.findChildViewById(rootView, id);
      if (iLoadingCenter == null) {
        break missingId;
      }
      // Checks the included layout's own children now. A failure there throws from that bind with
      // its own missing ID, not one from this layout.
      VidalinkLoadingFieldBinding binding_iLoadingCenter = VidalinkLoadingFieldBinding.bind(iLoadingCenter);

      id = R.id.ivCloseButton;
      ImageView ivCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseButton == null) {
        break missingId;
      }

      id = R.id.ivStepFour;
      ImageView ivStepFour = ViewBindings.findChildViewById(rootView, id);
      if (ivStepFour == null) {
        break missingId;
      }

      id = R.id.ivStepOne;
      ImageView ivStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.ivStepThree;
      ImageView ivStepThree = ViewBindings.findChildViewById(rootView, id);
      if (ivStepThree == null) {
        break missingId;
      }

      id = R.id.ivStepTwo;
      ImageView ivStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwo == null) {
        break missingId;
      }

      id = R.id.pbLoadingField;
      ProgressBar pbLoadingField = ViewBindings.findChildViewById(rootView, id);
      if (pbLoadingField == null) {
        break missingId;
      }

      id = R.id.tvBenefited;
      AppCompatTextView tvBenefited = ViewBindings.findChildViewById(rootView, id);
      if (tvBenefited == null) {
        break missingId;
      }

      id = R.id.tvInvoice;
      AppCompatTextView tvInvoice = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoice == null) {
        break missingId;
      }

      id = R.id.tvMedicine;
      AppCompatTextView tvMedicine = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicine == null) {
        break missingId;
      }

      id = R.id.tvPrescription;
      AppCompatTextView tvPrescription = ViewBindings.findChildViewById(rootView, id);
      if (tvPrescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      id = R.id.vBackgroundWhite;
      View vBackgroundWhite = ViewBindings.findChildViewById(rootView, id);
      if (vBackgroundWhite == null) {
        break missingId;
      }

      id = R.id.vProgress;
      View vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      id = R.id.vTrack;
      View vTrack = ViewBindings.findChildViewById(rootView, id);
      if (vTrack == null) {
        break missingId;
      }

      id = R.id.vpRefund;
      ViewPager2 vpRefund = ViewBindings.findChildViewById(rootView, id);
      if (vpRefund == null) {
        break missingId;
      }

      // The second argument repeats the same root object, so rootView and clRoot refer to one
      // view.
      return new ActivityRequestRefundBinding((ConstraintLayout) rootView, clRoot, flBackground,
          gNavigation, binding_iLoadingCenter, ivCloseButton, ivStepFour, ivStepOne, ivStepThree,
          ivStepTwo, pbLoadingField, tvBenefited, tvInvoice, tvMedicine, tvPrescription, tvTitle,
          vBackground, vBackgroundWhite, vProgress, vTrack, vpRefund);
    }
    // Example: if gNavigation is not found, only flBackground has been looked up before it. id is
    // then R.id.gNavigation, and getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
