package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

/**
 * A view Binding object can be used to reference the views defined in the XML
 * layout file.
 * 
 * Instances of this class should be obtained by calling
 * {@link FragmentAnswerButtonsBinding#inflate(LayoutInflater)} or
 * {@link FragmentAnswerButtonsBinding#bind(View)}.
 */
public final class FragmentAnswerButtonsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvButtonAnswer;

  private FragmentAnswerButtonsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvButtonAnswer) {
    this.rootView = rootView;
    this.rvButtonAnswer = rvButtonAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater
   *        The LayoutInflater object that can be used to inflate the views.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static FragmentAnswerButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the views in the layout.
   *
   * @param inflater
   *        The LayoutInflater object that can be used to inflate the views.
   * @param parent
   *        The parent view that the inflated views will be attached to.
   * @param attachToParent
   *        true if the inflated views should be attached to the parent view;
   *        otherwise false.
   * @return A new instance of the binding class.
   */
  @NonNull
  public static FragmentAnswerButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root, which bind needs, and not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_answer_buttons, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the required views found under {@code rootView}.
   *
   * @param rootView
   *        The root {@code View} of the layout hierarchy to inspect.
   * @return A new instance of the binding class.
   * @throws NullPointerException
   *         if any of the required views are not found.
   */
  @NonNull
  public static FragmentAnswerButtonsBinding bind(@NonNull View rootView) {
    // The labelled block is left by break when the view is missing, and id then names it for the
    // error below.
    int id;
    missingId: {
      id = R.id.rvButtonAnswer;
      // This is the only required view. It is searched among the root's descendants, not the root
      // itself, and must be a RecyclerView.
      RecyclerView rvButtonAnswer = ViewBindings.findChildViewById(rootView, id);
      if (rvButtonAnswer == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentAnswerButtonsBinding((ConstraintLayout) rootView, rvButtonAnswer);
    }
    // The message ends with a name like "com.alsafen.vidalink:id/rvButtonAnswer".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
