package com.alsafen.vidalink.utils

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * A text spinner whose first entry is a placeholder such as "Select": it is shown while nothing
 * is chosen, drawn in gray in the drop-down, and cannot be picked there.
 */
class SpinnerAdapter(
    context: Context,
    @LayoutRes resource: Int,
    items: Array<String>
) : ArrayAdapter<String>(context, resource, items) {

    private var textColors: ColorStateList? = null

    override fun isEnabled(position: Int): Boolean = position != PLACEHOLDER_POSITION

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getDropDownView(position, convertView, parent)
        (view as? TextView)?.let {
            // Rows are recycled, so a row that showed the placeholder gets its own colours back.
            val colors = textColors ?: it.textColors.also { original -> textColors = original }
            if (position == PLACEHOLDER_POSITION) it.setTextColor(Color.GRAY) else it.setTextColor(colors)
        }
        return view
    }

    private companion object {
        const val PLACEHOLDER_POSITION = 0
    }
}
