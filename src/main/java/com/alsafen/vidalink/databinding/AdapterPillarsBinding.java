/*
 * Binds R.layout.adapter_pillars, a RelativeLayout root with three image views, two text views and
 * two plain views, to typed final fields. bind walks the seven ids in declared order and throws at
 * the first one absent, naming it, so a returned binding has no null field. Both inflate overloads
 * pass the new root straight into bind.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class AdapterPillarsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoSlogan;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final View vClick;

  @NonNull
  public final View vLine;

  /**
   * Only bind calls this, after every lookup has succeeded. The fields are public and final, so
   * callers read them directly but cannot swap a view.
   */
  private AdapterPillarsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLogo,
      @NonNull ImageView ivLogoSlogan, @NonNull ImageView ivNotification, @NonNull TextView tvNew,
      @NonNull TextView tvSubtitle, @NonNull View vClick, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivLogoSlogan = ivLogoSlogan;
    this.ivNotification = ivNotification;
    this.tvNew = tvNew;
    this.tvSubtitle = tvSubtitle;
    this.vClick = vClick;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPillarsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent: no layout params come from a parent and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPillarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_pillars, parent, false);
    // With attachToParent true and a null parent this throws NullPointerException, since parent is
    // not checked first.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPillarsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // With ivLogo, ivLogoSlogan and ivNotification found but tvNew absent, the break leaves id as
    // R.id.tvNew, and tvSubtitle, vClick and vLine are never looked up.
    missingId: {
      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivLogoSlogan;
      ImageView ivLogoSlogan = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoSlogan == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      ImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tvNew;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.vClick;
      View vClick = ViewBindings.findChildViewById(rootView, id);
      if (vClick == null) {
        break missingId;
      }

      id = R.id.vLine;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the root is another type; this
      // check comes after all seven lookups.
      return new AdapterPillarsBinding((RelativeLayout) rootView, ivLogo, ivLogoSlogan,
          ivNotification, tvNew, tvSubtitle, vClick, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
