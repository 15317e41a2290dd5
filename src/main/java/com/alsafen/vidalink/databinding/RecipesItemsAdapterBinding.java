/*
 * Binds the recipes_items_adapter layout to twenty-one typed final fields: buttons, a nested
 * ConstraintLayout, an ExpandableLayout, a constraint Group, image views, a nested RecyclerView
 * and text views. inflate creates the layout, attaches it to the parent only on request, and
 * passes its root to bind. bind resolves each id in field order and returns a binding only when
 * all are found. The first missing id stops the search and is reported in a NullPointerException.
 * The root must itself be a ConstraintLayout, because bind casts it.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Each field points to a view inside the one root passed to bind, so a binding is tied to that
 * root; a different root needs its own bind call.
 */
public final class RecipesItemsAdapterBinding implements ViewBinding {
  /**
   * Exposed through getRoot, whose ConstraintLayout return type spares callers a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btDeleteRecipe;

  @NonNull
  public final AppCompatButton btMore;

  @NonNull
  public final AppCompatButton btSearchPharmacy;

  @NonNull
  public final AppCompatButton btSeeImage;

  @NonNull
  public final AppCompatButton btSendImage;

  /**
   * Looked up under the root, so it is a separate view from rootView even though both share the
   * ConstraintLayout type.
   */
  @NonNull
  public final ConstraintLayout clRecipe;

  @NonNull
  public final ExpandableLayout elRecipeDetail;

  /**
   * A ConstraintLayout Group, which sets the visibility of the views it references. It is bound
   * like any other child and must exist under the root.
   */
  @NonNull
  public final Group gpReprovedReason;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final AppCompatImageView ivBackOrange;

  @NonNull
  public final RecyclerView rvRecipesMedicines;

  @NonNull
  public final TextView tvLabelSubtitle;

  @NonNull
  public final TextView tvPending;

  @NonNull
  public final TextView tvPendingImage;

  @NonNull
  public final TextView tvProblemReason;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvProtocolValue;

  @NonNull
  public final TextView tvRecipeOf;

  @NonNull
  public final TextView tvRecipeStatus;

  @NonNull
  public final TextView tvSentDate;

  @NonNull
  public final TextView tvSentIn;

