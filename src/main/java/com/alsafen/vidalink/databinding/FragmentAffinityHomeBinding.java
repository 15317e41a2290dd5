/*
 * Binds the views of the fragment_affinity_home layout to typed final fields, plus a nested
 * binding for the included network card. inflate builds the tree and passes its root to bind,
 * which searches for seventeen required views by id in declaration order. bind calls the private
 * constructor only when every view is found. clHomeCard is a child found by id, and the root is
 * cast to ConstraintLayout only when the instance is built. If any view is missing, bind stops
 * with a NullPointerException naming that view's resource.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;

public final class FragmentAffinityHomeBinding implements ViewBinding {
  /**
   * The only field taken from the view passed to bind; all the others are views found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeCard;

  @NonNull
  public final MaterialCardView cvHomeCard;

  /**
   * Holds the binding returned by IncludeHomeNetworkCardBinding.bind for the included root, not
   * the raw included View.
   */
  @NonNull
  public final IncludeHomeNetworkCardBinding iNetwork;

  @NonNull
  public final AppCompatImageView ibConfiguration;

  @NonNull
  public final AppCompatImageView ivHomeCard;

  @NonNull
  public final AppCompatImageView ivHomeGoToCard;

  @NonNull
  public final AppCompatImageView ivLogoSlogan;

  @NonNull
  public final AppCompatTextView ivTitleHomeCard;

  @NonNull
  public final AppCompatImageView ivVidalink;

  @NonNull
  public final Space sBottomHeader;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final AppCompatTextView tvHomeCardCompanyName;

  @NonNull
  public final AppCompatTextView tvHomeCardNumber;

  @NonNull
  public final AppCompatTextView tvHomeCardPersonName;

  @NonNull
  public final AppCompatTextView tvPersonName;

  @NonNull
  public final AppCompatTextView tvWelcome;

  @NonNull
  public final View vTop;

  /**
   * Private, so bind is the only caller, and it passes only non-null views.
   */
  private FragmentAffinityHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeCard, @NonNull MaterialCardView cvHomeCard,
      @NonNull IncludeHomeNetworkCardBinding iNetwork, @NonNull AppCompatImageView ibConfiguration,
      @NonNull AppCompatImageView ivHomeCard, @NonNull AppCompatImageView ivHomeGoToCard,
      @NonNull AppCompatImageView ivLogoSlogan, @NonNull AppCompatTextView ivTitleHomeCard,
      @NonNull AppCompatImageView ivVidalink, @NonNull Space sBottomHeader,
      @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull AppCompatTextView tvHomeCardCompanyName,
      @NonNull AppCompatTextView tvHomeCardNumber,
      @NonNull AppCompatTextView tvHomeCardPersonName, @NonNull AppCompatTextView tvPersonName,
      @NonNull AppCompatTextView tvWelcome, @NonNull View vTop) {
    this.rootView = rootView;
    this.clHomeCard = clHomeCard;
    this.cvHomeCard = cvHomeCard;
    this.iNetwork = iNetwork;
    this.ibConfiguration = ibConfiguration;
    this.ivHomeCard = ivHomeCard;
    this.ivHomeGoToCard = ivHomeGoToCard;
    this.ivLogoSlogan = ivLogoSlogan;
    this.ivTitleHomeCard = ivTitleHomeCard;
    this.ivVidalink = ivVidalink;
    this.sBottomHeader = sBottomHeader;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvHomeCardCompanyName = tvHomeCardCompanyName;
    this.tvHomeCardNumber = tvHomeCardNumber;
    this.tvHomeCardPersonName = tvHomeCardPersonName;
    this.tvPersonName = tvPersonName;
    this.tvWelcome = tvWelcome;
    this.vTop = vTop;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffinityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout parameters are not generated for any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffinityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false; the parent only supplies layout parameters, and attaching
    // happens below.
    View root = inflater.inflate(R.layout.fragment_affinity_home, parent, false);
    if (attachToParent) {
      // Adding the view before bind means a missing view throws after the root is already in
      // parent; attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffinityHomeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Unlike a root-level field, clHomeCard must be a child found by id; if it is absent, the
      // message names clHomeCard and nothing else is searched.
      id = R.id.clHomeCard;
      ConstraintLayout clHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (clHomeCard == null) {
        break missingId;
      }

      id = R.id.cvHomeCard;
      MaterialCardView cvHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (cvHomeCard == null) {
        break missingId;
      }

      id = R.id.iNetwork;
      View iNetwork = ViewBindings.findChildViewById(rootView, id);
      if (iNetwork == null) {
        break missingId;
      }
      // Runs only after the include root is known to be non-null; its result, not iNetwork, goes
      // to the constructor.
      IncludeHomeNetworkCardBinding binding_iNetwork = IncludeHomeNetworkCardBinding.bind(iNetwork);

      id = R.id.ibConfiguration;
      AppCompatImageView ibConfiguration = ViewBindings.findChildViewById(rootView, id);
      if (ibConfiguration == null) {
        break missingId;
      }

      id = R.id.ivHomeCard;
      AppCompatImageView ivHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeCard == null) {
        break missingId;
      }

      id = R.id.ivHomeGoToCard;
      AppCompatImageView ivHomeGoToCard = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGoToCard == null) {
        break missingId;
      }

      id = R.id.ivLogoSlogan;
      AppCompatImageView ivLogoSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSlogan == null) {
        break missingId;
      }

      id = R.id.ivTitleHomeCard;
      AppCompatTextView ivTitleHomeCard = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleHomeCard == null) {
        break missingId;
      }

      id = R.id.ivVidalink;
      AppCompatImageView ivVidalink = ViewBindings.findChildViewById(rootView, id);
      if (ivVidalink == null) {
        break missingId;
      }

      id = R.id.sBottomHeader;
      Space sBottomHeader = ViewBindings.findChildViewById(rootView, id);
      if (sBottomHeader == null) {
        break missingId;
      }

      id = R.id.shimmerViewContainer;
      // The lookup's generic result is cast to ShimmerFrameLayout here, so a view of another class
      // with this id throws ClassCastException instead of the missing-view message.
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tvHomeCardCompanyName;
      AppCompatTextView tvHomeCardCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCardCompanyName == null) {
        break missingId;
      }

      id = R.id.tvHomeCardNumber;
      AppCompatTextView tvHomeCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCardNumber == null) {
        break missingId;
      }

      id = R.id.tvHomeCardPersonName;
      AppCompatTextView tvHomeCardPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeCardPersonName == null) {
        break missingId;
      }

      // For example, if tvPersonName is the first view missing, id is R.id.tvPersonName when the
      // block breaks, and tvWelcome and vTop are never searched.
      id = R.id.tvPersonName;
      AppCompatTextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      AppCompatTextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; this is the only cast of the root, so a
      // root of another class passes every lookup and throws ClassCastException only here.
      return new FragmentAffinityHomeBinding((ConstraintLayout) rootView, clHomeCard, cvHomeCard,
          binding_iNetwork, ibConfiguration, ivHomeCard, ivHomeGoToCard, ivLogoSlogan,
          ivTitleHomeCard, ivVidalink, sBottomHeader, shimmerViewContainer, tvHomeCardCompanyName,
          tvHomeCardNumber, tvHomeCardPersonName, tvPersonName, tvWelcome, vTop);
    }
    // The message ends with the full name, such as "com.alsafen.vidalink:id/vTop", of the first view
    // not found in declaration order.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: callers get either a complete binding or this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
