/*
 * Binds the home network card layout, which nests a second binding for an included section. The
 * inflate overloads build the tree from R.layout.include_home_network_card and pass its root to
 * bind. bind finds seven children in order and wraps the included view in
 * IncludeHomeNetworkCardWithoutLocationBinding. It then gives the constructor that nested binding
 * in place of the raw view.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class IncludeHomeNetworkCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the nested binding built in bind from the view with id iWithoutLocation, not that view
   * itself.
   */
  @NonNull
  public final IncludeHomeNetworkCardWithoutLocationBinding iWithoutLocation;

  @NonNull
  public final ImageView ivHomeGoToSearchLocation;

  @NonNull
  public final ImageView ivHomeSearchLocation;

  /**
   * Typed as TextView, so the view under this id must be a TextView or a subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView ivTitleHomeSearchLocation;

  @NonNull
  public final LinearLayout ll;

  /**
   * Only the container view is held; the fragment it hosts is not reachable through this binding.
   */
  @NonNull
  public final FragmentContainerView mapFragment;

  /**
   * Plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View vClickSearchLocation;

  private IncludeHomeNetworkCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeHomeNetworkCardWithoutLocationBinding iWithoutLocation,
      @NonNull ImageView ivHomeGoToSearchLocation, @NonNull ImageView ivHomeSearchLocation,
      @NonNull TextView ivTitleHomeSearchLocation, @NonNull LinearLayout ll,
      @NonNull FragmentContainerView mapFragment, @NonNull View vClickSearchLocation) {
    this.rootView = rootView;
    this.iWithoutLocation = iWithoutLocation;
    this.ivHomeGoToSearchLocation = ivHomeGoToSearchLocation;
    this.ivHomeSearchLocation = ivHomeSearchLocation;
    this.ivTitleHomeSearchLocation = ivTitleHomeSearchLocation;
    this.ll = ll;
    this.mapFragment = mapFragment;
    this.vClickSearchLocation = vClickSearchLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHomeNetworkCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHomeNetworkCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_home_network_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHomeNetworkCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iWithoutLocation;
      // Looked up as a plain View, since this lookup only checks that the view exists before it is
      // wrapped.
      View iWithoutLocation = ViewBindings.findChildViewById(rootView, id);
      if (iWithoutLocation == null) {
        break missingId;
      }
      // The nested bind runs before the remaining six ids are checked, so it is called even when a
      // later lookup in this method goes on to fail.
      IncludeHomeNetworkCardWithoutLocationBinding binding_iWithoutLocation = IncludeHomeNetworkCardWithoutLocationBinding.bind(iWithoutLocation);

      id = R.id.ivHomeGoToSearchLocation;
      ImageView ivHomeGoToSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeGoToSearchLocation == null) {
        break missingId;
      }

      id = R.id.ivHomeSearchLocation;
      ImageView ivHomeSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeSearchLocation == null) {
        break missingId;
      }

      id = R.id.ivTitleHomeSearchLocation;
      TextView ivTitleHomeSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivTitleHomeSearchLocation == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.mapFragment;
      FragmentContainerView mapFragment = ViewBindings.findChildViewById(rootView, id);
      if (mapFragment == null) {
        break missingId;
      }

      id = R.id.vClickSearchLocation;
      View vClickSearchLocation = ViewBindings.findChildViewById(rootView, id);
      if (vClickSearchLocation == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup and the nested bind have finished.
      return new IncludeHomeNetworkCardBinding((ConstraintLayout) rootView, binding_iWithoutLocation,
          ivHomeGoToSearchLocation, ivHomeSearchLocation, ivTitleHomeSearchLocation, ll, mapFragment,
          vClickSearchLocation);
    }
    // Reached only through a break, so id is the first of the seven ids whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
