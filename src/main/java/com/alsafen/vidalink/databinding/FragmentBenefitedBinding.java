/*
 * Binds the benefited screen layout. inflate builds R.layout.fragment_benefited, and bind collects
 * a reload button, a ConstraintLayout, a Group, two RecyclerViews, text views, a plain view and an
 * included loading field into one object. The root NestedScrollView serves twice, as getRoot and
 * as the nsvRoot field, because bind takes nsvRoot from the root itself instead of searching for
 * it. The include is exposed through VidalinkLoadingFieldBinding, which is built by that type's
 * own bind. If any searched ID is missing, the lookups stop and bind throws a NullPointerException
 * naming it.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentBenefitedBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatButton btReloadScreen;

  @NonNull
  public final ConstraintLayout clBenefitedFragment;

  /**
   * A ConstraintLayout Group; its visibility applies to the views it references rather than
   * holding them as children.
   */
  @NonNull
  public final Group gContent;

  @NonNull
  public final VidalinkLoadingFieldBinding iLoadingUsers;

  /**
   * Same object as rootView: bind assigns the cast root here, so nsvRoot and getRoot() always
   * return one view.
   */
  @NonNull
  public final NestedScrollView nsvRoot;

  @NonNull
  public final RecyclerView rvReasons;

  @NonNull
  public final RecyclerView rvUsers;

  /**
   * Typed as TextView, so any TextView subclass declared in the layout for this ID fits.
   */
  @NonNull
  public final TextView tvNext;

  @NonNull
  public final AppCompatTextView tvReason;

  @NonNull
  public final AppCompatTextView tvRefundFor;

  @NonNull
  public final View vLayout;

  private FragmentBenefitedBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatButton btReloadScreen,
      @NonNull ConstraintLayout clBenefitedFragment, @NonNull Group gContent,
      @NonNull VidalinkLoadingFieldBinding iLoadingUsers, @NonNull NestedScrollView nsvRoot,
      @NonNull RecyclerView rvReasons, @NonNull RecyclerView rvUsers, @NonNull TextView tvNext,
      @NonNull AppCompatTextView tvReason, @NonNull AppCompatTextView tvRefundFor,
      @NonNull View vLayout) {
    this.rootView = rootView;
    this.btReloadScreen = btReloadScreen;
    this.clBenefitedFragment = clBenefitedFragment;
    this.gContent = gContent;
    this.iLoadingUsers = iLoadingUsers;
    this.nsvRoot = nsvRoot;
    this.rvReasons = rvReasons;
    this.rvUsers = rvUsers;
    this.tvNext = tvNext;
    this.tvReason = tvReason;
    this.tvRefundFor = tvRefundFor;
    this.vLayout = vLayout;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBenefitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBenefitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; addView does the attaching and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_benefited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBenefitedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so the break leaves it naming the missing view. nsvRoot is
    // never searched, so it can never be the one reported missing.
    missingId: {
      id = R.id.btReloadScreen;
      AppCompatButton btReloadScreen = ViewBindings.findChildViewById(rootView, id);
      if (btReloadScreen == null) {
        break missingId;
      }

      id = R.id.clBenefitedFragment;
      ConstraintLayout clBenefitedFragment = ViewBindings.findChildViewById(rootView, id);
      if (clBenefitedFragment == null) {
        break missingId;
      }

      id = R.id.gContent;
      Group gContent = ViewBindings.findChildViewById(rootView, id);
      if (gContent == null) {
        break missingId;
      }

      id = R.id.iLoadingUsers;
      // The include's root is found as a plain View and null-checked before it is wrapped in its
      // nested binding.
      View iLoadingUsers = ViewBindings.findChildViewById(rootView, id);
      if (iLoadingUsers == null) {
        break missingId;
      }
      VidalinkLoadingFieldBinding binditLoadingUsers = VidalinkLoadingFieldBinding.bind(iLoadingUsers);

      // Taken from the root itself with no ID lookup or null check; the cast throws
      // ClassCastException if the layout root is not a NestedScrollView.
      NestedScrollView nsvRoot = (NestedScrollView) rootView;

      id = R.id.rvReasons;
      RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
      if (rvReasons == null) {
        break missingId;
      }

      id = R.id.rvUsers;
      RecyclerView rvUsers = ViewBindings.findChildViewById(rootView, id);
      if (rvUsers == null) {
        break missingId;
      }

      id = R.id.tvNext;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvReason;
      AppCompatTextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tvRefundFor;
      AppCompatTextView tvRefundFor = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundFor == null) {
        break missingId;
      }

      id = R.id.vLayout;
      View vLayout = ViewBindings.findChildViewById(rootView, id);
      if (vLayout == null) {
        break missingId;
      }

      // Reached only after all ten searched lookups succeeded; the root is cast again here for the
      // rootView argument.
      return new FragmentBenefitedBinding((NestedScrollView) rootView, btReloadScreen,
          clBenefitedFragment, gContent, binditLoadingUsers, nsvRoot, rvReasons, rvUsers, tvNext,
          tvReason, tvRefundFor, vLayout);
    }
    // The exception message names the first absent resource, such as id/rvUsers when rvReasons was
    // found but rvUsers was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
