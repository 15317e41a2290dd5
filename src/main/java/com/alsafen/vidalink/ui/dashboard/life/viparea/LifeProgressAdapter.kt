/*
 * Shows one plant row per drawable id in the list, where each position below progress swaps its
 * static plant for the list's image, staggered 100 ms per position. Holders keep their inflated
 * binding, and onBindViewHolder decides visibility; while showPlant is false, binding changes
 * nothing.
 */
package com.alsafen.vidalink.ui.dashboard.life.viparea

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.LifeProgressAdapterBinding

class LifeProgressAdapter(private val progress: Int, private val mList: List<Int>,
                          var showPlant: Boolean) : RecyclerView.Adapter<LifeProgressAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LifeProgressAdapterBinding.inflate(layoutInflater, parent, false)
        return ViewHolder(binding)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mList[position]

        // Check if the current position is less than progress
        val delay = position * 100 // Calculate delay
        // For example, position 3 swaps 300 ms after binding; positions at or past progress show
        // the plant at once.
        if(showPlant) {
            if (position < progress) {
                Handler(Looper.getMainLooper()).postDelayed(
                    {
                        // Drops the delayed swap if the holder was recycled to another position
                        // meanwhile, so a reused row never gets a stale image.
                        if (holder.bindingAdapterPosition != position) return@postDelayed
                        holder.binding.ivPlant.visibility = View.GONE
                        holder.binding.gif.visibility = View.VISIBLE
                        holder.binding.gif.setImageResource(item)
                    }, delay.toLong() // Apply delay based on position
                )
            } else {
                // Handle items beyond progress
                holder.binding.ivPlant.visibility = View.VISIBLE
                holder.binding.gif.visibility = View.GONE
            }
        }
    }


    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }

    inner class ViewHolder(val binding: LifeProgressAdapterBinding) : RecyclerView.ViewHolder(binding.root)


}
