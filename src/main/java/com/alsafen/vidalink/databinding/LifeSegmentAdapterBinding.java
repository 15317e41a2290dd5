/*
 * Binds the views of the life_segment_adapter layout, whose root is a MaterialCardView, to final
 * fields so callers reach each child directly instead of looking it up again. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up every required child in a
 * fixed order and hands the results to the private constructor, which only stores them. An
 * instance exists only if every lookup succeeded, so each public field is non-null. The
 * iLoadingOpt field is a nested binding built over an included view found here, not a plain view.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.google.android.material.card.MaterialCardView;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class LifeSegmentAdapterBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind passes the same cast object as mcv, so the two
   * fields refer to one view.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout cl;

  @NonNull
  public final ConstraintLayout clOpt;

  @NonNull
  public final FrameLayout clSegment;

  @NonNull
  public final ExpandableLayout elVidaProgress;

  @NonNull
  public final FrameLayout flRoot;

  /**
   * Holds a binding rather than a view: bind finds the included view by id and wraps it, so its
   * inner views are reached through this object.
   */
  @NonNull
  public final VidalinkLoadingButtonBinding iLoadingOpt;

  @NonNull
  public final ImageView ivCancelActiveSegment;

  @NonNull
  public final ImageView ivCollapseExpandSegmentDetail;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivInProcess;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatImageView ivNotificationWithoutAnimation;

  @NonNull
  public final ImageView ivSilence;

  /**
   * Not a child lookup but the root itself, cast in bind, so changes made through mcv affect the
   * whole card that getRoot returns.
   */
  @NonNull
  public final MaterialCardView mcv;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvVidaProgress;

  @NonNull
  public final Space sLeft;

  @NonNull
  public final Space sRight;

  @NonNull
  public final SwipeRevealLayout slLifeSegment;

  @NonNull
  public final Spinner spSilence;

  @NonNull
  public final TextView tvMyJourney;

  @NonNull
  public final TextView tvMyJourneyLabel;

  @NonNull
  public final TextView tvSeeSegmentDetails;

  @NonNull
  public final TextView tvStartConversation;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTextSubFunction;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vBottomNoClick;

  @NonNull
  public final View vLeft;

  @NonNull
  public final View vLeftShadow;

  @NonNull
  public final View vLightGray;

  @NonNull
  public final View vOpenClose;

  @NonNull
  public final View vSegmentColor;

  @NonNull
  public final View vShadow;

  /**
   * Private, so instances come only from bind; the argument order here must match the call at the
   * end of bind exactly, since many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private LifeSegmentAdapterBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout cl, @NonNull ConstraintLayout clOpt,
      @NonNull FrameLayout clSegment, @NonNull ExpandableLayout elVidaProgress,
      @NonNull FrameLayout flRoot, @NonNull VidalinkLoadingButtonBinding iLoadingOpt,
      @NonNull ImageView ivCancelActiveSegment, @NonNull ImageView ivCollapseExpandSegmentDetail,
      @NonNull ImageView ivIcon, @NonNull ImageView ivInProcess, @NonNull ImageView ivLock,
      @NonNull AppCompatImageView ivNotification,
      @NonNull AppCompatImageView ivNotificationWithoutAnimation, @NonNull ImageView ivSilence,
      @NonNull MaterialCardView mcv, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvVidaProgress, @NonNull Space sLeft, @NonNull Space sRight,
      @NonNull SwipeRevealLayout slLifeSegment, @NonNull Spinner spSilence,
      @NonNull TextView tvMyJourney, @NonNull TextView tvMyJourneyLabel,
      @NonNull TextView tvSeeSegmentDetails, @NonNull TextView tvStartConversation,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTextSubFunction, @NonNull TextView tvTitle,
      @NonNull View vBottomNoClick, @NonNull View vLeft, @NonNull View vLeftShadow,
      @NonNull View vLightGray, @NonNull View vOpenClose, @NonNull View vSegmentColor,
      @NonNull View vShadow) {
    this.rootView = rootView;
    this.cl = cl;
    this.clOpt = clOpt;
    this.clSegment = clSegment;
    this.elVidaProgress = elVidaProgress;
    this.flRoot = flRoot;
    this.iLoadingOpt = iLoadingOpt;
    this.ivCancelActiveSegment = ivCancelActiveSegment;
    this.ivCollapseExpandSegmentDetail = ivCollapseExpandSegmentDetail;
    this.ivIcon = ivIcon;
    this.ivInProcess = ivInProcess;
    this.ivLock = ivLock;
    this.ivNotification = ivNotification;
    this.ivNotificationWithoutAnimation = ivNotificationWithoutAnimation;
    this.ivSilence = ivSilence;
    this.mcv = mcv;
    this.pbLoading = pbLoading;
    this.rvVidaProgress = rvVidaProgress;
    this.sLeft = sLeft;
    this.sRight = sRight;
    this.slLifeSegment = slLifeSegment;
    this.spSilence = spSilence;
    this.tvMyJourney = tvMyJourney;
    this.tvMyJourneyLabel = tvMyJourneyLabel;
    this.tvSeeSegmentDetails = tvSeeSegmentDetails;
    this.tvStartConversation = tvStartConversation;
    this.tvSubTitle = tvSubTitle;
    this.tvTextSubFunction = tvTextSubFunction;
    this.tvTitle = tvTitle;
    this.vBottomNoClick = vBottomNoClick;
    this.vLeft = vLeft;
    this.vLeftShadow = vLeftShadow;
    this.vLightGray = vLightGray;
    this.vOpenClose = vOpenClose;
    this.vSegmentColor = vSegmentColor;
    this.vShadow = vShadow;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes produce no LayoutParams; a
   * RecyclerView adapter usually needs the three-argument overload with its parent instead.
   */
  @NonNull
  public static LifeSegmentAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LifeSegmentAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutParams are built from it, but attaching is always false here
    // because inflate with attach true would return the parent rather than the card, and bind
    // needs the card as its root.
    View root = inflater.inflate(R.layout.life_segment_adapter, parent, false);
    // Adding the view manually keeps the caller's attach choice; parent must be non-null whenever
    // attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LifeSegmentAdapterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the throw
    // below with id still holding the id that failed; only the first missing view, in this lookup
    // order, is ever reported.
    missingId: {
      id = R.id.cl;
      // findChildViewById searches the root's children rather than the root itself, which is why
      // the root is never looked up by id and mcv is taken by a cast instead.
      ConstraintLayout cl = ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = R.id.clOpt;
      ConstraintLayout clOpt = ViewBindings.findChildViewById(rootView, id);
      if (clOpt == null) {
        break missingId;
      }

      id = R.id.clSegment;
      FrameLayout clSegment = ViewBindings.findChildViewById(rootView, id);
      if (clSegment == null) {
        break missingId;
      }

      id = R.id.elVidaProgress;
      ExpandableLayout elVidaProgress = ViewBindings.findChildViewById(rootView, id);
      if (elVidaProgress == null) {
        break missingId;
      }

      id = R.id.flRoot;
      FrameLayout flRoot = ViewBindings.findChildViewById(rootView, id);
      if (flRoot == null) {
        break missingId;
      }

      id = R.id.iLoadingOpt;
      // The include is looked up as a plain View because only its root is needed here; the cast to
      // a concrete type happens inside the nested binding.
      View iLoadingOpt = ViewBindings.findChildViewById(rootView, id);
      if (iLoadingOpt == null) {
        break missingId;
      }
      // The nested binding treats the included view as its own root, so its lookups are confined
      // to that subtree; anything it throws propagates out of this bind unchanged.
      VidalinkLoadingButtonBinding binding_iLoadingOpt = VidalinkLoadingButtonBinding.bind(iLoadingOpt);

      id = R.id.ivCancelActiveSegment;
      ImageView ivCancelActiveSegment = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelActiveSegment == null) {
        break missingId;
      }

      id = R.id.ivCollapseExpandSegmentDetail;
      ImageView ivCollapseExpandSegmentDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivCollapseExpandSegmentDetail == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivInProcess;
      ImageView ivInProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivInProcess == null) {
        break missingId;
      }

      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ivNotificationWithoutAnimation;
      AppCompatImageView ivNotificationWithoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationWithoutAnimation == null) {
        break missingId;
      }

      id = R.id.ivSilence;
      ImageView ivSilence = ViewBindings.findChildViewById(rootView, id);
      if (ivSilence == null) {
        break missingId;
      }

      // Cast rather than found, since the root cannot be returned by the child search; if the root
      // is not a MaterialCardView this throws ClassCastException after the earlier lookups have
      // already succeeded.
      MaterialCardView mcv = (MaterialCardView) rootView;

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rvVidaProgress;
      RecyclerView rvVidaProgress = ViewBindings.findChildViewById(rootView, id);
      if (rvVidaProgress == null) {
        break missingId;
      }

      id = R.id.sLeft;
      Space sLeft = ViewBindings.findChildViewById(rootView, id);
      if (sLeft == null) {
        break missingId;
      }

      id = R.id.sRight;
      Space sRight = ViewBindings.findChildViewById(rootView, id);
      if (sRight == null) {
        break missingId;
      }

      id = R.id.slLifeSegment;
      SwipeRevealLayout slLifeSegment = ViewBindings.findChildViewById(rootView, id);
      if (slLifeSegment == null) {
        break missingId;
      }

      id = R.id.spSilence;
      Spinner spSilence = ViewBindings.findChildViewById(rootView, id);
      if (spSilence == null) {
        break missingId;
      }

      id = R.id.tvMyJourney;
      TextView tvMyJourney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyJourney == null) {
        break missingId;
      }

      id = R.id.tvMyJourneyLabel;
      TextView tvMyJourneyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMyJourneyLabel == null) {
        break missingId;
      }

      id = R.id.tvSeeSegmentDetails;
      TextView tvSeeSegmentDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeSegmentDetails == null) {
        break missingId;
      }

      id = R.id.tvStartConversation;
      TextView tvStartConversation = ViewBindings.findChildViewById(rootView, id);
      if (tvStartConversation == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTextSubFunction;
      TextView tvTextSubFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSubFunction == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vBottomNoClick;
      View vBottomNoClick = ViewBindings.findChildViewById(rootView, id);
      if (vBottomNoClick == null) {
        break missingId;
      }

      id = R.id.vLeft;
      View vLeft = ViewBindings.findChildViewById(rootView, id);
      if (vLeft == null) {
        break missingId;
      }

      id = R.id.vLeftShadow;
      View vLeftShadow = ViewBindings.findChildViewById(rootView, id);
      if (vLeftShadow == null) {
        break missingId;
      }

      id = R.id.vLightGray;
      View vLightGray = ViewBindings.findChildViewById(rootView, id);
      if (vLightGray == null) {
        break missingId;
      }

      id = R.id.vOpenClose;
      View vOpenClose = ViewBindings.findChildViewById(rootView, id);
      if (vOpenClose == null) {
        break missingId;
      }

      id = R.id.vSegmentColor;
      View vSegmentColor = ViewBindings.findChildViewById(rootView, id);
      if (vSegmentColor == null) {
        break missingId;
      }

      id = R.id.vShadow;
      View vShadow = ViewBindings.findChildViewById(rootView, id);
      if (vShadow == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, so the constructor never receives
      // a null argument.
      return new LifeSegmentAdapterBinding((MaterialCardView) rootView, cl, clOpt, clSegment,
          elVidaProgress, flRoot, binding_iLoadingOpt, ivCancelActiveSegment,
          ivCollapseExpandSegmentDetail, ivIcon, ivInProcess, ivLock, ivNotification,
          ivNotificationWithoutAnimation, ivSilence, mcv, pbLoading, rvVidaProgress, sLeft, sRight,
          slLifeSegment, spSilence, tvMyJourney, tvMyJourneyLabel, tvSeeSegmentDetails,
          tvStartConversation, tvSubTitle, tvTextSubFunction, tvTitle, vBottomNoClick, vLeft,
          vLeftShadow, vLightGray, vOpenClose, vSegmentColor, vShadow);
    }
    // For example, if every lookup up to tvTextSubFunction succeeds but tvTitle is absent, id
    // equals R.id.tvTitle here and getResourceName returns its full name in package:id/tvTitle
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast with the view's name makes a layout that lacks a required id show up at bind
    // time rather than as a null later in adapter code.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
