/*
 * Inflates or wraps the single_graph_report layout and holds its ConstraintLayout root, a FitChart
 * and seven TextView children. Both inflate overloads produce an unattached view, optionally add
 * it to the parent, and pass it to bind. bind takes clSingleGraph from the root itself, then finds
 * each remaining child by id in a fixed order. It throws on the first one missing, so any returned
 * binding has all ten fields set.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.txusballesteros.widgets.FitChart;

public final class SingleGraphReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout clSingleGraph;

  /**
   * The lookup result is assigned through a cast, so a view with this id that is not a FitChart
   * throws ClassCastException.
   */
  @NonNull
  public final FitChart ftSingleChart;

  @NonNull
  public final TextView tvLabelBalance;

  @NonNull
  public final TextView tvLabelCloseSingle;

  @NonNull
  public final TextView tvLabelSingleTotalLimit;

  @NonNull
  public final TextView tvSingleValueBalance;

  @NonNull
  public final TextView tvTitleSingleGraph;

  @NonNull
  public final TextView tvValueSingleClose;

  @NonNull
  public final TextView tvValueSingleTotalLimit;

  /**
   * Private, and reached only once every lookup in bind has returned a view.
   */
  private SingleGraphReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSingleGraph, @NonNull FitChart ftSingleChart,
      @NonNull TextView tvLabelBalance, @NonNull TextView tvLabelCloseSingle,
      @NonNull TextView tvLabelSingleTotalLimit, @NonNull TextView tvSingleValueBalance,
      @NonNull TextView tvTitleSingleGraph, @NonNull TextView tvValueSingleClose,
      @NonNull TextView tvValueSingleTotalLimit) {
    this.rootView = rootView;
    this.clSingleGraph = clSingleGraph;
    this.ftSingleChart = ftSingleChart;
    this.tvLabelBalance = tvLabelBalance;
    this.tvLabelCloseSingle = tvLabelCloseSingle;
    this.tvLabelSingleTotalLimit = tvLabelSingleTotalLimit;
    this.tvSingleValueBalance = tvSingleValueBalance;
    this.tvTitleSingleGraph = tvTitleSingleGraph;
    this.tvValueSingleClose = tvValueSingleClose;
    this.tvValueSingleTotalLimit = tvValueSingleTotalLimit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleGraphReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is never handed to the inflater. When it is true, parent must be non-null
   * because addView is called on it.
   */
  @NonNull
  public static SingleGraphReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.single_graph_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleGraphReportBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The break exits this labeled block, so execution skips the return and reaches the error path
    // below.
    missingId: {
      // This cast runs before id is first assigned, so a root that is not a ConstraintLayout
      // throws ClassCastException, never the missing-view error.
      ConstraintLayout clSingleGraph = (ConstraintLayout) rootView;

      // Seven lookups follow in this order. If ftSingleChart and the three label views are found
      // but tvSingleValueBalance is not, id is R.id.tvSingleValueBalance at the break, and the
      // last three views are never searched.
      id = R.id.ftSingleChart;
      FitChart ftSingleChart = ViewBindings.findChildViewById(rootView, id);
      if (ftSingleChart == null) {
        break missingId;
      }

      id = R.id.tvLabelBalance;
      TextView tvLabelBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelBalance == null) {
        break missingId;
      }

      id = R.id.tvLabelCloseSingle;
      TextView tvLabelCloseSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelCloseSingle == null) {
        break missingId;
      }

      id = R.id.tvLabelSingleTotalLimit;
      TextView tvLabelSingleTotalLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSingleTotalLimit == null) {
        break missingId;
      }

      id = R.id.tvSingleValueBalance;
      TextView tvSingleValueBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSingleValueBalance == null) {
        break missingId;
      }

      id = R.id.tvTitleSingleGraph;
      TextView tvTitleSingleGraph = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSingleGraph == null) {
        break missingId;
      }

      id = R.id.tvValueSingleClose;
      TextView tvValueSingleClose = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSingleClose == null) {
        break missingId;
      }

      id = R.id.tvValueSingleTotalLimit;
      TextView tvValueSingleTotalLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvValueSingleTotalLimit == null) {
        break missingId;
      }

      // The root is cast a second time here. The cast cannot fail, because the same cast already
      // succeeded at the top of the block.
      return new SingleGraphReportBinding((ConstraintLayout) rootView, clSingleGraph, ftSingleChart,
          tvLabelBalance, tvLabelCloseSingle, tvLabelSingleTotalLimit, tvSingleValueBalance,
          tvTitleSingleGraph, tvValueSingleClose, tvValueSingleTotalLimit);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource. The message
    // otherwise carries the full package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
