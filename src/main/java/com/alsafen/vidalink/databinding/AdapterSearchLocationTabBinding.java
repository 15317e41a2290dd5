/*
 * Binds adapter_search_location_tab, whose root ConstraintLayout also serves as the navTab field,
 * along with an image view, a text view and a plain View child. bind casts the root first and then
 * resolves tvNavIcon, tvNavLabel and vSelected in that order. It throws on the first child that is
 * missing. Because navTab and the root are the same object, getRoot() and navTab return the same
 * view.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class AdapterSearchLocationTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same instance as rootView; bind does not look it up separately.
   */
  @NonNull
  public final ConstraintLayout navTab;

  @NonNull
  public final ImageView tvNavIcon;

  @NonNull
  public final TextView tvNavLabel;

  /**
   * Typed only as View, so only generic View operations are available on it without a cast.
   */
  @NonNull
  public final View vSelected;

  /**
   * bind passes the root view twice, once as rootView and once as navTab.
   */
  private AdapterSearchLocationTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout navTab, @NonNull ImageView tvNavIcon, @NonNull TextView tvNavLabel,
      @NonNull View vSelected) {
    this.rootView = rootView;
    this.navTab = navTab;
    this.tvNavIcon = tvNavIcon;
    this.tvNavLabel = tvNavLabel;
    this.vSelected = vSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSearchLocationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSearchLocationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the inflater returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.adapter_search_location_tab, parent, false);
    // Adding the root manually requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a ConstraintLayout fails at the first cast with ClassCastException, before
   * any child lookup runs.
   */
  @NonNull
  public static AdapterSearchLocationTabBinding bind(@NonNull View rootView) {
    // The root view itself is the nav tab; each required child is looked up and the first
    // missing one breaks out so its ID is reported.
    ConstraintLayout navTab = (ConstraintLayout) rootView;

    int id;
    missingId: {
      id = R.id.tvNavIcon;
      ImageView tvNavIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvNavIcon == null) {
        break missingId;
      }

      id = R.id.tvNavLabel;
      TextView tvNavLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNavLabel == null) {
        break missingId;
      }

      // Checked last, so if both tvNavLabel and vSelected are absent, only tvNavLabel is reported.
      id = R.id.vSelected;
      View vSelected = ViewBindings.findChildViewById(rootView, id);
      if (vSelected == null) {
        break missingId;
      }

      return new AdapterSearchLocationTabBinding((ConstraintLayout) rootView, navTab, tvNavIcon,
          tvNavLabel, vSelected);
    }
    // id holds the last lookup that failed; getResourceName turns it into a package:id/name string
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
