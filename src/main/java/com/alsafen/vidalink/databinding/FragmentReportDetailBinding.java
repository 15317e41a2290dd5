/*
 * Wraps the report-detail layout: a root ConstraintLayout with a card, a header view, a spacer, an
 * empty-state Group, six text views and two included sub-layouts, the latter held as their own
 * binding objects. inflate builds R.layout.fragment_report_detail and passes it to bind. bind
 * casts the root first, then looks up each child in turn. For each include it finds the included
 * root by ID and hands it to that layout's bind before moving on. The root also fills
 * clReportDetail.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentReportDetailBinding implements ViewBinding {
    public final ConstraintLayout clReportDetail;
    /**
     * A ConstraintLayout Group: its visibility applies to all views it references, so one call can
     * show or hide a set of views together.
     */
    public final Group gEmptyCard;
    /**
     * Built from the view bearing the include's ID; that layout's own views are reached through
     * this nested binding.
     */
    public final SingleGraphReportBinding includeSingleReport;
    public final TwoGraphReportBinding includeTwoReport;
    public final MaterialCardView mcvReport;
    private final ConstraintLayout rootView;
    public final Space sTitle;
    public final TextView tvEmployer;
    public final TextView tvEmployerEmpty;
    public final TextView tvLabelFamily;
    public final TextView tvLabelFamilyEmpty;
    public final TextView tvName;
    public final TextView tvNameEmpty;
    /**
     * Plain View, so bind casts nothing for it.
     */
    public final View vHeader;

    private FragmentReportDetailBinding(ConstraintLayout constraintLayout, ConstraintLayout constraintLayout2, Group group, SingleGraphReportBinding singleGraphReportBinding, TwoGraphReportBinding twoGraphReportBinding, MaterialCardView materialCardView, Space space, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view) {
        this.rootView = constraintLayout;
        this.clReportDetail = constraintLayout2;
        this.gEmptyCard = group;
        this.includeSingleReport = singleGraphReportBinding;
        this.includeTwoReport = twoGraphReportBinding;
        this.mcvReport = materialCardView;
        this.sTitle = space;
        this.tvEmployer = textView;
        this.tvEmployerEmpty = textView2;
        this.tvLabelFamily = textView3;
        this.tvLabelFamilyEmpty = textView4;
        this.tvName = textView5;
        this.tvNameEmpty = textView6;
        this.vHeader = view;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        // Same object as clReportDetail.
        return this.rootView;
    }

    public static FragmentReportDetailBinding inflate(LayoutInflater layoutInflater) {
        // No parent and no attachment for the inflated root.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentReportDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Attachment is done by addView below rather than by inflate; viewGroup must be non-null
        // if attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.fragment_report_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentReportDetailBinding bind(View view) {
        // The root cast comes first here, so a root that is not a ConstraintLayout throws
        // ClassCastException before any child is checked.
        ConstraintLayout constraintLayout = (ConstraintLayout) view;
        // i is reassigned before each lookup so the exception below can name the first missing ID.
        int i = R.id.gEmptyCard;
        Group group = (Group) ViewBindings.findChildViewById(view, R.id.gEmptyCard);
        if (group != null) {
            i = R.id.includeSingleReport;
            // An include tag's android:id overrides the included layout's root ID, so this lookup
            // finds the included root itself.
            View findChildViewById = ViewBindings.findChildViewById(view, R.id.includeSingleReport);
            if (findChildViewById != null) {
                // The nested bind runs now, before later siblings such as mcvReport are checked,
                // so it executes even if one of them turns out missing.
                SingleGraphReportBinding bind = SingleGraphReportBinding.bind(findChildViewById);
                i = R.id.includeTwoReport;
                View findChildViewById2 = ViewBindings.findChildViewById(view, R.id.includeTwoReport);
                if (findChildViewById2 != null) {
                    // Same two-step pattern for the second include: find its root by ID, then bind
                    // its subtree.
                    TwoGraphReportBinding bind2 = TwoGraphReportBinding.bind(findChildViewById2);
                    i = R.id.mcvReport;
                    MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.mcvReport);
                    if (materialCardView != null) {
                        i = R.id.sTitle;
                        Space space = (Space) ViewBindings.findChildViewById(view, R.id.sTitle);
                        if (space != null) {
                            i = R.id.tvEmployer;
                            TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmployer);
                            if (textView != null) {
                                i = R.id.tvEmployerEmpty;
                                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.tvEmployerEmpty);
                                if (textView2 != null) {
                                    i = R.id.tvLabelFamily;
                                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLabelFamily);
                                    if (textView3 != null) {
                                        i = R.id.tvLabelFamilyEmpty;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.tvLabelFamilyEmpty);
                                        if (textView4 != null) {
                                            i = R.id.tvName;
                                            TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.tvName);
                                            if (textView5 != null) {
                                                i = R.id.tvNameEmpty;
                                                TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.tvNameEmpty);
                                                if (textView6 != null) {
                                                    i = R.id.vHeader;
                                                    // vHeader is the last lookup; on success every field
                                                    // is set.
                                                    View findChildViewById3 = ViewBindings.findChildViewById(view, R.id.vHeader);
                                                    if (findChildViewById3 != null) {
                                                        // constraintLayout is passed twice, filling rootView
                                                        // and clReportDetail.
                                                        return new FragmentReportDetailBinding(constraintLayout, constraintLayout, group, bind, bind2, materialCardView, space, textView, textView2, textView3, textView4, textView5, textView6, findChildViewById3);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // If, say, everything through tvLabelFamily exists but tvLabelFamilyEmpty does not, i
        // holds R.id.tvLabelFamilyEmpty and the message carries its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
