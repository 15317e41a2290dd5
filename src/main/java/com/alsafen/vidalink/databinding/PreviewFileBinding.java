/*
 * Inflates or wraps the preview_file layout and holds typed references to a card, a delete icon, a
 * preview image and a name label beneath a LinearLayout root. Both inflate paths end in bind,
 * which finds each child by id below the root in a fixed order; the binding is built only when all
 * four are present, otherwise the first missing one is reported by resource name.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class PreviewFileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivDelete;

  /**
   * Unlike ivDelete this is an AppCompatImageView, so a view of another class under this id makes
   * the typed lookup in bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivPreview;

  @NonNull
  public final AppCompatTextView tvName;

  private PreviewFileBinding(@NonNull LinearLayout rootView, @NonNull CardView cvContent,
      @NonNull ImageView ivDelete, @NonNull AppCompatImageView ivPreview,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivDelete = ivDelete;
    this.ivPreview = ivPreview;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params here; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.preview_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewFileBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    int id;
    // id is updated before each search so the break carries the failing id out; if cvContent and
    // ivDelete exist but ivPreview does not, the message names ivPreview and tvName is never
    // looked up.
    missingId: {
      id = R.id.cvContent;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivPreview;
      AppCompatImageView ivPreview = ViewBindings.findChildViewById(rootView, id);
      if (ivPreview == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new PreviewFileBinding((LinearLayout) rootView, cvContent, ivDelete, ivPreview, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
