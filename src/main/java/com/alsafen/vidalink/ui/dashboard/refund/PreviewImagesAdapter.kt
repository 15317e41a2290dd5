/*
 * Shows a list of file paths as preview rows, each with a Glide-loaded thumbnail, the file name
 * and a delete button. Delete taps are passed by position to the Listener, because this adapter
 * never changes imagesUriArray or notifies itself.
 */
package com.alsafen.vidalink.ui.dashboard.refund

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.PreviewFileBinding
import com.bumptech.glide.Glide
import java.io.File

class PreviewImagesAdapter(
    private var imagesUriArray: ArrayList<String>,
    private val mListener: Listener,
) : RecyclerView.Adapter<PreviewImagesAdapter.ViewHolder>() {

    interface Listener {
        fun removeClick(position: Int)
    }

    class ViewHolder(val binding: PreviewFileBinding) :
        RecyclerView.ViewHolder(binding.root) {
        var ivPreview: AppCompatImageView = binding.ivPreview
        var tvName: AppCompatTextView = binding.tvName
        var ivDelete: ImageView = binding.ivDelete
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            PreviewFileBinding.inflate(
                LayoutInflater.from(parent.context),
                parent, false
            )
        )
    }

    override fun getItemCount(): Int {
        return imagesUriArray.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Each string is opened as a File path, and the label below shows only its last path
        // segment, e.g. "/data/x/photo.jpg" shows "photo.jpg".
        val file = File(imagesUriArray[position])

        Glide.with(holder.ivPreview.context)
            .load(file)
            .into(holder.ivPreview)

        holder.tvName.text = file.name
        // The tap reports the position given at bind time; removing the entry and notifying the
        // adapter is up to the Listener.
        holder.ivDelete.setOnClickListener {
            mListener.removeClick(position)
        }
    }
}
