/*
 * Binds a news placeholder card whose root CardView also serves as its content card, and whose two
 * included sub-layouts are each wrapped by ViewSkeletonLineBinding. bind finds the includes and
 * the image view by id, binds each include in turn, and passes the results to the private
 * constructor.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ViewSkeletonNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a lookup.
   */
  @NonNull
  public final CardView shimmerNewsCvContent;

  /**
   * A nested binding for an include, so its view is reached through its getRoot rather than as a
   * View field.
   */
  @NonNull
  public final ViewSkeletonLineBinding shimmerNewsInclude;

  @NonNull
  public final ViewSkeletonLineBinding shimmerNewsInclude2;

  @NonNull
  public final View shimmerNewsIvImage;

  private ViewSkeletonNewsBinding(@NonNull CardView rootView,
      @NonNull CardView shimmerNewsCvContent,
      @NonNull ViewSkeletonLineBinding shimmerNewsInclude,
      @NonNull ViewSkeletonLineBinding shimmerNewsInclude2, @NonNull View shimmerNewsIvImage) {
    this.rootView = rootView;
    this.shimmerNewsCvContent = shimmerNewsCvContent;
    this.shimmerNewsInclude = shimmerNewsInclude;
    this.shimmerNewsInclude2 = shimmerNewsInclude2;
    this.shimmerNewsIvImage = shimmerNewsIvImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSkeletonNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSkeletonNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card, not parent; addView attaches it when
    // asked.
    View root = inflater.inflate(R.layout.view_skeleton_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSkeletonNewsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a non-CardView root throws ClassCastException before
      // any missing id can be reported.
      CardView shimmerNewsCvContent = (CardView) rootView;

      id = R.id.shimmerNews_include;
      View shimmerNewsInclude = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNewsInclude == null) {
        break missingId;
      }
      // The include is bound right after its lookup, so a non-LinearLayout include throws
      // ClassCastException inside ViewSkeletonLineBinding.bind before the later ids are checked.
      ViewSkeletonLineBinding binding_shimmerNewsInclude = ViewSkeletonLineBinding.bind(shimmerNewsInclude);

      id = R.id.shimmerNews_include2;
      View shimmerNewsInclude2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNewsInclude2 == null) {
        break missingId;
      }
      ViewSkeletonLineBinding binding_shimmerNewsInclude2 = ViewSkeletonLineBinding.bind(shimmerNewsInclude2);

      id = R.id.shimmerNews_ivImage;
      View shimmerNewsIvImage = ViewBindings.findChildViewById(rootView, id);
      if (shimmerNewsIvImage == null) {
        break missingId;
      }

      return new ViewSkeletonNewsBinding((CardView) rootView, shimmerNewsCvContent,
          binding_shimmerNewsInclude, binding_shimmerNewsInclude2, shimmerNewsIvImage);
    }
    // Only a break reaches here, and id is the last one assigned, such as shimmerNews_ivImage when
    // only the image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
