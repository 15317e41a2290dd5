/*
 * Binds the fragment_refund_history layout, whose root is a NestedScrollView holding a refund
 * button, a ConstraintLayout, a refund request list, a ShimmerLayout and three text views. inflate
 * builds the tree and hands its root to bind, which resolves each child by id in field order and
 * passes them to the private constructor. The first absent id ends binding with an exception. The
 * root is stored twice, as getRoot() and as refundHistory.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

import io.supercharge.shimmerlayout.ShimmerLayout;

public final class FragmentRefundHistoryBinding implements ViewBinding {
  /**
   * Same object as refundHistory, since bind casts the one root view for both.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btRequestRefund;

  @NonNull
  public final ConstraintLayout clRefund;

  @NonNull
  public final NestedScrollView refundHistory;

  @NonNull
  public final RecyclerView rvRefundRequest;

  @NonNull
  public final ShimmerLayout shimmerRefundHistory;

  @NonNull
  public final AppCompatTextView tvNoRefund;

  @NonNull
  public final AppCompatTextView tvRequestHistory;

  @NonNull
  public final AppCompatTextView tvTitleRefund;

  private FragmentRefundHistoryBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btRequestRefund, @NonNull ConstraintLayout clRefund,
      @NonNull NestedScrollView refundHistory, @NonNull RecyclerView rvRefundRequest,
      @NonNull ShimmerLayout shimmerRefundHistory, @NonNull AppCompatTextView tvNoRefund,
      @NonNull AppCompatTextView tvRequestHistory, @NonNull AppCompatTextView tvTitleRefund) {
    this.rootView = rootView;
    this.btRequestRefund = btRequestRefund;
    this.clRefund = clRefund;
    this.refundHistory = refundHistory;
    this.rvRefundRequest = rvRefundRequest;
    this.shimmerRefundHistory = shimmerRefundHistory;
    this.tvNoRefund = tvNoRefund;
    this.tvRequestHistory = tvRequestHistory;
    this.tvTitleRefund = tvTitleRefund;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRefundHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRefundHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind gets the layout root; with attachToParent true the parent
    // must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.fragment_refund_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRefundHistoryBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Order of work: btRequestRefund, clRefund, then the root cast, then the remaining five
    // lookups.
    missingId: {
      id = R.id.btRequestRefund;
      MaterialButton btRequestRefund = ViewBindings.findChildViewById(rootView, id);
      if (btRequestRefund == null) {
        break missingId;
      }

      id = R.id.clRefund;
      // Unlike refundHistory below, clRefund is a child found by id, so it is a separate view from
      // the root.
      ConstraintLayout clRefund = ViewBindings.findChildViewById(rootView, id);
      if (clRefund == null) {
        break missingId;
      }

      // Root alias with no id lookup, so id still holds R.id.clRefund here; a root that is not a
      // NestedScrollView throws ClassCastException, not the missing-view error.
      NestedScrollView refundHistory = (NestedScrollView) rootView;

      id = R.id.rvRefundRequest;
      RecyclerView rvRefundRequest = ViewBindings.findChildViewById(rootView, id);
      if (rvRefundRequest == null) {
        break missingId;
      }

      id = R.id.shimmerRefundHistory;
      // Typed as the io.supercharge ShimmerLayout, so a view with this id of another class fails
      // this assignment with ClassCastException.
      ShimmerLayout shimmerRefundHistory = ViewBindings.findChildViewById(rootView, id);
      if (shimmerRefundHistory == null) {
        break missingId;
      }

      id = R.id.tvNoRefund;
      AppCompatTextView tvNoRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRefund == null) {
        break missingId;
      }

      id = R.id.tvRequestHistory;
      AppCompatTextView tvRequestHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvRequestHistory == null) {
        break missingId;
      }

      id = R.id.tvTitleRefund;
      AppCompatTextView tvTitleRefund = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRefund == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so both references point to one
      // view.
      return new FragmentRefundHistoryBinding((NestedScrollView) rootView, btRequestRefund,
          clRefund, refundHistory, rvRefundRequest, shimmerRefundHistory, tvNoRefund,
          tvRequestHistory, tvTitleRefund);
    }
    // Gives the full resource name in the message, e.g. "com.alsafen.vidalink:id/tvNoRefund".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
