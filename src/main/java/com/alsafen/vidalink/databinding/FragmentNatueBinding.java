/*
 * Binds the views of the fragment_natue layout to typed fields: a button, a CircleIndicator, an
 * image and a ViewPager. Either inflate overload builds the tree and passes it to bind, which
 * looks the four children up by id in order and throws on the first absent one. getRoot returns
 * the ConstraintLayout root.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alsafen.vidalink.R;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentNatueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAccessDiscount;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ViewPager vpContent;

  /**
   * Reached only from bind, once all four lookups have returned non-null views.
   */
  private FragmentNatueBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAccessDiscount, @NonNull CircleIndicator indicator,
      @NonNull ImageView ivTop, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.btnAccessDiscount = btnAccessDiscount;
    this.indicator = indicator;
    this.ivTop = ivTop;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNatueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNatueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root, and parent only lends layout
    // parameters; attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_natue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast on success throws ClassCastException.
   * Children are searched below it, not on rootView itself.
   */
  @NonNull
  public static FragmentNatueBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Checked in this order, so if btnAccessDiscount is absent, the later views are never looked
      // up and only its id is reported.
      id = R.id.btnAccessDiscount;
      AppCompatButton btnAccessDiscount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccessDiscount == null) {
        break missingId;
      }

      id = R.id.indicator;
      CircleIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ivTop;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = ViewBindings.findChildViewById(rootView, id);
      if (vpContent == null) {
        break missingId;
      }

      return new FragmentNatueBinding((ConstraintLayout) rootView, btnAccessDiscount, indicator,
          ivTop, vpContent);
    }
    // Converts the id to its full resource name, such as one ending in id/vpContent, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
