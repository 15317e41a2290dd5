/*
 * Binds the prescription files layout, a ConstraintLayout root with one CustomViewPager found
 * under R.id.vpImages. inflate builds the tree and bind finds the pager by id, throwing a
 * NullPointerException with its resource name if the pager is absent.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.alsafen.vidalink.utils.customViews.CustomViewPager;

public final class FragmentPrescriptionFilesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Never null once constructed, since bind returns only after finding it.
   */
  @NonNull
  public final CustomViewPager vpImages;

  private FragmentPrescriptionFilesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomViewPager vpImages) {
    this.rootView = rootView;
    this.vpImages = vpImages;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrescriptionFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrescriptionFilesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout root. With attachToParent true,
    // the caller must pass a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_prescription_files, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrescriptionFilesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.vpImages;
      CustomViewPager vpImages = ViewBindings.findChildViewById(rootView, id);
      if (vpImages == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of any other type fails with
      // ClassCastException rather than the missing-view message.
      return new FragmentPrescriptionFilesBinding((ConstraintLayout) rootView, vpImages);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
