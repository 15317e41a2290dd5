/*
 * Binds the card layout R.layout.adapter_med_link to typed fields: a MaterialCardView root, two
 * image views, a title text view and a plain view. Both inflate overloads end in bind, which looks
 * up each child by id in a fixed order. Only then does it call the private constructor, so an
 * instance exists only when all four children were found. Callers keep the binding and read its
 * fields instead of making repeated findViewById calls.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;

public final class AdapterMedLinkBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatImageView ivNotification;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewColor;

  private AdapterMedLinkBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatImageView ivNotification,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewColor) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNotification = ivNotification;
    this.tvTitle = tvTitle;
    this.viewColor = viewColor;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMedLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMedLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the parent, if any, only supplies layout params. Attaching is
    // done by hand below, and attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.adapter_med_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMedLinkBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.ivIcon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivNotification;
      AppCompatImageView ivNotification = ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewColor;
      View viewColor = ViewBindings.findChildViewById(rootView, id);
      if (viewColor == null) {
        break missingId;
      }

      return new AdapterMedLinkBinding((MaterialCardView) rootView, ivIcon, ivNotification, tvTitle,
          viewColor);
    }
    // Reached only through a break, so id holds the first absent child in lookup order. For
    // example, with ivIcon found and ivNotification absent it is R.id.ivNotification, which the
    // message names in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
