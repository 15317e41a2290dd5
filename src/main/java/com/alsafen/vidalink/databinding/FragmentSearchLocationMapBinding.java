/*
 * Wraps the map-search layout, a root ConstraintLayout holding a FragmentContainerView and a
 * RecyclerView. inflate builds R.layout.fragment_search_location_map and passes it to bind, which
 * requires both children.
 */
package com.alsafen.vidalink.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alsafen.vidalink.R;

public final class FragmentSearchLocationMapBinding implements ViewBinding {
    /**
     * Holds the container view, not the fragment placed in it.
     */
    public final FragmentContainerView mapFragment;
    public final RecyclerView rvLocalDetails;
    private final ConstraintLayout rootView;

    private FragmentSearchLocationMapBinding(ConstraintLayout constraintLayout, FragmentContainerView fragmentContainerView, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.mapFragment = fragmentContainerView;
        this.rvLocalDetails = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSearchLocationMapBinding inflate(LayoutInflater layoutInflater) {
        // No parent, no attachment.
        return inflate(layoutInflater, null, false);
    }

    public static FragmentSearchLocationMapBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // addView below attaches when asked, so viewGroup must then be non-null.
        View inflate = layoutInflater.inflate(R.layout.fragment_search_location_map, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static FragmentSearchLocationMapBinding bind(View view) {
        // i names the ID being looked up, so a null result leaves it ready for the exception.
        int i = R.id.mapFragment;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.mapFragment);
        if (fragmentContainerView != null) {
            i = R.id.rvLocalDetails;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvLocalDetails);
            if (recyclerView != null) {
                // Both children found; the root is cast now, and a root that is not a
                // ConstraintLayout throws ClassCastException.
                return new FragmentSearchLocationMapBinding((ConstraintLayout) view, fragmentContainerView, recyclerView);
            }
        }
        // With mapFragment present but rvLocalDetails absent, the message ends in
        // :id/rvLocalDetails.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
