/*
 * Shows the option rows for one star entry and turns a tap into a single highlighted choice. A
 * click only records the tapped position and rebinds every row. The selected choice reaches the
 * Listener during binding rather than in the click handler: when the selected row is bound, its
 * description and id are pushed to the Listener. Because of this, the activity's cached values
 * change once the rebind reaches that row, and they are reported again whenever that row is bound
 * again.
 */
package com.alsafen.vidalink.ui.rating

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.AdapterRatingEvaluationBinding
import com.alsafen.vidalink.model.domain.rating.Evaluation
import com.alsafen.vidalink.model.domain.rating.Options

/**
 * Lists the options of mOptionList[star]. Selection is kept as the adapter position of the
 * selected row.
 */
class RatingAdapter(private val mOptionList: Array<Evaluation>, private val star: Int, private val listener: RatingContract.Listener) : RecyclerView.Adapter<RatingAdapter.ViewHolder>() {

    /**
     * Inner, so the click handler can write the adapter's selectedPosition and call
     * notifyDataSetChanged.
     */
    inner class ViewHolder(val binding: AdapterRatingEvaluationBinding): RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // Storing only the clicked position keeps a single selection.
                // notifyDataSetChanged rebinds all rows so their styles refresh.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                selectedPosition = adapterPosition
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Mirror the last values reported to the listener.
     */
    private var comment: String? = ""
    private var option: Int? = 0
    /**
     * Starts with no row selected, so nothing is reported until the first tap.
     */
    private var selectedPosition: Int = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(
                    AdapterRatingEvaluationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )

    override fun getItemCount(): Int {
        // Any exception here, such as a star index outside the array, yields an empty list instead
        // of a crash.
        return try {
            mOptionList[star].options.size
        } catch (e: Exception) { 0}
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context: Context = holder.itemView.context
        val binding: AdapterRatingEvaluationBinding = holder.binding
        // A null option entry leaves that row unbound.
        val optionVal: Options = mOptionList[star].options[position] ?: return


        binding.tvOption.text = optionVal.description


        if(position == selectedPosition){
            binding.tvOption.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_selected)
            binding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            binding.tvOption.typeface = Typeface.DEFAULT_BOLD
            // The only place the listener is notified, so selecting works through this rebind
            // path.
            comment = optionVal.description
            option = optionVal.id
            listener.updateComment(comment)
            listener.updateOption(option)
        }else{
            binding.tvOption.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_white)
            binding.tvOption.setTextColor(ContextCompat.getColor(context, R.color.brown_grey))
            binding.tvOption.typeface = Typeface.DEFAULT
        }
    }
}
