package com.alsafen.vidalink.ui.dashboard.home.newHome.pillars

import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.AdapterHomePillarsBinding
import com.alsafen.vidalink.model.domain.life.pillars.Pillar
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Items are diffed by HomePillarsDiffUtilItemCallBack when a new list is submitted.
 */
class HomePillarsAdapter :
    ListAdapter<Pillar, HomePillarsAdapter.ViewHolder>(HomePillarsDiffUtilItemCallBack()) {
    var onPillarCLicked: ((Pillar) -> Unit)? = null

    inner class ViewHolder(val binding: AdapterHomePillarsBinding) :
        RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                // The item is looked up at click time by the holder's current position, not the
                // position it was bound at; a holder with no position ignores the tap.
                if (adapterPosition != RecyclerView.NO_POSITION) onPillarCLicked?.invoke(getItem(adapterPosition))
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            AdapterHomePillarsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // Only the first card gets a 20dp start margin, and only when there are several cards.
            // At density 2.0 that is 40px. A recycled holder goes back to no margin.
            if (position == 0 && currentList.size > 1) {
                root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    marginStart = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        20f,
                        root.context.resources.displayMetrics
                    ).toInt()
                }
            } else root.updateLayoutParams<ViewGroup.MarginLayoutParams> { marginStart = 0 }
            // The tag waits for the image; with no imageUrl the recycled image is cleared and no
            // request is made.
            ivNotificationTag.visibility = View.GONE
            item.imageUrl?.let {
                Glide.with(holder.binding.root.context).load(it)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // Returning false lets Glide continue its normal failure handling.
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any?,
                            target: Target<Drawable>?,
                            dataSource: DataSource?,
                            isFirstResource: Boolean
                        ): Boolean {
                            // The pending-chat tag is updated only when the image is ready, so it
                            // appears together with the image.
                            ivNotificationTag.visibility =
                                if (item.hasPendingChat) View.VISIBLE else View.GONE
                            // Returning false lets Glide still place the drawable into
                            // ivPillarImage.
                            return false
                        }

                    })
                    .fitCenter()
                    .into(ivPillarImage)
            } ?: Glide.with(root.context).clear(ivPillarImage)
            tvPillarName.text = item.title
            // INVISIBLE keeps the tag's space in the layout, unlike the GONE used for the chat
            // tag.
            tvNewTag.visibility = if (item.newPillar) View.VISIBLE else View.INVISIBLE
        }
    }
}
