/*
 * Binds the fragment_tips_facial_recognition layout to typed references. These cover a back
 * ImageView, a confirm button, a title with an icon, and four numbered sets made of a
 * ConstraintLayout, a tipIcon, a tipText and a vTipIcon. inflate builds the view tree and hands
 * its root to bind. bind checks twenty child ids in order and calls the private constructor only
 * when every one is found. Unlike layouts whose root doubles as a named field, this root is
 * reachable only through getRoot.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * Each of the twenty public fields comes from its own id lookup in bind. They are assigned once in
 * the private constructor and are never null.
 */
public final class FragmentTipsFacialRecognitionBinding implements ViewBinding {
  /**
   * The root is the only view not found by id. Its type is checked only by the cast at
   * construction time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final AppCompatButton btConfirm;

  /**
   * The four numbered ConstraintLayouts, like the tipIcon, tipText and vTipIcon fields, are looked
   * up by separate ids, so nothing in this code ties a set together by its shared number.
   */
  @NonNull
  public final ConstraintLayout clTips1;

  @NonNull
  public final ConstraintLayout clTips2;

  @NonNull
  public final ConstraintLayout clTips3;

  @NonNull
  public final ConstraintLayout clTips4;

  @NonNull
  public final ImageView tipIcon1;

  @NonNull
  public final ImageView tipIcon2;

  @NonNull
  public final ImageView tipIcon3;

  @NonNull
  public final ImageView tipIcon4;

  @NonNull
  public final TextView tipText1;

  @NonNull
  public final TextView tipText2;

  @NonNull
  public final TextView tipText3;

  @NonNull
  public final TextView tipText4;

  @NonNull
  public final ImageView tipsIcon;

  @NonNull
  public final TextView tipsTitle;

  @NonNull
  public final ImageView vTipIcon1;

  @NonNull
  public final ImageView vTipIcon2;

  @NonNull
  public final ImageView vTipIcon3;

  @NonNull
  public final ImageView vTipIcon4;

  private FragmentTipsFacialRecognitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backButton, @NonNull AppCompatButton btConfirm,
      @NonNull ConstraintLayout clTips1, @NonNull ConstraintLayout clTips2,
      @NonNull ConstraintLayout clTips3, @NonNull ConstraintLayout clTips4,
      @NonNull ImageView tipIcon1, @NonNull ImageView tipIcon2, @NonNull ImageView tipIcon3,
      @NonNull ImageView tipIcon4, @NonNull TextView tipText1, @NonNull TextView tipText2,
      @NonNull TextView tipText3, @NonNull TextView tipText4, @NonNull ImageView tipsIcon,
      @NonNull TextView tipsTitle, @NonNull ImageView vTipIcon1, @NonNull ImageView vTipIcon2,
      @NonNull ImageView vTipIcon3, @NonNull ImageView vTipIcon4) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.btConfirm = btConfirm;
    this.clTips1 = clTips1;
    this.clTips2 = clTips2;
    this.clTips3 = clTips3;
    this.clTips4 = clTips4;
    this.tipIcon1 = tipIcon1;
    this.tipIcon2 = tipIcon2;
    this.tipIcon3 = tipIcon3;
    this.tipIcon4 = tipIcon4;
    this.tipText1 = tipText1;
    this.tipText2 = tipText2;
    this.tipText3 = tipText3;
    this.tipText4 = tipText4;
    this.tipsIcon = tipsIcon;
    this.tipsTitle = tipsTitle;
    this.vTipIcon1 = vTipIcon1;
    this.vTipIcon2 = vTipIcon2;
    this.vTipIcon3 = vTipIcon3;
    this.vTipIcon4 = vTipIcon4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTipsFacialRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attachment, so the inflated root has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTipsFacialRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. Only the addView below does, and it fails when
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_tips_facial_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTipsFacialRecognitionBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing id is reported.
    int id;
    missingId: {
      // The first statement in the block assigns id, so id is definitely assigned at every break
      // and the name lookup after the block always has a value.
      id = R.id.backButton;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.btConfirm;
      AppCompatButton btConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btConfirm == null) {
        break missingId;
      }

      id = R.id.clTips1;
      ConstraintLayout clTips1 = ViewBindings.findChildViewById(rootView, id);
      if (clTips1 == null) {
        break missingId;
      }

      id = R.id.clTips2;
      ConstraintLayout clTips2 = ViewBindings.findChildViewById(rootView, id);
      if (clTips2 == null) {
        break missingId;
      }

      id = R.id.clTips3;
      ConstraintLayout clTips3 = ViewBindings.findChildViewById(rootView, id);
      if (clTips3 == null) {
        break missingId;
      }

      id = R.id.clTips4;
      ConstraintLayout clTips4 = ViewBindings.findChildViewById(rootView, id);
      if (clTips4 == null) {
        break missingId;
      }

      // The order of checks decides which id is reported when several are absent. If clTips3 and
      // tipIcon1 are both missing, only clTips3 is named, because its check runs first and breaks
      // out.
      id = R.id.tipIcon1;
      ImageView tipIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon1 == null) {
        break missingId;
      }

      id = R.id.tipIcon2;
      ImageView tipIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon2 == null) {
        break missingId;
      }

      id = R.id.tipIcon3;
      ImageView tipIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon3 == null) {
        break missingId;
      }

      id = R.id.tipIcon4;
      ImageView tipIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (tipIcon4 == null) {
        break missingId;
      }

      id = R.id.tipText1;
      TextView tipText1 = ViewBindings.findChildViewById(rootView, id);
      if (tipText1 == null) {
        break missingId;
      }

      id = R.id.tipText2;
      TextView tipText2 = ViewBindings.findChildViewById(rootView, id);
      if (tipText2 == null) {
        break missingId;
      }

      id = R.id.tipText3;
      TextView tipText3 = ViewBindings.findChildViewById(rootView, id);
      if (tipText3 == null) {
        break missingId;
      }

      id = R.id.tipText4;
      TextView tipText4 = ViewBindings.findChildViewById(rootView, id);
      if (tipText4 == null) {
        break missingId;
      }

      id = R.id.tipsIcon;
      ImageView tipsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tipsIcon == null) {
        break missingId;
      }

      // The result is cast to TextView on assignment. A view with this id but of an unrelated
      // class throws ClassCastException instead of being reported as missing.
      id = R.id.tipsTitle;
      TextView tipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tipsTitle == null) {
        break missingId;
      }

      id = R.id.vTipIcon1;
      ImageView vTipIcon1 = ViewBindings.findChildViewById(rootView, id);
      if (vTipIcon1 == null) {
        break missingId;
      }

      id = R.id.vTipIcon2;
      ImageView vTipIcon2 = ViewBindings.findChildViewById(rootView, id);
      if (vTipIcon2 == null) {
        break missingId;
      }

      id = R.id.vTipIcon3;
      ImageView vTipIcon3 = ViewBindings.findChildViewById(rootView, id);
      if (vTipIcon3 == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all twenty ids resolved under rootView.
      id = R.id.vTipIcon4;
      ImageView vTipIcon4 = ViewBindings.findChildViewById(rootView, id);
      if (vTipIcon4 == null) {
        break missingId;
      }

      // The root is cast only here, after every child lookup. A root that is not a
      // ConstraintLayout therefore passes all twenty checks and then throws ClassCastException.
      return new FragmentTipsFacialRecognitionBinding((ConstraintLayout) rootView, backButton,
          btConfirm, clTips1, clTips2, clTips3, clTips4, tipIcon1, tipIcon2, tipIcon3, tipIcon4,
          tipText1, tipText2, tipText3, tipText4, tipsIcon, tipsTitle, vTipIcon1, vTipIcon2,
          vTipIcon3, vTipIcon4);
    }
    // Because id was set just before the lookup that failed, getResourceName converts that exact
    // id into its readable entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
