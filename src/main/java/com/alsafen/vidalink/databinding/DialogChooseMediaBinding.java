/*
 * Holds typed references to the dialog_choose_media layout: a title and four option text views
 * inside a ConstraintLayout root. An instance comes from inflate, which inflates the layout and
 * calls bind, or from bind on an existing root. bind resolves each child by id in the order first,
 * fourth, second, third, title, and throws NullPointerException naming the first one it cannot
 * find, so a returned instance has all five fields set.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class DialogChooseMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvFirstOption;

  @NonNull
  public final AppCompatTextView tvFourthOption;

  @NonNull
  public final AppCompatTextView tvSecondOption;

  @NonNull
  public final AppCompatTextView tvThirdOption;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameters follow the field order, with the fourth option ahead of the second and third, so
   * positional arguments must match that order rather than the option numbers.
   */
  private DialogChooseMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvFirstOption, @NonNull AppCompatTextView tvFourthOption,
      @NonNull AppCompatTextView tvSecondOption, @NonNull AppCompatTextView tvThirdOption,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.tvFirstOption = tvFirstOption;
    this.tvFourthOption = tvFourthOption;
    this.tvSecondOption = tvSecondOption;
    this.tvThirdOption = tvThirdOption;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflate uses parent only to create the root's layout params; attaching,
    // if asked, is done separately.
    View root = inflater.inflate(R.layout.dialog_choose_media, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseMediaBinding bind(@NonNull View rootView) {
    int id;
    // Because lookups follow the field order, a layout missing both tvSecondOption and
    // tvFourthOption reports tvFourthOption, the first of the two checked.
    missingId: {
      id = R.id.tvFirstOption;
      AppCompatTextView tvFirstOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstOption == null) {
        break missingId;
      }

      id = R.id.tvFourthOption;
      AppCompatTextView tvFourthOption = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthOption == null) {
        break missingId;
      }

      id = R.id.tvSecondOption;
      AppCompatTextView tvSecondOption = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondOption == null) {
        break missingId;
      }

      id = R.id.tvThirdOption;
      AppCompatTextView tvThirdOption = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdOption == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All five lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new DialogChooseMediaBinding((ConstraintLayout) rootView, tvFirstOption,
          tvFourthOption, tvSecondOption, tvThirdOption, tvTitle);
    }
    // Builds the error message from the resource name of whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
