/*
 * Shows company names as buttons in a RecyclerView, tinting the one at companyPosition with the
 * primary color and white text while every other button gets the inverse. Tapping a button stores
 * its position, hands it to the hosting MedicineCategoryFragment or MedicineDetailsFragment
 * through changeCompany, redraws all rows and then notifies the Listener. companyPosition is the
 * only state that changes after construction, and both the chosen layout and the colors are
 * derived from it.
 */
package com.alsafen.vidalink.ui.dashboard.medicine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.CompanyItemGreenBinding
import com.alsafen.vidalink.databinding.CompanyItemWhiteBinding
import com.alsafen.vidalink.ui.dashboard.medicine.category.MedicineCategoryFragment
import com.alsafen.vidalink.ui.dashboard.medicine.details.MedicineDetailsFragment

/**
 * fragment must be a MedicineCategoryFragment or a MedicineDetailsFragment, because any other type
 * fails the cast when a button is clicked; companyPosition is the index selected at the start.
 */
class CompanyAdapter(
        private val companyList: List<String>,
        private var companyPosition: Int,
        private val fragment: Fragment,
        private val mListener: Listener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class WhiteViewHolder(val binding: CompanyItemWhiteBinding) : RecyclerView.ViewHolder(binding.root)
    class GreenViewHolder(val binding: CompanyItemGreenBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return companyList.size
    }

    // Each position is its own view type, so onCreateViewHolder can pick the layout for the selected company
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Because view types equal positions, only the row whose position matches companyPosition
        // gets the green layout; with companyPosition 2, only row 2 is green. Holders already
        // created keep their layout, so onBind sets the colors again on every bind.
        return if(viewType == companyPosition) {
            val binding = CompanyItemGreenBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            GreenViewHolder(binding)
        } else {
            val binding = CompanyItemWhiteBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            WhiteViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is WhiteViewHolder) {
            holder.binding.run {
                onBind(btCompany, root, root.context, position)
            }
        }

        if(holder is GreenViewHolder) {
            holder.binding.run {
                onBind(btCompany, root, root.context, position)
            }
        }
    }

    private fun onBind(btCompany: Button, root: View, context: Context, position: Int) {
        // With a single company, its row is stretched to the parent's full width.
        if(companyList.size == 1) {
            root.layoutParams.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                root.layoutParams = this
            }
        }

        btCompany.run {
            text = companyList[position]

            if (position == companyPosition) {
                background.setTint(ContextCompat.getColor(context, R.color.colorPrimary))
                setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                background.setTint(ContextCompat.getColor(context, R.color.white))
                setTextColor(ContextCompat.getColor(context, R.color.colorPrimary))
            }

            // The lambda captures the bound position, and notifyDataSetChanged rebinds every row
            // so both the old and the new selection are recolored.
            setOnClickListener {
                when (fragment) {
                    is MedicineCategoryFragment -> {
                        companyPosition = position
                        fragment.changeCompany(position)
                        notifyDataSetChanged()
                    }
                    else -> {
                        val detailsFragment = fragment as MedicineDetailsFragment
                        companyPosition = position
                        detailsFragment.changeCompany(position)
                        notifyDataSetChanged()
                    }
                }
                // The listener runs only after the fragment has switched company and the list has
                // been refreshed.
                mListener.onCompanyButtonClick()
            }
        }
    }

    interface Listener {
        fun onCompanyButtonClick()
    }
}
