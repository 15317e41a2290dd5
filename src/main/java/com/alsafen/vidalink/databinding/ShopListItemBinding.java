/*
 * Inflates or wraps the shop_list_item layout and holds its LinearLayout root, a CardView, nine
 * AppCompatTextView fields and a separator View. The inflate overloads inflate without attaching,
 * optionally add the result to a parent, and pass it to bind. bind finds each child by id in a
 * fixed order and throws on the first one missing. llRoot is not a child but the root itself, so
 * it is never searched.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class ShopListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvShopContent;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final AppCompatTextView tvAverageLabel;

  @NonNull
  public final AppCompatTextView tvAverageValue;

  @NonNull
  public final AppCompatTextView tvCompanyName;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvEconomyLabel;

  @NonNull
  public final AppCompatTextView tvEconomyValue;

  @NonNull
  public final AppCompatTextView tvMedicineName;

  @NonNull
  public final AppCompatTextView tvPayLabel;

  @NonNull
  public final AppCompatTextView tvPayValue;

  @NonNull
  public final View vSeparator;

  /**
   * Private. The only caller is bind, which passes each view after checking it for null, and
   * passes the root twice, as rootView and llRoot.
   */
  private ShopListItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cvShopContent,
      @NonNull LinearLayout llRoot, @NonNull AppCompatTextView tvAverageLabel,
      @NonNull AppCompatTextView tvAverageValue, @NonNull AppCompatTextView tvCompanyName,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvEconomyLabel,
      @NonNull AppCompatTextView tvEconomyValue, @NonNull AppCompatTextView tvMedicineName,
      @NonNull AppCompatTextView tvPayLabel, @NonNull AppCompatTextView tvPayValue,
      @NonNull View vSeparator) {
    this.rootView = rootView;
    this.cvShopContent = cvShopContent;
    this.llRoot = llRoot;
    this.tvAverageLabel = tvAverageLabel;
    this.tvAverageValue = tvAverageValue;
    this.tvCompanyName = tvCompanyName;
    this.tvDate = tvDate;
    this.tvEconomyLabel = tvEconomyLabel;
    this.tvEconomyValue = tvEconomyValue;
    this.tvMedicineName = tvMedicineName;
    this.tvPayLabel = tvPayLabel;
    this.tvPayValue = tvPayValue;
    this.vSeparator = vSeparator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with false regardless of attachToParent, so that parent contributes only
   * layout parameters. Attaching is done by addView, which needs a non-null parent.
   */
  @NonNull
  public static ShopListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopListItemBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message.
    int id;
    // The cvShopContent lookup comes first, then the root cast, then the nine text views in
    // alphabetical order and vSeparator last. If tvDate is absent, id is R.id.tvDate when the
    // block exits, and the economy, medicine and pay views are not searched.
    missingId: {
      id = R.id.cvShopContent;
      CardView cvShopContent = ViewBindings.findChildViewById(rootView, id);
      if (cvShopContent == null) {
        break missingId;
      }

      // No lookup is needed, so id stays unchanged. If the root is not a LinearLayout, the
      // ClassCastException escapes the method instead of reaching the missing-view message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.tvAverageLabel;
      AppCompatTextView tvAverageLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageLabel == null) {
        break missingId;
      }

      id = R.id.tvAverageValue;
      AppCompatTextView tvAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageValue == null) {
        break missingId;
      }

      id = R.id.tvCompanyName;
      AppCompatTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEconomyLabel;
      AppCompatTextView tvEconomyLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomyLabel == null) {
        break missingId;
      }

      id = R.id.tvEconomyValue;
      AppCompatTextView tvEconomyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvEconomyValue == null) {
        break missingId;
      }

      id = R.id.tvMedicineName;
      AppCompatTextView tvMedicineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMedicineName == null) {
        break missingId;
      }

      id = R.id.tvPayLabel;
      AppCompatTextView tvPayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayLabel == null) {
        break missingId;
      }

      id = R.id.tvPayValue;
      AppCompatTextView tvPayValue = ViewBindings.findChildViewById(rootView, id);
      if (tvPayValue == null) {
        break missingId;
      }

      id = R.id.vSeparator;
      View vSeparator = ViewBindings.findChildViewById(rootView, id);
      if (vSeparator == null) {
        break missingId;
      }

      // Because llRoot and rootView are the same reference, getRoot() and llRoot return one
      // object.
      return new ShopListItemBinding((LinearLayout) rootView, cvShopContent, llRoot,
          tvAverageLabel, tvAverageValue, tvCompanyName, tvDate, tvEconomyLabel, tvEconomyValue,
          tvMedicineName, tvPayLabel, tvPayValue, vSeparator);
    }
    // id is the last value assigned before the break, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