  /**
   * Private, so every instance comes from bind after all twenty-one lookups have returned non-null
   * views.
   */
  private RecipesItemsAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btDeleteRecipe, @NonNull AppCompatButton btMore,
      @NonNull AppCompatButton btSearchPharmacy, @NonNull AppCompatButton btSeeImage,
      @NonNull AppCompatButton btSendImage, @NonNull ConstraintLayout clRecipe,
      @NonNull ExpandableLayout elRecipeDetail, @NonNull Group gpReprovedReason,
      @NonNull ImageView ivAlert, @NonNull AppCompatImageView ivBackOrange,
      @NonNull RecyclerView rvRecipesMedicines, @NonNull TextView tvLabelSubtitle,
      @NonNull TextView tvPending, @NonNull TextView tvPendingImage,
      @NonNull TextView tvProblemReason, @NonNull TextView tvProtocol,
      @NonNull TextView tvProtocolValue, @NonNull TextView tvRecipeOf,
      @NonNull TextView tvRecipeStatus, @NonNull TextView tvSentDate, @NonNull TextView tvSentIn) {
    this.rootView = rootView;
    this.btDeleteRecipe = btDeleteRecipe;
    this.btMore = btMore;
    this.btSearchPharmacy = btSearchPharmacy;
    this.btSeeImage = btSeeImage;
    this.btSendImage = btSendImage;
    this.clRecipe = clRecipe;
    this.elRecipeDetail = elRecipeDetail;
    this.gpReprovedReason = gpReprovedReason;
    this.ivAlert = ivAlert;
    this.ivBackOrange = ivBackOrange;
    this.rvRecipesMedicines = rvRecipesMedicines;
    this.tvLabelSubtitle = tvLabelSubtitle;
    this.tvPending = tvPending;
    this.tvPendingImage = tvPendingImage;
    this.tvProblemReason = tvProblemReason;
    this.tvProtocol = tvProtocol;
    this.tvProtocolValue = tvProtocolValue;
    this.tvRecipeOf = tvRecipeOf;
    this.tvRecipeStatus = tvRecipeStatus;
    this.tvSentDate = tvSentDate;
    this.tvSentIn = tvSentIn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * One-argument form: null parent and no attaching, which leaves the root without layout params
   * until a caller adds it to a container.
   */
  @NonNull
  public static RecipesItemsAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecipesItemsAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's root rather than
    // parent, and that root is the view bind needs.
    View root = inflater.inflate(R.layout.recipes_items_adapter, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecipesItemsAdapterBinding bind(@NonNull View rootView) {
    // Every lookup that fails leaves the block with the id of the missing view.
    int id;
    // Twenty-one lookups share one exit: the first null breaks out with id still set. For example,
    // a layout missing both elRecipeDetail and tvSentIn reports only elRecipeDetail and never
    // looks up tvSentIn.
    missingId: {
      // findChildViewById returns a generic type, so if a view with this id has another class, the
      // assignment throws ClassCastException rather than breaking to the error path.
      id = R.id.btDeleteRecipe;
      AppCompatButton btDeleteRecipe = ViewBindings.findChildViewById(rootView, id);
      if (btDeleteRecipe == null) {
        break missingId;
      }

      id = R.id.btMore;
      AppCompatButton btMore = ViewBindings.findChildViewById(rootView, id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.btSearchPharmacy;
      AppCompatButton btSearchPharmacy = ViewBindings.findChildViewById(rootView, id);
      if (btSearchPharmacy == null) {
        break missingId;
      }

      id = R.id.btSeeImage;
      AppCompatButton btSeeImage = ViewBindings.findChildViewById(rootView, id);
      if (btSeeImage == null) {
        break missingId;
      }

      id = R.id.btSendImage;
      AppCompatButton btSendImage = ViewBindings.findChildViewById(rootView, id);
      if (btSendImage == null) {
        break missingId;
      }

      id = R.id.clRecipe;
      ConstraintLayout clRecipe = ViewBindings.findChildViewById(rootView, id);
      if (clRecipe == null) {
        break missingId;
      }

      id = R.id.elRecipeDetail;
      ExpandableLayout elRecipeDetail = ViewBindings.findChildViewById(rootView, id);
      if (elRecipeDetail == null) {
        break missingId;
      }

      id = R.id.gpReprovedReason;
      Group gpReprovedReason = ViewBindings.findChildViewById(rootView, id);
      if (gpReprovedReason == null) {
        break missingId;
      }

      id = R.id.ivAlert;
      ImageView ivAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAlert == null) {
        break missingId;
      }

      id = R.id.ivBackOrange;
      AppCompatImageView ivBackOrange = ViewBindings.findChildViewById(rootView, id);
      if (ivBackOrange == null) {
        break missingId;
      }

      id = R.id.rvRecipesMedicines;
      RecyclerView rvRecipesMedicines = ViewBindings.findChildViewById(rootView, id);
      if (rvRecipesMedicines == null) {
        break missingId;
      }

      id = R.id.tvLabelSubtitle;
      TextView tvLabelSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelSubtitle == null) {
        break missingId;
      }

      id = R.id.tvPending;
      TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tvPendingImage;
      TextView tvPendingImage = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingImage == null) {
        break missingId;
      }

      id = R.id.tvProblemReason;
      TextView tvProblemReason = ViewBindings.findChildViewById(rootView, id);
      if (tvProblemReason == null) {
        break missingId;
      }

      id = R.id.tvProtocol;
      TextView tvProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocol == null) {
        break missingId;
      }

      id = R.id.tvProtocolValue;
      TextView tvProtocolValue = ViewBindings.findChildViewById(rootView, id);
      if (tvProtocolValue == null) {
        break missingId;
      }

      id = R.id.tvRecipeOf;
      TextView tvRecipeOf = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeOf == null) {
        break missingId;
      }

      id = R.id.tvRecipeStatus;
      TextView tvRecipeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvRecipeStatus == null) {
        break missingId;
      }

      id = R.id.tvSentDate;
      TextView tvSentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSentDate == null) {
        break missingId;
      }

      id = R.id.tvSentIn;
      TextView tvSentIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSentIn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The ConstraintLayout cast is the last check and
      // throws ClassCastException for a root of any other type.
      return new RecipesItemsAdapterBinding((ConstraintLayout) rootView, btDeleteRecipe, btMore,
          btSearchPharmacy, btSeeImage, btSendImage, clRecipe, elRecipeDetail, gpReprovedReason,
          ivAlert, ivBackOrange, rvRecipesMedicines, tvLabelSubtitle, tvPending, tvPendingImage,
          tvProblemReason, tvProtocol, tvProtocolValue, tvRecipeOf, tvRecipeStatus, tvSentDate,
          tvSentIn);
    }
    // The resource name adds the package and type to the entry, for instance
    // "<package>:id/tvSentIn", which makes the missing view easy to find in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
