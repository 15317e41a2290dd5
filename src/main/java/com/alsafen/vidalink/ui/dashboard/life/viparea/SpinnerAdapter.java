/*
 * Supplies spinner rows that each show the text and image found at the same index of two parallel
 * arrays. Both the closed spinner and every drop-down row are built by getCustomView, which
 * inflates a new layout on each call and ignores convertView. A tap on a row's click area
 * invalidates the adapter and then passes the segment given at construction to the listener.
 */
package com.alsafen.vidalink.ui.dashboard.life.viparea;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alsafen.vidalink.R;
import com.alsafen.vidalink.model.domain.life.segments.LifeSegment;

public class SpinnerAdapter extends ArrayAdapter<String> {

    private final Context ctx;
    private final Listener mListener;
    private final String[] contentArray;
    private final Integer[] imageArray;
    private final LifeSegment mSegment;

    public interface Listener {
        void onSpinnerClickListener(LifeSegment segment);
    }

    // Init Constructor
    public SpinnerAdapter(Context context, String[] textArray, Integer[] imageArray,Listener spinnerListener,LifeSegment segment){
        // The superclass receives textArray, so the item count comes from the text array;
        // imageArray must be at least as long, or getCustomView throws at the first position past
        // its end.
        super(context, R.layout.layout_spinner, R.id.tvValue, textArray);
        this.ctx = context;
        this.contentArray = textArray;
        this.imageArray = imageArray;
        this.mListener = spinnerListener;
        this.mSegment = segment;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, parent);
    }

    public View getCustomView(int position, ViewGroup parent) {
        View view = ((LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.layout_spinner, parent, false);


        TextView tvValue = view.findViewById(R.id.tvValue);
        ImageView ivIcon = view.findViewById(R.id.ivIcon);

        // Get current position model and set contents
        tvValue.setText(contentArray[position]);
        // imageArray holds drawable resource ids, not bitmaps.
        ivIcon.setImageResource(imageArray[position]);

        // The position is not passed on, so every row reports the same mSegment to the listener.
        view.findViewById(R.id.vClick).setOnClickListener(view1 -> {
            // Attached views are told the data is no longer valid before the listener runs.
            notifyDataSetInvalidated();
            mListener.onSpinnerClickListener(mSegment);
        });

        return view;
    }

}
