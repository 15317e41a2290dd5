/*
 * Wraps an inflated fragment_card tree and holds typed references to ten of its child views, so
 * callers can reach them without repeated lookups. Both inflate methods build the tree from
 * R.layout.fragment_card and pass it to bind. bind looks up each child by id in a fixed order and
 * calls the private constructor only after every lookup succeeds. If any child is absent, bind
 * throws a NullPointerException naming that id, so every instance has all of its fields set.
 * getRoot returns the card view at the top of the tree.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentCardBinding implements ViewBinding {
  /**
   * bind casts the incoming view to MaterialCardView, so the layout's top element must be of that
   * type or the cast fails.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCopyNumber;

  @NonNull
  public final ConstraintLayout clBackground;

  @NonNull
  public final AppCompatImageView ivFooter;

  @NonNull
  public final CircularProgressIndicator pbCardTimer;

  @NonNull
  public final ProgressBar pbLoader;

  @NonNull
  public final AppCompatTextView tvCardLabel;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvPersonName;

  /**
   * Only bind calls this constructor, and only after all ten lookups succeed, so no argument is
   * null.
   */
  private FragmentCardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCopyNumber, @NonNull ConstraintLayout clBackground,
      @NonNull AppCompatImageView ivFooter, @NonNull CircularProgressIndicator pbCardTimer,
      @NonNull ProgressBar pbLoader, @NonNull AppCompatTextView tvCardLabel,
      @NonNull AppCompatTextView tvCode, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvPersonName) {
    this.rootView = rootView;
    this.btnCopyNumber = btnCopyNumber;
    this.clBackground = clBackground;
    this.ivFooter = ivFooter;
    this.pbCardTimer = pbCardTimer;
    this.pbLoader = pbLoader;
    this.tvCardLabel = tvCardLabel;
    this.tvCode = tvCode;
    this.tvCompanyName = tvCompanyName;
    this.tvCount = tvCount;
    this.tvPersonName = tvPersonName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the result detached, so the caller must place getRoot() in
   * the hierarchy itself.
   */
  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout parameters and attaching
    // happens explicitly below. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnCopyNumber;
      MaterialButton btnCopyNumber = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyNumber == null) {
        break missingId;
      }

      id = R.id.clBackground;
      ConstraintLayout clBackground = ViewBindings.findChildViewById(rootView, id);
      if (clBackground == null) {
        break missingId;
      }

      id = R.id.ivFooter;
      AppCompatImageView ivFooter = ViewBindings.findChildViewById(rootView, id);
      if (ivFooter == null) {
        break missingId;
      }

      id = R.id.pbCardTimer;
      CircularProgressIndicator pbCardTimer = ViewBindings.findChildViewById(rootView, id);
      if (pbCardTimer == null) {
        break missingId;
      }

      id = R.id.pbLoader;
      ProgressBar pbLoader = ViewBindings.findChildViewById(rootView, id);
      if (pbLoader == null) {
        break missingId;
      }

      id = R.id.tvCardLabel;
      AppCompatTextView tvCardLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLabel == null) {
        break missingId;
      }

      // For example, if only tvCode were absent, the first six lookups would succeed. id would
      // then become R.id.tvCode, the null check would break out, and the message would read
      // "Missing required view with ID: com.alsafen.vidalink:id/tvCode".
      id = R.id.tvCode;
      AppCompatTextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvCount;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvPersonName;
      AppCompatTextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      // The root is cast only here, after every child has been found, so a missing child is
      // reported before a root of the wrong type would raise ClassCastException.
      return new FragmentCardBinding((MaterialCardView) rootView, btnCopyNumber, clBackground,
          ivFooter, pbCardTimer, pbLoader, tvCardLabel, tvCode, tvCompanyName, tvCount,
          tvPersonName);
    }
    // id still holds the value assigned just before the failed lookup, so the name matches the
    // view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
