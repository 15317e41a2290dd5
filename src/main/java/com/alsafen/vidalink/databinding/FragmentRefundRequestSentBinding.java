/*
 * Wraps the refund-request-sent layout's root ConstraintLayout and its button, image and two text
 * views in typed public fields. Both inflate overloads build the tree and end in bind, which can
 * also take a tree inflated elsewhere. bind finds every child by ID before constructing, so a
 * returned instance has no null child field.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentRefundRequestSentBinding implements ViewBinding {
    public final MaterialButton btnNextRequestSent;
    public final AppCompatImageView ivSent;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvMsg;
    public final AppCompatTextView tvSubtitle;

    private FragmentRefundRequestSentBinding(ConstraintLayout constraintLayout, MaterialButton materialButton, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        this.rootView = constraintLayout;
        this.btnNextRequestSent = materialButton;
        this.ivSent = appCompatImageView;
        this.tvMsg = appCompatTextView;
        this.tvSubtitle = appCompatTextView2;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRefundRequestSentBinding inflate(LayoutInflater layoutInflater) {
        // No parent: the root is neither attached nor given parent layout params.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentRefundRequestSentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false and adds the view below instead; viewGroup must be
        // non-null whenever attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_refund_request_sent, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentRefundRequestSentBinding bind(View view) {
        // i is set to each ID just before its lookup, so when a lookup returns null and the chain
        // falls through, i names the first missing view.
        int i = R.id.btnNextRequestSent;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btnNextRequestSent);
        if (materialButton != null) {
            i = R.id.ivSent;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.ivSent);
            if (appCompatImageView != null) {
                i = R.id.tvMsg;
                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvMsg);
                if (appCompatTextView != null) {
                    i = R.id.tvSubtitle;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSubtitle);
                    if (appCompatTextView2 != null) {
                        // The root is cast only after all children are found; a root that is not a
                        // ConstraintLayout throws ClassCastException here.
                        return new FragmentRefundRequestSentBinding((ConstraintLayout) view, materialButton, appCompatImageView, appCompatTextView, appCompatTextView2);
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form, so with tvMsg absent the message ends
        // in :id/tvMsg.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
