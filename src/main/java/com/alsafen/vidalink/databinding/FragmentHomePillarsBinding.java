/*
 * Binds the fragment_home_pillars layout to typed fields for its four required children. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks each child up by id
 * and either returns an instance holding them or throws, naming the first id it could not find.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentHomePillarsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Stores the binding of the included try-again layout, not its raw view, so that layout's own
   * children are reached through it.
   */
  @NonNull
  public final IncludeTryAgainBinding includeTryAgain;

  @NonNull
  public final RecyclerView rvPillars;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final AppCompatTextView tvPillarsLabel;

  private FragmentHomePillarsBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeTryAgainBinding includeTryAgain, @NonNull RecyclerView rvPillars,
      @NonNull ShimmerFrameLayout shimmerLoading, @NonNull AppCompatTextView tvPillarsLabel) {
    this.rootView = rootView;
    this.includeTryAgain = includeTryAgain;
    this.rvPillars = rvPillars;
    this.shimmerLoading = shimmerLoading;
    this.tvPillarsLabel = tvPillarsLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomePillarsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent can still supply layout params, then adds the root
   * itself. With attachToParent true, parent must be non-null, or addView is called on null.
   */
  @NonNull
  public static FragmentHomePillarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_pillars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first miss. If rvPillars and tvPillarsLabel are
   * both absent, the exception names only rvPillars.
   */
  @NonNull
  public static FragmentHomePillarsBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    missingId: {
      View includeTryAgain;
      id = R.id.includeTryAgain;
      includeTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (includeTryAgain == null) {
        break missingId;
      }
      IncludeTryAgainBinding binding_includeTryAgain = IncludeTryAgainBinding.bind(includeTryAgain);

      id = R.id.rvPillars;
      RecyclerView rvPillars = ViewBindings.findChildViewById(rootView, id);
      if (rvPillars == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.tvPillarsLabel;
      AppCompatTextView tvPillarsLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPillarsLabel == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means a layout with a different root type fails here,
      // even when every child was found.
      return new FragmentHomePillarsBinding((ConstraintLayout) rootView, binding_includeTryAgain,
          rvPillars, shimmerLoading, tvPillarsLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
