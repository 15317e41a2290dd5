/*
 * Inflates or wraps the news_item layout and holds typed references to its views, with the card
 * root also serving as cvContent. Callers either use inflate, which builds the view tree and
 * passes it to bind, or call bind on a view they already have; bind looks up each required child
 * by id and throws if one is absent, so a returned binding has every field set.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class NewsItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final AppCompatTextView tvDescription;

  private NewsItemBinding(@NonNull CardView rootView, @NonNull CardView cvContent,
      @NonNull ImageView ivImage, @NonNull AppCompatTextView tvDescription) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.ivImage = ivImage;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below, so attachToParent
    // true needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.news_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id to report it.
    CardView cvContent = (CardView) rootView;

    int id;
    missingId: {
      id = R.id.ivImage;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      return new NewsItemBinding((CardView) rootView, cvContent, ivImage, tvDescription);
    }
    // id still holds the last id tried, so if ivImage is found but tvDescription is not, the
    // message names tvDescription.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
