/*
 * Gives typed access to the views of the fragment_password_register layout, including a Lottie
 * animation view. inflate creates the layout, optionally adds it to a parent, and then hands the
 * root to bind. bind resolves six children by id in a set order and stops at the first one not
 * found, reporting its resource name in a NullPointerException. The root itself fills both
 * rootView and clPasswordRoot.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alsafen.vidalink.R;

public final class FragmentPasswordRegisterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccess;

  @NonNull
  public final AppCompatCheckBox cbKeepConnected;

  @NonNull
  public final ConstraintLayout clPasswordRoot;

  @NonNull
  public final FrameLayout flPasswordFields;

  @NonNull
  public final LottieAnimationView lavLock;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ScrollView svRegister;

  /**
   * Only bind calls this, and only after every argument has been checked non-null.
   */
  private FragmentPasswordRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccess, @NonNull AppCompatCheckBox cbKeepConnected,
      @NonNull ConstraintLayout clPasswordRoot, @NonNull FrameLayout flPasswordFields,
      @NonNull LottieAnimationView lavLock, @NonNull ProgressBar pbLoading,
      @NonNull ScrollView svRegister) {
    this.rootView = rootView;
    this.btnAccess = btnAccess;
    this.cbKeepConnected = cbKeepConnected;
    this.clPasswordRoot = clPasswordRoot;
    this.flPasswordFields = flPasswordFields;
    this.lavLock = lavLock;
    this.pbLoading = pbLoading;
    this.svRegister = svRegister;
  }

  /**
   * Returns the same ConstraintLayout that clPasswordRoot holds.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPasswordRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot build layout params for the top view, so its layout_
    // attributes are dropped and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPasswordRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching here instead of in the inflater keeps the return value the layout's own top view,
    // which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_password_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPasswordRegisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btnAccess;
      AppCompatButton btnAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAccess == null) {
        break missingId;
      }

      id = R.id.cbKeepConnected;
      AppCompatCheckBox cbKeepConnected = ViewBindings.findChildViewById(rootView, id);
      if (cbKeepConnected == null) {
        break missingId;
      }

      // The root is reused rather than looked up, so it must be a ConstraintLayout or this cast
      // throws.
      ConstraintLayout clPasswordRoot = (ConstraintLayout) rootView;

      id = R.id.flPasswordFields;
      FrameLayout flPasswordFields = ViewBindings.findChildViewById(rootView, id);
      if (flPasswordFields == null) {
        break missingId;
      }

      id = R.id.lavLock;
      // LottieAnimationView comes from the Lottie library; a view with this id of any other class
      // makes the implicit cast throw ClassCastException.
      LottieAnimationView lavLock = ViewBindings.findChildViewById(rootView, id);
      if (lavLock == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.svRegister;
      ScrollView svRegister = ViewBindings.findChildViewById(rootView, id);
      if (svRegister == null) {
        break missingId;
      }

      // All six lookups succeeded, so none of the constructor's arguments is null.
      return new FragmentPasswordRegisterBinding((ConstraintLayout) rootView, btnAccess,
          cbKeepConnected, clPasswordRoot, flPasswordFields, lavLock, pbLoading, svRegister);
    }
    // id still holds the id whose lookup returned null; getResourceName gives a name such as
    // "com.alsafen.vidalink:id/lavLock" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
