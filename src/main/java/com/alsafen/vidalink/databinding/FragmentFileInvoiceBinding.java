/*
 * Exposes the views of the invoice file screen as typed fields. inflate builds the tree from its
 * layout and passes the root to bind. bind looks up six children in a fixed order and fails at the
 * first missing one; otherwise it reuses the root as clFragmentFile and calls the private
 * constructor. getRoot then returns that root for display.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentFileInvoiceBinding implements ViewBinding {
  /**
   * Returned by getRoot and identical to clFragmentFile, since bind passes the root for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNextFile;

  @NonNull
  public final ConstraintLayout clFragmentFile;

  @NonNull
  public final CardView cvAddFile;

  @NonNull
  public final RecyclerView rvPreviewImages;

  @NonNull
  public final AppCompatTextView tvAddPhoto;

  @NonNull
  public final AppCompatTextView tvMsg;

  @NonNull
  public final AppCompatTextView tvSubtitle;

  /**
   * Only bind calls this, after every lookup succeeded, so none of the stored references can be
   * null.
   */
  private FragmentFileInvoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnNextFile, @NonNull ConstraintLayout clFragmentFile,
      @NonNull CardView cvAddFile, @NonNull RecyclerView rvPreviewImages,
      @NonNull AppCompatTextView tvAddPhoto, @NonNull AppCompatTextView tvMsg,
      @NonNull AppCompatTextView tvSubtitle) {
    this.rootView = rootView;
    this.btnNextFile = btnNextFile;
    this.clFragmentFile = clFragmentFile;
    this.cvAddFile = cvAddFile;
    this.rvPreviewImages = rvPreviewImages;
    this.tvAddPhoto = tvAddPhoto;
    this.tvMsg = tvMsg;
    this.tvSubtitle = tvSubtitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and no attachment, so the caller must add the returned root to a container
   * itself.
   */
  @NonNull
  public static FragmentFileInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFileInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; a non-null parent only provides layout params. The addView
    // below attaches by hand and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_file_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFileInvoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is refreshed before each lookup so a break leaves it pointing at the missing view.
    // Example: if rvPreviewImages is absent, btnNextFile and cvAddFile pass, id holds
    // R.id.rvPreviewImages, and the exception names it.
    missingId: {
      id = R.id.btnNextFile;
      MaterialButton btnNextFile = ViewBindings.findChildViewById(rootView, id);
      if (btnNextFile == null) {
        break missingId;
      }

      // The root fills this field directly because lookups search beneath it; a root of another
      // type throws ClassCastException here, before cvAddFile is checked.
      ConstraintLayout clFragmentFile = (ConstraintLayout) rootView;

      id = R.id.cvAddFile;
      CardView cvAddFile = ViewBindings.findChildViewById(rootView, id);
      if (cvAddFile == null) {
        break missingId;
      }

      id = R.id.rvPreviewImages;
      RecyclerView rvPreviewImages = ViewBindings.findChildViewById(rootView, id);
      if (rvPreviewImages == null) {
        break missingId;
      }

      id = R.id.tvAddPhoto;
      AppCompatTextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tvMsg;
      AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tvSubtitle;
      AppCompatTextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      // Reached only when all six lookups returned views.
      return new FragmentFileInvoiceBinding((ConstraintLayout) rootView, btnNextFile,
          clFragmentFile, cvAddFile, rvPreviewImages, tvAddPhoto, tvMsg, tvSubtitle);
    }
    // getResourceName gives the package:type/entry name of the missing id, which makes the
    // exception text readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
