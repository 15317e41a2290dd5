/*
 * Binds the activity_first_access layout: a ConstraintLayout root holding a button, a close image
 * and a ViewPager. inflate creates the tree and hands it to bind, which resolves the three
 * children in order and builds the holder. Calling bind on an existing root skips inflation.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alsafen.vidalink.R;

public final class ActivityFirstAccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btUnderstood;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ViewPager vpGifs;

  private ActivityFirstAccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btUnderstood, @NonNull ImageView ivClose, @NonNull ViewPager vpGifs) {
    this.rootView = rootView;
    this.btUnderstood = btUnderstood;
    this.ivClose = ivClose;
    this.vpGifs = vpGifs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_first_access, parent, false);
    // attachToParent true requires a non-null parent; addView runs before bind, so a failed bind
    // leaves the root attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstAccessBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup, so a break leaves the failing view's id for the error
    // message. btUnderstood is checked first, then ivClose, then vpGifs, and the first one absent
    // is the one reported.
    missingId: {
      id = R.id.btUnderstood;
      AppCompatButton btUnderstood = ViewBindings.findChildViewById(rootView, id);
      if (btUnderstood == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.vpGifs;
      ViewPager vpGifs = ViewBindings.findChildViewById(rootView, id);
      if (vpGifs == null) {
        break missingId;
      }

      return new ActivityFirstAccessBinding((ConstraintLayout) rootView, btUnderstood, ivClose,
          vpGifs);
    }
    // Resolves the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
