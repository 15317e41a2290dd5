/*
 * Binds the barcode scanning screen. inflate builds R.layout.fragment_bar_code, and bind collects
 * the CodeScannerView, three image views, a label and three plain views into a binding rooted at a
 * ConstraintLayout. All eight children are looked up by ID in a fixed order inside one labeled
 * block. The first one missing ends the block, and bind then throws a NullPointerException naming
 * it. Callers get the views through the public fields and the root through getRoot.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.budiyev.android.codescanner.CodeScannerView;

public final class FragmentBarCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrowToDown;

  @NonNull
  public final ImageView ivArrowToUp;

  @NonNull
  public final ImageView ivBackButton;

  /**
   * Scanner view from the codescanner library; because the field has this type, the layout must
   * declare that class for this ID.
   */
  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView tvScanLabel;

  /**
   * vBottom, vReadLine and vTop are typed as plain View, so any view class in the layout satisfies
   * them.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vReadLine;

  @NonNull
  public final View vTop;

  private FragmentBarCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrowToDown, @NonNull ImageView ivArrowToUp,
      @NonNull ImageView ivBackButton, @NonNull CodeScannerView scannerView,
      @NonNull TextView tvScanLabel, @NonNull View vBottom, @NonNull View vReadLine,
      @NonNull View vTop) {
    this.rootView = rootView;
    this.ivArrowToDown = ivArrowToDown;
    this.ivArrowToUp = ivArrowToUp;
    this.ivBackButton = ivBackButton;
    this.scannerView = scannerView;
    this.tvScanLabel = tvScanLabel;
    this.vBottom = vBottom;
    this.vReadLine = vReadLine;
    this.vTop = vTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBarCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBarCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_bar_code, parent, false);
    // Calling this with attachToParent true and a null parent fails here, because addView is
    // called on parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBarCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so it names the missing view when the block is left. For
    // example, with ivArrowToDown and ivArrowToUp present but ivBackButton absent, id equals
    // R.id.ivBackButton at the break.
    missingId: {
      id = R.id.ivArrowToDown;
      ImageView ivArrowToDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowToDown == null) {
        break missingId;
      }

      id = R.id.ivArrowToUp;
      ImageView ivArrowToUp = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowToUp == null) {
        break missingId;
      }

      id = R.id.ivBackButton;
      ImageView ivBackButton = ViewBindings.findChildViewById(rootView, id);
      if (ivBackButton == null) {
        break missingId;
      }

      id = R.id.scannerView;
      CodeScannerView scannerView = ViewBindings.findChildViewById(rootView, id);
      if (scannerView == null) {
        break missingId;
      }

      id = R.id.tvScanLabel;
      TextView tvScanLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvScanLabel == null) {
        break missingId;
      }

      id = R.id.vBottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.vReadLine;
      View vReadLine = ViewBindings.findChildViewById(rootView, id);
      if (vReadLine == null) {
        break missingId;
      }

      id = R.id.vTop;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      // Reached only after all eight lookups found a view; the cast requires the layout root to be
      // a ConstraintLayout.
      return new FragmentBarCodeBinding((ConstraintLayout) rootView, ivArrowToDown, ivArrowToUp,
          ivBackButton, scannerView, tvScanLabel, vBottom, vReadLine, vTop);
    }
    // getResourceName resolves the numeric ID to its package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
