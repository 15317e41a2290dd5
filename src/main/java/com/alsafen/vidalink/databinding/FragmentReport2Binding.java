/*
 * Wraps the second report layout: under a root ConstraintLayout it exposes a ViewPager with a
 * CircleIndicator, two progress bars, three text views, a button and a plain View. Callers get an
 * instance from inflate, which builds R.layout.fragment_report2 and hands it to bind, or from bind
 * directly on an existing tree. bind resolves nine children in the fields' order and only then
 * calls the constructor, passing the root as both rootView and clReport.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alsafen.vidalink.R;
import com.google.android.material.button.MaterialButton;

import me.relex.circleindicator.CircleIndicator;

public final class FragmentReport2Binding implements ViewBinding {
    public final MaterialButton btSeePurchases;
    /**
     * Same instance as rootView; bind does no lookup for it.
     */
    public final ConstraintLayout clReport;
    public final CircleIndicator indicator;
    /**
     * pbLoading and pbLoadingEconomy are separate bars under separate IDs; each must exist for
     * bind to succeed.
     */
    public final ProgressBar pbLoading;
    public final ProgressBar pbLoadingEconomy;
    private final ConstraintLayout rootView;
    public final AppCompatTextView tvLastMonths;
    public final AppCompatTextView tvSubTitle;
    public final AppCompatTextView tvValueSaved;
    /**
     * Typed as plain View, so bind applies no cast and any view under this ID is accepted.
     */
    public final View vTop;
    public final ViewPager vpReports;

    private FragmentReport2Binding(ConstraintLayout constraintLayout, MaterialButton materialButton, ConstraintLayout constraintLayout2, CircleIndicator circleIndicator, ProgressBar progressBar, ProgressBar progressBar2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, View view, ViewPager viewPager) {
        this.rootView = constraintLayout;
        this.btSeePurchases = materialButton;
        this.clReport = constraintLayout2;
        this.indicator = circleIndicator;
        this.pbLoading = progressBar;
        this.pbLoadingEconomy = progressBar2;
        this.tvLastMonths = appCompatTextView;
        this.tvSubTitle = appCompatTextView2;
        this.tvValueSaved = appCompatTextView3;
        this.vTop = view;
        this.vpReports = viewPager;
    }

    /**
     * Returns the inflated root, the same object clReport holds.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentReport2Binding inflate(LayoutInflater layoutInflater) {
        // Delegates with no parent, so nothing is attached and the root gets no parent layout
        // params.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentReport2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot stays false; attachment, if asked for, is a separate addView, which
        // requires a non-null viewGroup.
        View inflate = layoutInflater.inflate(R.layout.fragment_report2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentReport2Binding bind(View view) {
        // i tracks the ID being looked up, so when any lookup yields null, falling out of the
        // nested ifs leaves i on that ID.
        int i = R.id.btSeePurchases;
        MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(view, R.id.btSeePurchases);
        if (materialButton != null) {
            // Cast happens after btSeePurchases is found; a root of another type then fails with
            // ClassCastException before the remaining lookups.
            ConstraintLayout constraintLayout = (ConstraintLayout) view;
            i = R.id.indicator;
            CircleIndicator circleIndicator = (CircleIndicator) ViewBindings.findChildViewById(view, R.id.indicator);
            if (circleIndicator != null) {
                i = R.id.pbLoading;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbLoading);
                if (progressBar != null) {
                    i = R.id.pbLoadingEconomy;
                    ProgressBar progressBar2 = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pbLoadingEconomy);
                    if (progressBar2 != null) {
                        i = R.id.tvLastMonths;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvLastMonths);
                        if (appCompatTextView != null) {
                            i = R.id.tvSubTitle;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvSubTitle);
                            if (appCompatTextView2 != null) {
                                i = R.id.tvValueSaved;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvValueSaved);
                                if (appCompatTextView3 != null) {
                                    i = R.id.vTop;
                                    View findChildViewById = ViewBindings.findChildViewById(view, R.id.vTop);
                                    if (findChildViewById != null) {
                                        i = R.id.vpReports;
                                        // Last lookup; only when vpReports also exists is the
                                        // binding built.
                                        ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(view, R.id.vpReports);
                                        if (viewPager != null) {
                                            // constraintLayout is passed twice, becoming rootView
                                            // and clReport.
                                            return new FragmentReport2Binding(constraintLayout, materialButton, constraintLayout, circleIndicator, progressBar, progressBar2, appCompatTextView, appCompatTextView2, appCompatTextView3, findChildViewById, viewPager);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // With every view present except pbLoadingEconomy, i is R.id.pbLoadingEconomy and the
        // message gives its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
