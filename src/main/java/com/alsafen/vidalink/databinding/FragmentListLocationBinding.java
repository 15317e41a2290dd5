/*
 * Binds the fragment_list_location layout, whose root is a NestedScrollView, to fields for a
 * ConstraintLayout and a RecyclerView. bind checks the two children by id and takes the root
 * itself as nsvContent. It then either returns an instance or throws naming the missing id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentListLocationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout clPharmacyList;

  /**
   * Refers to the same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RecyclerView rvPharmacyList;

  private FragmentListLocationBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clPharmacyList, @NonNull NestedScrollView nsvContent,
      @NonNull RecyclerView rvPharmacyList) {
    this.rootView = rootView;
    this.clPharmacyList = clPharmacyList;
    this.nsvContent = nsvContent;
    this.rvPharmacyList = rvPharmacyList;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent supply layout params. If
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.fragment_list_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListLocationBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      id = R.id.clPharmacyList;
      ConstraintLayout clPharmacyList = ViewBindings.findChildViewById(rootView, id);
      if (clPharmacyList == null) {
        break missingId;
      }

      // The scroll view is the root, which the child lookup does not search, so it is obtained by
      // cast instead of by id and needs no null check.
      NestedScrollView nsvContent = (NestedScrollView) rootView;

      id = R.id.rvPharmacyList;
      RecyclerView rvPharmacyList = ViewBindings.findChildViewById(rootView, id);
      if (rvPharmacyList == null) {
        break missingId;
      }

      return new FragmentListLocationBinding((NestedScrollView) rootView, clPharmacyList,
          nsvContent, rvPharmacyList);
    }
    // id is clPharmacyList or rvPharmacyList here, whichever lookup failed first, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
