/*
 * Inflates the fragment_highlight_dialog layout, whose root is a FrameLayout, and binds eight
 * children: a button, three image views, a NestedScrollView and three text views. Both inflate
 * overloads funnel into bind. bind resolves the children in declaration order and constructs the
 * binding only when all eight are found. getRoot returns the root typed as FrameLayout.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentHighlightDialogBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a FrameLayout, which matches the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btEnter;

  @NonNull
  public final ImageView ivCenter;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final NestedScrollView nsvDescription;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNotShowAgainCampaign;

  @NonNull
  public final TextView tvSubtitle;

  /**
   * Private, so only bind can create an instance, after all eight views exist.
   */
  private FragmentHighlightDialogBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btEnter, @NonNull ImageView ivCenter, @NonNull ImageView ivClose,
      @NonNull ImageView ivLogo, @NonNull NestedScrollView nsvDescription,
      @NonNull TextView tvDescription, @NonNull TextView tvNotShowAgainCampaign,
      @NonNull TextView tvSubtitle) {
    this.rootView = rootView;
    this.btEnter = btEnter;
    this.ivCenter = ivCenter;
    this.ivClose = ivClose;
    this.ivLogo = ivLogo;
    this.nsvDescription = nsvDescription;
    this.tvDescription = tvDescription;
    this.tvNotShowAgainCampaign = tvNotShowAgainCampaign;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHighlightDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHighlightDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done explicitly below, so bind always receives the layout's own root.
    // Requesting attachment with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_highlight_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHighlightDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Only the earliest gap is reported. For example, a layout lacking both ivLogo and tvSubtitle
    // fails on ivLogo, and the three lookups after it are skipped.
    missingId: {
      id = R.id.btEnter;
      AppCompatButton btEnter = ViewBindings.findChildViewById(rootView, id);
      if (btEnter == null) {
        break missingId;
      }

      id = R.id.ivCenter;
      ImageView ivCenter = ViewBindings.findChildViewById(rootView, id);
      if (ivCenter == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.nsvDescription;
      // The result type comes from the assignment. A view with this id that is not a
      // NestedScrollView throws ClassCastException here instead of being reported as missing.
      NestedScrollView nsvDescription = ViewBindings.findChildViewById(rootView, id);
      if (nsvDescription == null) {
        break missingId;
      }

      // Each lookup searches the root's whole subtree, so this view is found by its own id even if
      // it sits inside the scroll view.
      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvNotShowAgainCampaign;
      TextView tvNotShowAgainCampaign = ViewBindings.findChildViewById(rootView, id);
      if (tvNotShowAgainCampaign == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout. The argument order must match
      // the constructor's, because several arguments share a type.
      return new FragmentHighlightDialogBinding((FrameLayout) rootView, btEnter, ivCenter, ivClose,
          ivLogo, nsvDescription, tvDescription, tvNotShowAgainCampaign, tvSubtitle);
    }
    // getResourceName yields a package:id/entry name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
