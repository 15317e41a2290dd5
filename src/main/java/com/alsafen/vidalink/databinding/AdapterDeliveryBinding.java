/*
 * Binds the adapter_delivery layout to typed references for its six required children. The inflate
 * methods build the view tree and hand it to bind, which looks each child up by id and passes them
 * all to the private constructor. Callers then reach the children through the public final fields
 * and the whole tree through getRoot.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * adapter_delivery layout
 */
public final class AdapterDeliveryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout's root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final ImageView ivDelivery;

  @NonNull
  public final ImageView ivEar;

  @NonNull
  public final ImageView lgTyping;

  @NonNull
  public final Space spaceEar;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so bind is the only way to create an instance, and bind reaches this call only after
   * every lookup has returned a view.
   */
  private AdapterDeliveryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvMessage,
      @NonNull ImageView ivDelivery, @NonNull ImageView ivEar, @NonNull ImageView lgTyping,
      @NonNull Space spaceEar, @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.cvMessage = cvMessage;
    this.ivDelivery = ivDelivery;
    this.ivEar = ivEar;
    this.lgTyping = lgTyping;
    this.spaceEar = spaceEar;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater cannot resolve the root's layout_ attributes against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // done separately below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDeliveryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the null check, so a break leaves id naming the first missing
    // child in this order; e.g. if cvMessage is found but ivDelivery is not, id ends as
    // R.id.ivDelivery.
    missingId: {
      id = R.id.cvMessage;
      CardView cvMessage = ViewBindings.findChildViewById(rootView, id);
      if (cvMessage == null) {
        break missingId;
      }

      id = R.id.ivDelivery;
      ImageView ivDelivery = ViewBindings.findChildViewById(rootView, id);
      if (ivDelivery == null) {
        break missingId;
      }

      id = R.id.ivEar;
      ImageView ivEar = ViewBindings.findChildViewById(rootView, id);
      if (ivEar == null) {
        break missingId;
      }

      id = R.id.lgTyping;
      ImageView lgTyping = ViewBindings.findChildViewById(rootView, id);
      if (lgTyping == null) {
        break missingId;
      }

      id = R.id.spaceEar;
      Space spaceEar = ViewBindings.findChildViewById(rootView, id);
      if (spaceEar == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new AdapterDeliveryBinding((ConstraintLayout) rootView, cvMessage, ivDelivery, ivEar,
          lgTyping, spaceEar, tvMessage);
    }
    // Turns the numeric id into its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
