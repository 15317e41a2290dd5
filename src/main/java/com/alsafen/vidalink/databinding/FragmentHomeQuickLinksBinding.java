/*
 * Binds the fragment_home_quick_links layout to typed fields for five required children, one of
 * them a ConstraintLayout Group. The inflate overloads create the tree and pass its root to bind.
 * bind resolves each child by id in a fixed order and builds the instance only when all are
 * present; otherwise it throws with the name of the first missing id.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentHomeQuickLinksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Group must exist in the layout just like the visible views, and its absence alone makes
   * bind throw.
   */
  @NonNull
  public final Group gpQuickLinks;

  @NonNull
  public final IncludeTryAgainBinding includeTryAgain;

  @NonNull
  public final RecyclerView rvQuickLinks;

  @NonNull
  public final ShimmerFrameLayout shimmerLoading;

  @NonNull
  public final AppCompatTextView tvQuickLinksLabel;

  private FragmentHomeQuickLinksBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group gpQuickLinks, @NonNull IncludeTryAgainBinding includeTryAgain,
      @NonNull RecyclerView rvQuickLinks, @NonNull ShimmerFrameLayout shimmerLoading,
      @NonNull AppCompatTextView tvQuickLinksLabel) {
    this.rootView = rootView;
    this.gpQuickLinks = gpQuickLinks;
    this.includeTryAgain = includeTryAgain;
    this.rvQuickLinks = rvQuickLinks;
    this.shimmerLoading = shimmerLoading;
    this.tvQuickLinksLabel = tvQuickLinksLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeQuickLinksBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeQuickLinksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_quick_links, parent, false);
    // Attaching is done here rather than by the inflater; a null parent with attachToParent true
    // throws on this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeQuickLinksBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view breaks out with its id.
    int id;
    // gpQuickLinks is checked first, so if it is missing along with any later view, the message
    // names gpQuickLinks.
    missingId: {
      id = R.id.gpQuickLinks;
      Group gpQuickLinks = ViewBindings.findChildViewById(rootView, id);
      if (gpQuickLinks == null) {
        break missingId;
      }

      View includeTryAgain;
      id = R.id.includeTryAgain;
      includeTryAgain = ViewBindings.findChildViewById(rootView, id);
      if (includeTryAgain == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding only after its null check has
      // passed.
      IncludeTryAgainBinding binding_includeTryAgain = IncludeTryAgainBinding.bind(includeTryAgain);

      id = R.id.rvQuickLinks;
      RecyclerView rvQuickLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvQuickLinks == null) {
        break missingId;
      }

      id = R.id.shimmerLoading;
      ShimmerFrameLayout shimmerLoading = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLoading == null) {
        break missingId;
      }

      id = R.id.tvQuickLinksLabel;
      AppCompatTextView tvQuickLinksLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickLinksLabel == null) {
        break missingId;
      }

      return new FragmentHomeQuickLinksBinding((ConstraintLayout) rootView, gpQuickLinks,
          binding_includeTryAgain, rvQuickLinks, shimmerLoading, tvQuickLinksLabel);
    }
    // Only a break reaches here. id still holds the failed lookup, which getResourceName turns
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
