/*
 * Wraps the location-search layout: under a root ConstraintLayout it exposes a top card, a map
 * frame, a horizontal scroll view, two RecyclerViews, an image, a progress bar and two text views
 * as typed fields. inflate builds R.layout.fragment_search_location and ends in bind. bind looks
 * up all nine children in field order and builds the instance only when each is found, throwing on
 * the first that is not.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;
import com.google.android.material.card.MaterialCardView;

public final class FragmentSearchLocationBinding implements ViewBinding {
    /**
     * Typed TextView, so bind's cast accepts a TextView or any subclass under this ID.
     */
    public final TextView btSearchLocal;
    public final MaterialCardView cvTop;
    public final FrameLayout flMaps;
    /**
     * A HorizontalScrollView holds a single direct child and scrolls it sideways.
     */
    public final HorizontalScrollView hsv;
    public final ImageView ivChangeSearchType;
    public final ProgressBar pgLoading;
    /**
     * Not looked up; it is the view handed to bind, cast to ConstraintLayout.
     */
    private final ConstraintLayout rootView;
    /**
     * rvTabFixed and rvTabScrollable are distinct RecyclerViews with distinct IDs; both are
     * required by bind.
     */
    public final RecyclerView rvTabFixed;
    public final RecyclerView rvTabScrollable;
    public final AppCompatTextView tvTitleSearchLocation;

    private FragmentSearchLocationBinding(ConstraintLayout constraintLayout, TextView textView, MaterialCardView materialCardView, FrameLayout frameLayout, HorizontalScrollView horizontalScrollView, ImageView imageView, ProgressBar progressBar, RecyclerView recyclerView, RecyclerView recyclerView2, AppCompatTextView appCompatTextView) {
        this.rootView = constraintLayout;
        this.btSearchLocal = textView;
        this.cvTop = materialCardView;
        this.flMaps = frameLayout;
        this.hsv = horizontalScrollView;
        this.ivChangeSearchType = imageView;
        this.pgLoading = progressBar;
        this.rvTabFixed = recyclerView;
        this.rvTabScrollable = recyclerView2;
        this.tvTitleSearchLocation = appCompatTextView;
    }

    /**
     * Returns the view bind was given, as its ConstraintLayout type.
     */
    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSearchLocationBinding inflate(LayoutInflater layoutInflater) {
        // Passes a null parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSearchLocationBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // inflate never attaches; addView below does when asked, so a null viewGroup with
        // attachToParent true throws there.
        View inflate = layoutInflater.inflate(R.layout.fragment_search_location, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentSearchLocationBinding bind(View view) {
        // i holds the ID of the lookup in progress; if that lookup returns null, the chain falls
        // through with i unchanged and the exception names it.
        int i = R.id.btSearchLocal;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.btSearchLocal);
        if (textView != null) {
            i = R.id.cvTop;
            MaterialCardView materialCardView = (MaterialCardView) ViewBindings.findChildViewById(view, R.id.cvTop);
            if (materialCardView != null) {
                i = R.id.flMaps;
                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flMaps);
                if (frameLayout != null) {
                    i = R.id.hsv;
                    // Each cast assumes the layout declares that widget type under the ID; a
                    // different type gives ClassCastException rather than the missing-view
                    // exception.
                    HorizontalScrollView horizontalScrollView = (HorizontalScrollView) ViewBindings.findChildViewById(view, R.id.hsv);
                    if (horizontalScrollView != null) {
                        i = R.id.ivChangeSearchType;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.ivChangeSearchType);
                        if (imageView != null) {
                            i = R.id.pgLoading;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, R.id.pgLoading);
                            if (progressBar != null) {
                                i = R.id.rvTabFixed;
                                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTabFixed);
                                if (recyclerView != null) {
                                    i = R.id.rvTabScrollable;
                                    RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTabScrollable);
                                    if (recyclerView2 != null) {
                                        i = R.id.tvTitleSearchLocation;
                                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tvTitleSearchLocation);
                                        if (appCompatTextView != null) {
                                            // The root is cast only here, once all nine children
                                            // exist.
                                            return new FragmentSearchLocationBinding((ConstraintLayout) view, textView, materialCardView, frameLayout, horizontalScrollView, imageView, progressBar, recyclerView, recyclerView2, appCompatTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // E.g. with btSearchLocal, cvTop and flMaps found but hsv absent, the message ends in
        // :id/hsv.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
