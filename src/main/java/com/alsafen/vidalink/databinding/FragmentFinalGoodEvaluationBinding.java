/*
 * Inflates the fragment_final_good_evaluation layout and keeps typed references to its
 * ConstraintLayout root, two AppCompatButtons and two TextViews. Both inflate overloads end in
 * bind, which resolves each child by id once, so callers read fields instead of repeating
 * findViewById calls. bind also accepts a view inflated elsewhere, provided it has the same ids
 * and a ConstraintLayout root.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentFinalGoodEvaluationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btAfter;

  @NonNull
  public final AppCompatButton btEvaluateOnPlayStore;

  @NonNull
  public final TextView tvUau;

  @NonNull
  public final TextView tvUauExplanation;

  /**
   * Private, so instances come only from bind, and only after every lookup has succeeded; that is
   * why each field can be marked non-null.
   */
  private FragmentFinalGoodEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btAfter, @NonNull AppCompatButton btEvaluateOnPlayStore,
      @NonNull TextView tvUau, @NonNull TextView tvUauExplanation) {
    this.rootView = rootView;
    this.btAfter = btAfter;
    this.btEvaluateOnPlayStore = btEvaluateOnPlayStore;
    this.tvUau = tvUau;
    this.tvUauExplanation = tvUauExplanation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinalGoodEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinalGoodEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params for that root. With
    // attachToParent true and a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_final_good_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinalGoodEvaluationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups run in field order, so only the first missing id is reported. For example, with
    // btAfter present and btEvaluateOnPlayStore absent, id ends as R.id.btEvaluateOnPlayStore and
    // the last two views are never searched.
    missingId: {
      id = R.id.btAfter;
      AppCompatButton btAfter = ViewBindings.findChildViewById(rootView, id);
      if (btAfter == null) {
        break missingId;
      }

      id = R.id.btEvaluateOnPlayStore;
      AppCompatButton btEvaluateOnPlayStore = ViewBindings.findChildViewById(rootView, id);
      if (btEvaluateOnPlayStore == null) {
        break missingId;
      }

      id = R.id.tvUau;
      TextView tvUau = ViewBindings.findChildViewById(rootView, id);
      if (tvUau == null) {
        break missingId;
      }

      id = R.id.tvUauExplanation;
      TextView tvUauExplanation = ViewBindings.findChildViewById(rootView, id);
      if (tvUauExplanation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout, even when all four
      // children were found.
      return new FragmentFinalGoodEvaluationBinding((ConstraintLayout) rootView, btAfter,
          btEvaluateOnPlayStore, tvUau, tvUauExplanation);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
