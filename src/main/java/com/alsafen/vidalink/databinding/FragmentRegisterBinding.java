/*
 * Wraps the register layout: a root ConstraintLayout holding a scroll view, a frame, two buttons,
 * a label, a progress bar and a spacer, each exposed as a typed public field. The inflate
 * overloads build the tree from R.layout.fragment_register and pass it to bind. bind looks up each
 * child in a fixed order and throws on the first one absent. The root is stored twice, as rootView
 * and clRegisterRoot.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentRegisterBinding implements ViewBinding {
    public final AppCompatButton btnAccess;
    /**
     * Refers to the same object as rootView, so either reference reaches one view.
     */
    public final ConstraintLayout clRegisterRoot;
    public final FrameLayout flFields;
    public final ProgressBar pbLoading;
    private final ConstraintLayout rootView;
    public final Space space1;
    public final ScrollView svRegister;
    public final AppCompatButton tvForgotRegister;
    public final AppCompatTextView tvLabel;

    private FragmentRegisterBinding(ConstraintLayout constraintLayout, AppCompatButton appCompatButton, ConstraintLayout constraintLayout2, FrameLayout frameLayout, ProgressBar progressBar, Space space, ScrollView scrollView, AppCompatButton appCompatButton2, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.btnAccess = appCompatButton;
        this.clRegisterRoot = constraintLayout2;
        this.flFields = frameLayout;
        this.pbLoading = progressBar;
        this.space1 = space;
        this.svRegister = scrollView;
        this.tvForgotRegister = appCompatButton2;
        this.tvLabel = appCompatTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentRegisterBinding inflate(LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentRegisterBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // The parent, when given, supplies layout params, but attaching is done separately by
        // addView, which needs viewGroup non-null when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_register, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentRegisterBinding bind(View view) {
        // Before each lookup i takes that lookup's ID, so after a null result it identifies the
        // missing view for the exception.
        int i = R.id.btnAccess;
        AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.btnAccess);
        if (appCompatButton != null) {
            // clRegisterRoot needs no lookup because it is this root; the cast runs only once
            // btnAccess is found, so a missing btnAccess is reported before a wrong root type
            // would be.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.flFields;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flFields);
            if (frameLayout != null) {
                i = R.id.pbLoading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbLoading);
                if (progressBar != null) {
                    i = R.id.space1;
                    Space space = (Space) ViewBindings.findChildViewById(view, R.id.space1);
                    if (space != null) {
                        i = R.id.svRegister;
                        ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(view, R.id.svRegister);
                        if (scrollView != null) {
                            i = R.id.tvForgotRegister;
                            AppCompatButton appCompatButton2 = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.tvForgotRegister);
                            if (appCompatButton2 != null) {
                                i = R.id.tvLabel;
                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLabel);
                                if (appCompatTextView != null) {
                                    // constraintLayout fills both rootView and clRegisterRoot.
                                    return new FragmentRegisterBinding(constraintLayout, appCompatButton, constraintLayout, frameLayout, progressBar, space, scrollView, appCompatButton2, appCompatTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if btnAccess through svRegister resolve but tvForgotRegister does not, i is
        // R.id.tvForgotRegister and the message names that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
