/*
 * Wraps the fragment_main_life layout. inflate builds the view tree, and bind resolves six child
 * views by ID and pairs them with the root ConstraintLayout, which is exposed both as getRoot()
 * and as clMainLife. A missing child makes bind throw a NullPointerException naming its ID, so no
 * partial binding is ever returned.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;
import android.widget.Toolbar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentMainLifeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMainLife;

  @NonNull
  public final FrameLayout flRootMainLife;

  @NonNull
  public final ImageView ivHelp;

  /**
   * A Space draws nothing; only its position and size affect the layout.
   */
  @NonNull
  public final Space sLeftToolbar;

  /**
   * This is the platform android.widget.Toolbar. The AppCompat toolbar class does not extend it,
   * so a layout element of that class under this ID would make bind throw ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View vStatusBar;

  private FragmentMainLifeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMainLife, @NonNull FrameLayout flRootMainLife,
      @NonNull ImageView ivHelp, @NonNull Space sLeftToolbar, @NonNull Toolbar toolbar,
      @NonNull TextView tvToolbarTitle, @NonNull View vStatusBar) {
    this.rootView = rootView;
    this.clMainLife = clMainLife;
    this.flRootMainLife = flRootMainLife;
    this.ivHelp = ivHelp;
    this.sLeftToolbar = sLeftToolbar;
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
  public static FragmentMainLifeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLifeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the attach below is the only one and bind gets the layout
    // root, not parent.
    View root = inflater.inflate(R.layout.fragment_main_life, parent, false);
    // Needs a non-null parent when true; the one-argument overload passes null with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLifeBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Taken by a cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is searched.
      ConstraintLayout clMainLife = (ConstraintLayout) rootView;

      // From here on, the first null in this order decides the message. With both ivHelp and
      // vStatusBar absent, it names ivHelp.
      id = R.id.flRootMainLife;
      FrameLayout flRootMainLife = ViewBindings.findChildViewById(rootView, id);
      if (flRootMainLife == null) {
        break missingId;
      }

      id = R.id.ivHelp;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.sLeftToolbar;
      Space sLeftToolbar = ViewBindings.findChildViewById(rootView, id);
      if (sLeftToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.vStatusBar;
      View vStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vStatusBar == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and clMainLife, so both fields hold the same object.
      return new FragmentMainLifeBinding((ConstraintLayout) rootView, clMainLife, flRootMainLife,
          ivHelp, sLeftToolbar, toolbar, tvToolbarTitle, vStatusBar);
    }
    // Resolves id to its package:type/entry name, which ends the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
