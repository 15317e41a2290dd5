package com.alsafen.vidalink.ui.dashboard.home.newHome.pillars

import androidx.recyclerview.widget.DiffUtil
import com.alsafen.vidalink.model.domain.life.pillars.Pillar

/** The same pillar has the same id; its content is the same when every field is. */
class HomePillarsDiffUtilItemCallBack : DiffUtil.ItemCallback<Pillar>() {
    override fun areItemsTheSame(oldItem: Pillar, newItem: Pillar): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Pillar, newItem: Pillar): Boolean = oldItem == newItem
}
