/*
 * Gives typed access to the views of the dialog_fragment_extend_plan layout, whose root is a
 * CardView. inflate creates the tree, and bind fills final fields with the extend and later
 * buttons, the image and the two texts. bind fails on the first view it cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class DialogFragmentExtendPlanBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatButton btExtend;

  @NonNull
  public final AppCompatButton btLater;

  @NonNull
  public final ImageView ivLife;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentExtendPlanBinding(@NonNull CardView rootView,
      @NonNull AppCompatButton btExtend, @NonNull AppCompatButton btLater,
      @NonNull ImageView ivLife, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btExtend = btExtend;
    this.btLater = btLater;
    this.ivLife = ivLife;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same CardView that bind received, typed as CardView rather than View so callers
   * can use card methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentExtendPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentExtendPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_fragment_extend_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentExtendPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Lookups run in the fixed order btExtend, btLater, ivLife, tvSubtitle, tvTitle. When several
    // views are missing, only the earliest one in this order is named in the exception.
    missingId: {
      id = R.id.btExtend;
      AppCompatButton btExtend = ViewBindings.findChildViewById(rootView, id);
      if (btExtend == null) {
        break missingId;
      }

      id = R.id.btLater;
      AppCompatButton btLater = ViewBindings.findChildViewById(rootView, id);
      if (btLater == null) {
        break missingId;
      }

      id = R.id.ivLife;
      ImageView ivLife = ViewBindings.findChildViewById(rootView, id);
      if (ivLife == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a CardView, so rootView must
      // be this layout's CardView root and not some other container.
      return new DialogFragmentExtendPlanBinding((CardView) rootView, btExtend, btLater, ivLife,
          tvSubtitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
