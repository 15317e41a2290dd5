/*
 * Binds the activity_privacy_policy layout to an object holding its ConstraintLayout root plus a
 * FrameLayout, an image view, a MaterialToolbar and an AppBarLayout. inflate creates the tree and
 * passes it to bind. bind looks up the four ids in order and either returns a full instance or
 * throws a NullPointerException naming the first missing id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class ActivityPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPolicy;

  @NonNull
  public final AppCompatImageView ivlogo;

  /**
   * Typed MaterialToolbar here, so a layout holding a plain Toolbar under this id fails with
   * ClassCastException in bind.
   */
  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout toolbarContainer;

  private ActivityPrivacyPolicyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flPolicy, @NonNull AppCompatImageView ivlogo,
      @NonNull MaterialToolbar toolbar, @NonNull AppBarLayout toolbarContainer) {
    this.rootView = rootView;
    this.flPolicy = flPolicy;
    this.ivlogo = ivlogo;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives this layout's root; with attachToParent true, parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.flPolicy;
      FrameLayout flPolicy = ViewBindings.findChildViewById(rootView, id);
      if (flPolicy == null) {
        break missingId;
      }

      id = R.id.ivlogo;
      AppCompatImageView ivlogo = ViewBindings.findChildViewById(rootView, id);
      if (ivlogo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The resource id uses snake_case, toolbar_container, while the field is toolbarContainer; a
      // rename of the id in the layout must be matched here.
      id = R.id.toolbar_container;
      AppBarLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups passed, so a missing child is reported
      // before a wrong root class throws ClassCastException.
      return new ActivityPrivacyPolicyBinding((ConstraintLayout) rootView, flPolicy, ivlogo,
          toolbar, toolbarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
