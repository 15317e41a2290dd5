/*
 * Binds the fragment_delivery layout: a ConstraintLayout root with a FrameLayout, a RecyclerView
 * and an included sub-layout wrapped in its own IncludeLifePopUpBinding. bind finds these in the
 * order flAnswer, includeLifePopUp, rvMessages. For the include, it hands the found view to
 * IncludeLifePopUpBinding.bind before continuing. A missing view ends in a NullPointerException
 * naming its id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentDeliveryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAnswer;

  /**
   * This field holds a nested binding rather than a view; it is built from the view found under
   * R.id.includeLifePopUp.
   */
  @NonNull
  public final IncludeLifePopUpBinding includeLifePopUp;

  @NonNull
  public final RecyclerView rvMessages;

  private FragmentDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAnswer, @NonNull IncludeLifePopUpBinding includeLifePopUp,
      @NonNull RecyclerView rvMessages) {
    this.rootView = rootView;
    this.flAnswer = flAnswer;
    this.includeLifePopUp = includeLifePopUp;
    this.rvMessages = rvMessages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters, because attachToRoot is false; the explicit addView
    // below requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flAnswer;
      FrameLayout flAnswer = ViewBindings.findChildViewById(rootView, id);
      if (flAnswer == null) {
        break missingId;
      }

      id = R.id.includeLifePopUp;
      // This is looked up as a plain View because only the nested binding keeps typed references.
      // An exception thrown inside IncludeLifePopUpBinding.bind propagates out of this method and
      // does not pass through the missingId path.
      View includeLifePopUp = ViewBindings.findChildViewById(rootView, id);
      if (includeLifePopUp == null) {
        break missingId;
      }
      // The nested binding is created before rvMessages is looked up, so if rvMessages is missing,
      // the exception is thrown after this step has run.
      IncludeLifePopUpBinding binding_includeLifePopUp = IncludeLifePopUpBinding.bind(includeLifePopUp);

      id = R.id.rvMessages;
      RecyclerView rvMessages = ViewBindings.findChildViewById(rootView, id);
      if (rvMessages == null) {
        break missingId;
      }

      return new FragmentDeliveryBinding((ConstraintLayout) rootView, flAnswer,
          binding_includeLifePopUp, rvMessages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
