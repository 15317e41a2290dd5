/*
 * Shows category names as cards in a RecyclerView, each with an icon chosen by its exact name, and
 * opens a MedicineCategoryFragment when a card is tapped. Rows are inflated through a generated
 * view binding, and the ViewHolder caches its views. onBindViewHolder fills those views from the
 * shared string list and attaches the click handler.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.category

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.MedicineCategoryListItemBinding

import java.util.ArrayList

class CategoriesListAdapter(private val context: Context?,
                            private val list: ArrayList<String>,
                            private val fragmentManager: FragmentManager?): RecyclerView.Adapter<CategoriesListAdapter.ViewHolder>() {
    /**
     * Holds the binding so the name, icon and card views are looked up once per inflated row
     * rather than on every bind.
     */
    class ViewHolder(val binding: MedicineCategoryListItemBinding): RecyclerView.ViewHolder(binding.root){
        var tvName: AppCompatTextView = binding.tvName
        var ivIcon: AppCompatImageView = binding.ivIcon
        var cvCategory: CardView = binding.cvCategory
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val myDataBinding = MedicineCategoryListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(myDataBinding)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.tvName.text = list[position]
        // A name outside these four leaves the icon as the recycled row or the layout last set it.
        when(list[position]){
            "Hipertensão" -> holder.ivIcon.setImageResource(R.drawable.ic_hipertensao_green)
            "Diabetes" -> holder.ivIcon.setImageResource(R.drawable.ic_diabetes_red)
            "Contusão" -> holder.ivIcon.setImageResource(R.drawable.ic_contusao_orange)
            "Ressaca" -> holder.ivIcon.setImageResource(R.drawable.ic_ressaca_purple)
        }
        // fragmentManager must be non-null by the time a card is tapped, because the double-bang
        // throws otherwise.
        holder.cvCategory.setOnClickListener {
            val fragment = MedicineCategoryFragment()
            // Swaps the fragment shown in flContent and records the change under "MEDICINE", so
            // Back returns to this list.
            fragmentManager!!.beginTransaction()
                .replace(R.id.flContent, fragment, "CATEGORY")
                .addToBackStack("MEDICINE")
                .commit()
        }
    }


}
