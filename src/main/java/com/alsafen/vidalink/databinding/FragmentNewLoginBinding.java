/*
 * Builds a typed holder for the views of the fragment_new_login layout, either by inflating that
 * layout or by wrapping a root that is already inflated. Both inflate overloads end in bind. bind
 * looks up each required child by id in a fixed order and fails with a NullPointerException at the
 * first one not found. Otherwise it passes every view to the private constructor.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentNewLoginBinding implements ViewBinding {
  /**
   * The same object as clNewLoginRoot, because bind passes the cast root for both; getRoot returns
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccess;

  @NonNull
  public final AppCompatCheckBox cbNewLogin;

  @NonNull
  public final ConstraintLayout clNewLoginRoot;

  @NonNull
  public final FrameLayout flFields;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final ScrollView svRegister;

  @NonNull
  public final TextView tvNewLoginForgotPassword;

  @NonNull
  public final AppCompatButton tvNewLoginNewPassword;

  /**
   * Private, so bind is the only way to get an instance, and each field is set once here from
   * views bind has already checked for null.
   */
  private FragmentNewLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccess, @NonNull AppCompatCheckBox cbNewLogin,
      @NonNull ConstraintLayout clNewLoginRoot, @NonNull FrameLayout flFields,
      @NonNull ProgressBar pbLoading, @NonNull ScrollView svRegister,
      @NonNull TextView tvNewLoginForgotPassword,
      @NonNull AppCompatButton tvNewLoginNewPassword) {
    this.rootView = rootView;
    this.btnAccess = btnAccess;
    this.cbNewLogin = cbNewLogin;
    this.clNewLoginRoot = clNewLoginRoot;
    this.flFields = flFields;
    this.pbLoading = pbLoading;
    this.svRegister = svRegister;
    this.tvNewLoginForgotPassword = tvNewLoginForgotPassword;
    this.tvNewLoginNewPassword = tvNewLoginNewPassword;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to ConstraintLayout, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater build layout params for the top view, but attachment is always
    // false here so the inflater returns the layout's own top view rather than the parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.fragment_new_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewLoginBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.btnAccess;
      // findChildViewById searches the descendants of rootView and returns null when none has this
      // id; the result is cast to the declared type on assignment, so a view of another class here
      // throws ClassCastException.
      AppCompatButton btnAccess = ViewBindings.findChildViewById(rootView, id);
      if (btnAccess == null) {
        break missingId;
      }

      id = R.id.cbNewLogin;
      AppCompatCheckBox cbNewLogin = ViewBindings.findChildViewById(rootView, id);
      if (cbNewLogin == null) {
        break missingId;
      }

      // Not looked up: the root itself is taken as this view, so a layout whose top view is not a
      // ConstraintLayout fails here with ClassCastException, not with the missing-id message.
      ConstraintLayout clNewLoginRoot = (ConstraintLayout) rootView;

      id = R.id.flFields;
      FrameLayout flFields = ViewBindings.findChildViewById(rootView, id);
      if (flFields == null) {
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

      id = R.id.tvNewLoginForgotPassword;
      TextView tvNewLoginForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLoginForgotPassword == null) {
        break missingId;
      }

      id = R.id.tvNewLoginNewPassword;
      AppCompatButton tvNewLoginNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewLoginNewPassword == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view.
      return new FragmentNewLoginBinding((ConstraintLayout) rootView, btnAccess, cbNewLogin,
          clNewLoginRoot, flFields, pbLoading, svRegister, tvNewLoginForgotPassword,
          tvNewLoginNewPassword);
    }
    // id still holds the id being checked when the block broke, so only the first missing view in
    // check order is named. For example, the message reads "com.alsafen.vidalink:id/btnAccess".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
