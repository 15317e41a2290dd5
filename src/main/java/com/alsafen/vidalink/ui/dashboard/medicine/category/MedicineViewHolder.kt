package com.alsafen.vidalink.ui.dashboard.medicine.category

import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.MedicineCategoryItemBinding

/** A product card of MedicineCategoryAdapter. */
class MedicineViewHolder(val binding: MedicineCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)
