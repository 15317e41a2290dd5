/*
 * Gives typed access to the views of the welcome_new_recipe_dialog layout, whose root is a
 * ConstraintLayout. inflate creates the view tree, and bind resolves each of the eight child views
 * by id in a fixed order. bind then stores the views in final fields through the private
 * constructor. Lookups stop at the first missing view, and the exception names only that one.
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

public final class WelcomeNewRecipeDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatButton, so the view at btContinue must be that class or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton btContinue;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvBeforeSend;

  @NonNull
  public final TextView tvInstruction1;

  @NonNull
  public final TextView tvInstruction2;

  @NonNull
  public final TextView tvInstruction3;

  @NonNull
  public final TextView tvPlanRules;

  @NonNull
  public final TextView tvWelcome;

  /**
   * Called only from bind, once all eight lookups have returned non-null views.
   */
  private WelcomeNewRecipeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btContinue, @NonNull ImageView ivClose,
      @NonNull TextView tvBeforeSend, @NonNull TextView tvInstruction1,
      @NonNull TextView tvInstruction2, @NonNull TextView tvInstruction3,
      @NonNull TextView tvPlanRules, @NonNull TextView tvWelcome) {
    this.rootView = rootView;
    this.btContinue = btContinue;
    this.ivClose = ivClose;
    this.tvBeforeSend = tvBeforeSend;
    this.tvInstruction1 = tvInstruction1;
    this.tvInstruction2 = tvInstruction2;
    this.tvInstruction3 = tvInstruction3;
    this.tvPlanRules = tvPlanRules;
    this.tvWelcome = tvWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelcomeNewRecipeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): with no parent, the root gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelcomeNewRecipeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the layout root, not parent;
    // attaching, if asked, happens next, and then parent must be non-null.
    View root = inflater.inflate(R.layout.welcome_new_recipe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelcomeNewRecipeDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // Lookup order decides which id is reported: if both tvInstruction2 and tvWelcome are absent,
    // the break at tvInstruction2 fires first and tvWelcome is never checked.
    missingId: {
      id = R.id.btContinue;
      AppCompatButton btContinue = ViewBindings.findChildViewById(rootView, id);
      if (btContinue == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvBeforeSend;
      TextView tvBeforeSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBeforeSend == null) {
        break missingId;
      }

      id = R.id.tvInstruction1;
      TextView tvInstruction1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction1 == null) {
        break missingId;
      }

      id = R.id.tvInstruction2;
      TextView tvInstruction2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction2 == null) {
        break missingId;
      }

      id = R.id.tvInstruction3;
      TextView tvInstruction3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInstruction3 == null) {
        break missingId;
      }

      id = R.id.tvPlanRules;
      TextView tvPlanRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanRules == null) {
        break missingId;
      }

      id = R.id.tvWelcome;
      TextView tvWelcome = ViewBindings.findChildViewById(rootView, id);
      if (tvWelcome == null) {
        break missingId;
      }

      // The root is not looked up by id; rootView is cast directly, which throws
      // ClassCastException if it is not a ConstraintLayout.
      return new WelcomeNewRecipeDialogBinding((ConstraintLayout) rootView, btContinue, ivClose,
          tvBeforeSend, tvInstruction1, tvInstruction2, tvInstruction3, tvPlanRules, tvWelcome);
    }
    // id holds the id of the lookup that broke out of the block; getResourceName converts it to a
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
