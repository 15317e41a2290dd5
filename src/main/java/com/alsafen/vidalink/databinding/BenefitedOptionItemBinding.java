/*
 * Wraps an inflated benefited_option_item view tree whose LinearLayout root contains one required
 * radio button. The inflate overloads feed bind, which performs the single lookup and either
 * builds the binding or throws with the id's resource name.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class BenefitedOptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRadioButton rbSelected;

  private BenefitedOptionItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rbSelected) {
    this.rootView = rootView;
    this.rbSelected = rbSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BenefitedOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BenefitedOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attachToRoot is false. parent, when given, only
    // supplies layout params unless attachToParent adds the view, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.benefited_option_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BenefitedOptionItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rbSelected;
      AppCompatRadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      // This throws ClassCastException if the root is not a LinearLayout.
      return new BenefitedOptionItemBinding((LinearLayout) rootView, rbSelected);
    }
    // This is reached only when rbSelected was not found, so the message always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
