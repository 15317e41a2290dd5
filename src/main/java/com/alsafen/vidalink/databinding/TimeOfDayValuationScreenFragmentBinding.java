/*
 * Binds the time_of_day_valuation_screen_fragment layout, exposing a send button, two checkboxes
 * and a heading text view under a ConstraintLayout root. inflate builds the tree and delegates to
 * bind. bind finds each of the four ids in turn and throws a NullPointerException naming the first
 * one that is absent, so a returned binding never holds a null field.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class TimeOfDayValuationScreenFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btSendToVidalink;

  @NonNull
  public final CheckBox cbAfternoon;

  @NonNull
  public final CheckBox cbMorning;

  @NonNull
  public final TextView tvBestTimeOfDay;

  private TimeOfDayValuationScreenFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btSendToVidalink, @NonNull CheckBox cbAfternoon,
      @NonNull CheckBox cbMorning, @NonNull TextView tvBestTimeOfDay) {
    this.rootView = rootView;
    this.btSendToVidalink = btSendToVidalink;
    this.cbAfternoon = cbAfternoon;
    this.cbMorning = cbMorning;
    this.tvBestTimeOfDay = tvBestTimeOfDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root's layout_ attributes have no container to be resolved against,
   * and nothing is attached.
   */
  @NonNull
  public static TimeOfDayValuationScreenFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TimeOfDayValuationScreenFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the correct layout params while keeping the
    // inflated view as the return value; addView then attaches it only on request, and parent must
    // not be null in that case.
    View root = inflater.inflate(R.layout.time_of_day_valuation_screen_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TimeOfDayValuationScreenFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported by name.
    int id;
    // Lookups go button, afternoon checkbox, morning checkbox, heading; a missing cbMorning, for
    // instance, breaks out with id still set to R.id.cbMorning.
    missingId: {
      id = R.id.btSendToVidalink;
      AppCompatButton btSendToVidalink = ViewBindings.findChildViewById(rootView, id);
      if (btSendToVidalink == null) {
        break missingId;
      }

      id = R.id.cbAfternoon;
      CheckBox cbAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (cbAfternoon == null) {
        break missingId;
      }

      id = R.id.cbMorning;
      CheckBox cbMorning = ViewBindings.findChildViewById(rootView, id);
      if (cbMorning == null) {
        break missingId;
      }

      id = R.id.tvBestTimeOfDay;
      TextView tvBestTimeOfDay = ViewBindings.findChildViewById(rootView, id);
      if (tvBestTimeOfDay == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new TimeOfDayValuationScreenFragmentBinding((ConstraintLayout) rootView,
          btSendToVidalink, cbAfternoon, cbMorning, tvBestTimeOfDay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
