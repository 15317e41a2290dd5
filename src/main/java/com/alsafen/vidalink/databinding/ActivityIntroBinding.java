/*
 * Binds the activity_intro layout and exposes its ConstraintLayout root, an action button, an
 * image, a progress bar and three text views. inflate creates the tree and calls bind. bind
 * resolves the children in a fixed order, reuses the root itself as rlIntro, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ActivityIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnHave;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * rlIntro is the root view, the same object that getRoot returns, not a separate child.
   */
  @NonNull
  public final ConstraintLayout rlIntro;

  @NonNull
  public final TextView tvAppNameInfo;

  /**
   * Typed as AppCompatTextView, unlike the other text fields; the assignment from the generic
   * lookup fails with a ClassCastException unless the layout element is that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvDeviceId;

  @NonNull
  public final TextView tvNewUserPassword;

  private ActivityIntroBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnHave,
      @NonNull ImageView img, @NonNull ProgressBar pbLoading, @NonNull ConstraintLayout rlIntro,
      @NonNull TextView tvAppNameInfo, @NonNull AppCompatTextView tvDeviceId,
      @NonNull TextView tvNewUserPassword) {
    this.rootView = rootView;
    this.btnHave = btnHave;
    this.img = img;
    this.pbLoading = pbLoading;
    this.rlIntro = rlIntro;
    this.tvAppNameInfo = tvAppNameInfo;
    this.tvDeviceId = tvDeviceId;
    this.tvNewUserPassword = tvNewUserPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root stands alone and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnHave;
      AppCompatButton btnHave = ViewBindings.findChildViewById(rootView, id);
      if (btnHave == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. With a wrong root type, the first three
      // lookups still run, then a ClassCastException is thrown before tvAppNameInfo is checked.
      ConstraintLayout rlIntro = (ConstraintLayout) rootView;

      id = R.id.tvAppNameInfo;
      TextView tvAppNameInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAppNameInfo == null) {
        break missingId;
      }

      id = R.id.tvDeviceId;
      AppCompatTextView tvDeviceId = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceId == null) {
        break missingId;
      }

      id = R.id.tvNewUserPassword;
      TextView tvNewUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewUserPassword == null) {
        break missingId;
      }

      return new ActivityIntroBinding((ConstraintLayout) rootView, btnHave, img, pbLoading, rlIntro,
          tvAppNameInfo, tvDeviceId, tvNewUserPassword);
    }
    // For example, if only tvDeviceId is missing, the earlier lookups have passed and id is
    // R.id.tvDeviceId, whose resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
