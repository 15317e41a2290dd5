/*
 * Binds the fragment_success_screen layout to typed references. The root ConstraintLayout doubles
 * as clSuccessScreen. Of the six children that bind looks up, iLoadingButton is the only one
 * wrapped in a nested VidalinkLoadingFieldBinding; the other five are stored as plain views.
 * inflate builds the tree from the layout resource and hands the root to bind, which constructs
 * the object only after every lookup passes.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alsafen.vidalink.R;

/**
 * Only bind creates instances, so every public field, including the nested binding, is non-null
 * once a binding exists.
 */
public final class FragmentSuccessScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSuccessScreen;

  @NonNull
  public final Group gSuccessScreen;

  /**
   * This field stores a nested binding object, not the raw included View, so callers reach that
   * part's inner views through the nested binding's own fields.
   */
  @NonNull
  public final VidalinkLoadingFieldBinding iLoadingButton;

  @NonNull
  public final TextView idWait;

  @NonNull
  public final LottieAnimationView lavSuccess;

  @NonNull
  public final TextView tvMsgSuccess;

  @NonNull
  public final TextView tvTextSuccess;

  private FragmentSuccessScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSuccessScreen, @NonNull Group gSuccessScreen,
      @NonNull VidalinkLoadingFieldBinding iLoadingButton, @NonNull TextView idWait,
      @NonNull LottieAnimationView lavSuccess, @NonNull TextView tvMsgSuccess,
      @NonNull TextView tvTextSuccess) {
    this.rootView = rootView;
    this.clSuccessScreen = clSuccessScreen;
    this.gSuccessScreen = gSuccessScreen;
    this.iLoadingButton = iLoadingButton;
    this.idWait = idWait;
    this.lavSuccess = lavSuccess;
    this.tvMsgSuccess = tvMsgSuccess;
    this.tvTextSuccess = tvTextSuccess;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSuccessScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // This uses a null parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSuccessScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself; attachToParent is honoured only by the addView
    // call below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_success_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSuccessScreenBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // The root is reused as this field without a lookup. A root that is not a ConstraintLayout
      // throws ClassCastException before any id is checked.
      ConstraintLayout clSuccessScreen = (ConstraintLayout) rootView;

      id = R.id.gSuccessScreen;
      Group gSuccessScreen = ViewBindings.findChildViewById(rootView, id);
      if (gSuccessScreen == null) {
        break missingId;
      }

      id = R.id.iLoadingButton;
      // The included view is taken as a plain View because only its presence is checked here; its
      // inner views are resolved by the nested bind.
      View iLoadingButton = ViewBindings.findChildViewById(rootView, id);
      if (iLoadingButton == null) {
        break missingId;
      }
      // Any exception from the nested bind is not caught here, so it reaches the caller directly
      // rather than producing the message below.
      VidalinkLoadingFieldBinding binditLoadingButton = VidalinkLoadingFieldBinding.bind(iLoadingButton);

      id = R.id.idWait;
      TextView idWait = ViewBindings.findChildViewById(rootView, id);
      if (idWait == null) {
        break missingId;
      }

      id = R.id.lavSuccess;
      LottieAnimationView lavSuccess = ViewBindings.findChildViewById(rootView, id);
      if (lavSuccess == null) {
        break missingId;
      }

      id = R.id.tvMsgSuccess;
      TextView tvMsgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgSuccess == null) {
        break missingId;
      }

      id = R.id.tvTextSuccess;
      TextView tvTextSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvTextSuccess == null) {
        break missingId;
      }

      // Construction runs only after all six lookups and the nested bind have completed.
      return new FragmentSuccessScreenBinding((ConstraintLayout) rootView, clSuccessScreen,
          gSuccessScreen, binditLoadingButton, idWait, lavSuccess, tvMsgSuccess, tvTextSuccess);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null.
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
