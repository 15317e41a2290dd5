/*
 * Binds the VIP area holder layout to nine typed references; its root ConstraintLayout is also
 * exposed as clMainLife. The inflate overloads build the tree from
 * R.layout.fragment_vip_area_holder and delegate to bind. bind takes the root as clMainLife, finds
 * the eight other views by id and hands everything to the private constructor. If any child is
 * missing, bind ends with an exception that names the id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentVipAreaHolderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so changes through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout clMainLife;

  @NonNull
  public final FrameLayout flMed;

  @NonNull
  public final FrameLayout flRootMainLife;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final Space sLeftToolbar;

  @NonNull
  public final NestedScrollView svContent;

  /**
   * Typed as the framework android.widget.Toolbar, so the layout must use that class or a subclass
   * of it for the cast in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Declared as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View vStatusBar;

  private FragmentVipAreaHolderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainLife, @NonNull FrameLayout flMed,
      @NonNull FrameLayout flRootMainLife, @NonNull AppCompatImageView ivHelp,
      @NonNull Space sLeftToolbar, @NonNull NestedScrollView svContent, @NonNull Toolbar toolbar,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clMainLife = clMainLife;
    this.flMed = flMed;
    this.flRootMainLife = flRootMainLife;
    this.ivHelp = ivHelp;
    this.sLeftToolbar = sLeftToolbar;
    this.svContent = svContent;
    this.toolbar = toolbar;
    this.tvToolbarTitle = tvToolbarTitle;
    this.vStatusBar = vStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVipAreaHolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVipAreaHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root equal to the layout's root view, which bind needs
    // because it casts that view. With attach set to true, LayoutInflater would hand back the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_vip_area_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVipAreaHolderBinding bind(@NonNull View rootView) {
    int id;
    // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException before a single id is checked. Only the lookups below assign id.
    missingId: {
      // The root layout itself is the clMainLife view.
      ConstraintLayout clMainLife = (ConstraintLayout) rootView;

      id = R.id.flMed;
      FrameLayout flMed = ViewBindings.findChildViewById(rootView, id);
      if (flMed == null) {
        break missingId;
      }

      id = R.id.flRootMainLife;
      FrameLayout flRootMainLife = ViewBindings.findChildViewById(rootView, id);
      if (flRootMainLife == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      AppCompatImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.sLeftToolbar;
      Space sLeftToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sLeftToolbar == null) {
        break missingId;
      }

      id = R.id.svContent;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root is passed twice: as rootView for getRoot and as clMainLife for direct access.
      return new FragmentVipAreaHolderBinding((ConstraintLayout) rootView, clMainLife, flMed,
          flRootMainLife, ivHelp, sLeftToolbar, svContent, toolbar, tvToolbarTitle, vStatusBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
