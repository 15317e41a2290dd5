/*
 * Binds the views of the fragment_affinity_dashboard layout to typed fields, one of which is a
 * nested binding for an included layout. inflate builds the tree and passes its root to bind,
 * which finds twelve required views by id in declaration order and builds the instance only when
 * all are present. The root must be a ConstraintLayout, and the same object also fills
 * clAffinityDashboard. The view found under includeLifePopUp is handed to
 * IncludeLifePopUpBinding.bind, so the field holds that binding rather than a raw view. If any
 * view is missing, bind stops with a NullPointerException naming that view's resource.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * Every field is final and is set once by the private constructor, so a binding's views never
 * change.
 */
public final class FragmentAffinityDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAffinityDashboard;

  @NonNull
  public final ConstraintLayout clToAnime;

  @NonNull
  public final FrameLayout flAffinityDashFrag;

  @NonNull
  public final FrameLayout flInternalEvaluation;

  /**
   * Holds the binding built from the included layout's root, not the included View itself.
   */
  @NonNull
  public final IncludeLifePopUpBinding includeLifePopUp;

  /**
   * Each of position0 to position4 is required, so any one of the five missing makes bind throw.
   */
  @NonNull
  public final View position0;

  @NonNull
  public final View position1;

  @NonNull
  public final View position2;

  @NonNull
  public final View position3;

  @NonNull
  public final View position4;

  @NonNull
  public final RecyclerView rvBottomNavigation;

  @NonNull
  public final Space space;

  @NonNull
  public final ImageView vSelected;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private FragmentAffinityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAffinityDashboard, @NonNull ConstraintLayout clToAnime,
      @NonNull FrameLayout flAffinityDashFrag, @NonNull FrameLayout flInternalEvaluation,
      @NonNull IncludeLifePopUpBinding includeLifePopUp, @NonNull View position0,
      @NonNull View position1, @NonNull View position2, @NonNull View position3,
      @NonNull View position4, @NonNull RecyclerView rvBottomNavigation, @NonNull Space space,
      @NonNull ImageView vSelected) {
    this.rootView = rootView;
    this.clAffinityDashboard = clAffinityDashboard;
    this.clToAnime = clToAnime;
    this.flAffinityDashFrag = flAffinityDashFrag;
    this.flInternalEvaluation = flInternalEvaluation;
    this.includeLifePopUp = includeLifePopUp;
    this.position0 = position0;
    this.position1 = position1;
    this.position2 = position2;
    this.position3 = position3;
    this.position4 = position4;
    this.rvBottomNavigation = rvBottomNavigation;
    this.space = space;
    this.vSelected = vSelected;
  }

  /**
   * Returns the ConstraintLayout given to bind, which is also clAffinityDashboard.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAffinityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not generated for any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAffinityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and attaches by hand below, so bind always receives the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_affinity_dashboard, parent, false);
    if (attachToParent) {
      // This runs before bind, so if a view is missing the exception comes after the root has been
      // added to parent; a null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAffinityDashboardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // A root of any other class throws ClassCastException here, before any lookup.
      ConstraintLayout clAffinityDashboard = (ConstraintLayout) rootView;

      id = R.id.clToAnime;
      ConstraintLayout clToAnime = ViewBindings.findChildViewById(rootView, id);
      if (clToAnime == null) {
        break missingId;
      }

      id = R.id.flAffinityDashFrag;
      FrameLayout flAffinityDashFrag = ViewBindings.findChildViewById(rootView, id);
      if (flAffinityDashFrag == null) {
        break missingId;
      }

      id = R.id.flInternalEvaluation;
      FrameLayout flInternalEvaluation = ViewBindings.findChildViewById(rootView, id);
      if (flInternalEvaluation == null) {
        break missingId;
      }

      id = R.id.includeLifePopUp;
      // Only needs to be a View, because the field keeps the nested binding built from it.
      View includeLifePopUp = ViewBindings.findChildViewById(rootView, id);
      if (includeLifePopUp == null) {
        break missingId;
      }
      // Runs only after the include root is known to be non-null; the constructor gets this
      // binding, not includeLifePopUp.
      IncludeLifePopUpBinding binding_includeLifePopUp = IncludeLifePopUpBinding.bind(includeLifePopUp);

      id = R.id.position0;
      View position0 = ViewBindings.findChildViewById(rootView, id);
      if (position0 == null) {
        break missingId;
      }

      id = R.id.position1;
      View position1 = ViewBindings.findChildViewById(rootView, id);
      if (position1 == null) {
        break missingId;
      }

      id = R.id.position2;
      View position2 = ViewBindings.findChildViewById(rootView, id);
      if (position2 == null) {
        break missingId;
      }

      id = R.id.position3;
      View position3 = ViewBindings.findChildViewById(rootView, id);
      if (position3 == null) {
        break missingId;
      }

      // For example, if position4 is the first view missing, id is R.id.position4 at the break and
      // rvBottomNavigation, space and vSelected are never looked up.
      id = R.id.position4;
      View position4 = ViewBindings.findChildViewById(rootView, id);
      if (position4 == null) {
        break missingId;
      }

      id = R.id.rvBottomNavigation;
      RecyclerView rvBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomNavigation == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.vSelected;
      // The lookup result is cast to ImageView at this assignment, so a view of another class with
      // this id throws ClassCastException.
      ImageView vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed.
      return new FragmentAffinityDashboardBinding((ConstraintLayout) rootView,
          clAffinityDashboard, clToAnime, flAffinityDashFrag, flInternalEvaluation,
          binding_includeLifePopUp, position0, position1, position2, position3, position4,
          rvBottomNavigation, space, vSelected);
    }
    // The message carries the full resource name, such as "com.alsafen.vidalink:id/position3", for
    // the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
