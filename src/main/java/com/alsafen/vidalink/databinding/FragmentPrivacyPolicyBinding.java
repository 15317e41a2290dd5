/*
 * Binds the privacy policy layout, whose root is a RelativeLayout, to fields for a WebView, two
 * check boxes, two buttons, a Group, a plain View and three included loading layouts. inflate
 * builds the tree from R.layout.fragment_privacy_policy. bind looks up each child by id in
 * declaration order and wraps each included layout in its own binding class. The first view not
 * found stops binding with a NullPointerException naming its id, so a returned instance has every
 * field filled.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

/**
 * getRoot is typed as RelativeLayout to match the cast in bind; a layout with a different root
 * type fails there.
 */
public final class FragmentPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btAgreeTerms;

  @NonNull
  public final MaterialButton btCancel;

  @NonNull
  public final AppCompatCheckBox cbAgree;

  @NonNull
  public final AppCompatCheckBox cbAgreeInfo;

  @NonNull
  public final Group gPrivacyPolicy;

  /**
   * The three include fields share one pattern: each holds a binding for its included layout
   * rather than the include's root view, which stays reachable through that binding's getRoot.
   */
  @NonNull
  public final VidalinkLoadingBinding iLoading;

  @NonNull
  public final VidalinkLoadingButtonBinding iLoadingButton;

  @NonNull
  public final VidalinkLoadingFieldBinding iLoadingCenter;

  /**
   * Held as a plain View, so only View methods are available through it.
   */
  @NonNull
  public final View vGray;

  @NonNull
  public final WebView wvTerms;

  private FragmentPrivacyPolicyBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btAgreeTerms, @NonNull MaterialButton btCancel,
      @NonNull AppCompatCheckBox cbAgree, @NonNull AppCompatCheckBox cbAgreeInfo,
      @NonNull Group gPrivacyPolicy, @NonNull VidalinkLoadingBinding iLoading,
      @NonNull VidalinkLoadingButtonBinding iLoadingButton,
      @NonNull VidalinkLoadingFieldBinding iLoadingCenter, @NonNull View vGray,
      @NonNull WebView wvTerms) {
    this.rootView = rootView;
    this.btAgreeTerms = btAgreeTerms;
    this.btCancel = btCancel;
    this.cbAgree = cbAgree;
    this.cbAgreeInfo = cbAgreeInfo;
    this.gPrivacyPolicy = gPrivacyPolicy;
    this.iLoading = iLoading;
    this.iLoadingButton = iLoadingButton;
    this.iLoadingCenter = iLoadingCenter;
    this.vGray = vGray;
    this.wvTerms = wvTerms;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so inflate returns the layout root, not parent. Attaching,
    // if asked, is done afterwards by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btAgreeTerms;
      AppCompatButton btAgreeTerms = ViewBindings.findChildViewById(rootView, id);
      if (btAgreeTerms == null) {
        break missingId;
      }

      id = R.id.btCancel;
      MaterialButton btCancel = ViewBindings.findChildViewById(rootView, id);
      if (btCancel == null) {
        break missingId;
      }

      id = R.id.cbAgree;
      AppCompatCheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }

      id = R.id.cbAgreeInfo;
      AppCompatCheckBox cbAgreeInfo = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreeInfo == null) {
        break missingId;
      }

      id = R.id.gPrivacyPolicy;
      Group gPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (gPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.iLoading;
      // Each include is first found as a plain View and then bound through its own class. That
      // nested bind can throw for views missing inside the include, before the outer lookups below
      // run.
      View iLoading = ViewBindings.findChildViewById(rootView, id);
      if (iLoading == null) {
        break missingId;
      }
      VidalinkLoadingBinding binding_iLoading = VidalinkLoadingBinding.bind(iLoading);

      id = R.id.iLoadingButton;
      View iLoadingButton = ViewBindings.findChildViewById(rootView, id);
      if (iLoadingButton == null) {
        break missingId;
      }
      // The include binding is built only after its null check, so a missing iLoadingButton is
      // reported under its own id rather than failing inside VidalinkLoadingButtonBinding.bind.
      VidalinkLoadingButtonBinding binding_iLoadingButton = VidalinkLoadingButtonBinding.bind(iLoadingButton);

      id = R.id.iLoadingCenter;
      View iLoadingCenter = ViewBindings.findChildViewById(rootView, id);
      if (iLoadingCenter == null) {
        break missingId;
      }
      VidalinkLoadingFieldBinding binding_iLoadingCenter = VidalinkLoadingFieldBinding.bind(iLoadingCenter);

      id = R.id.vGray;
      View vGray = ViewBindings.findChildViewById(rootView, id);
      if (vGray == null) {
        break missingId;
      }

      id = R.id.wvTerms;
      WebView wvTerms = ViewBindings.findChildViewById(rootView, id);
      if (wvTerms == null) {
        break missingId;
      }

      // The RelativeLayout cast comes last, after all ten lookups succeed; a root of another type
      // throws ClassCastException here.
      return new FragmentPrivacyPolicyBinding((RelativeLayout) rootView, btAgreeTerms, btCancel,
          cbAgree, cbAgreeInfo, gPrivacyPolicy, binding_iLoading, binding_iLoadingButton,
          binding_iLoadingCenter, vGray, wvTerms);
    }
    // For example, a tree lacking wvTerms passes every earlier check and then reports the resource
    // name of R.id.wvTerms here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
