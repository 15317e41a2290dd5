/*
 * Binds the activity_holder layout: a LinearLayout root with two buttons, a header frame, a back
 * image, a fields container and an error text view. Callers inflate through either overload or
 * call bind on an existing root. bind checks each child in turn, then either returns a holder with
 * public references or throws a NullPointerException naming the first id it could not find.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

public final class ActivityHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnDependent;

  @NonNull
  public final MaterialButton btnHolder;

  @NonNull
  public final FrameLayout flHeader;

  @NonNull
  public final ImageView ivBackButton;

  @NonNull
  public final LinearLayout llFields;

  @NonNull
  public final TextView tvErro;

  private ActivityHolderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnDependent, @NonNull MaterialButton btnHolder,
      @NonNull FrameLayout flHeader, @NonNull ImageView ivBackButton,
      @NonNull LinearLayout llFields, @NonNull TextView tvErro) {
    this.rootView = rootView;
    this.btnDependent = btnDependent;
    this.btnHolder = btnHolder;
    this.flHeader = flHeader;
    this.ivBackButton = ivBackButton;
    this.llFields = llFields;
    this.tvErro = tvErro;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given a container's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's root; the parent only provides
    // layout params.
    View root = inflater.inflate(R.layout.activity_holder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDependent;
      MaterialButton btnDependent = ViewBindings.findChildViewById(rootView, id);
      if (btnDependent == null) {
        break missingId;
      }

      id = R.id.btnHolder;
      MaterialButton btnHolder = ViewBindings.findChildViewById(rootView, id);
      if (btnHolder == null) {
        break missingId;
      }

      // Two ids here, fl_header and ll_fields, use underscores while their fields are camel case;
      // a rename in the layout must update these lookups.
      id = R.id.fl_header;
      FrameLayout flHeader = ViewBindings.findChildViewById(rootView, id);
      if (flHeader == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.ll_fields;
      LinearLayout llFields = ViewBindings.findChildViewById(rootView, id);
      if (llFields == null) {
        break missingId;
      }

      id = R.id.tvErro;
      TextView tvErro = ViewBindings.findChildViewById(rootView, id);
      if (tvErro == null) {
        break missingId;
      }

      // Reached only when every lookup has returned a view, so each argument passed to the
      // constructor is non-null.
      return new ActivityHolderBinding((LinearLayout) rootView, btnDependent, btnHolder, flHeader,
          ivBackButton, llFields, tvErro);
    }
    // id still holds the value from the step that broke out; for example, it is R.id.tvErro when
    // only the error text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
