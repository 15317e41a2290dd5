/*
 * Shows the filtered recent-search strings as a vertical list of tappable rows. Tapping a row logs
 * an analytics event, hides the keyboard and passes the row's text to the fragment's
 * callSaveSearch, which starts the same save-and-navigate flow as submitting the search field.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.databinding.MedicineSearchItemBinding
import com.alsafen.vidalink.ui.dashboard.DashboardContract
import com.alsafen.vidalink.utils.androidutils.KeyboardUtil
import com.alsafen.vidalink.utils.androidutils.Logger

class MedicineSearchAdapter(
    private val searchList: List<String>,
    private val medicineSearchFragment: MedicineSearchFragment,
    private val callback: DashboardContract.Fragments
) :
    RecyclerView.Adapter<MedicineSearchAdapter.MedicineSearchViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineSearchViewHolder {
        return MedicineSearchViewHolder(
            MedicineSearchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return searchList.size
    }

    override fun onBindViewHolder(holder: MedicineSearchViewHolder, position: Int) {
        with(holder.binding) {
            // Each row shows only the plain string at its position, so the number of rows always
            // equals searchList.size.
            tvSearchItem.text = searchList[position]
            root.setOnClickListener {
                tvSearchItem.context?.let {
                    Logger.logEvent(it, "BuscaMedicamento_clicks_autocomplete", null)
                }
                // The fragment's activity is looked up at click time, so a click after the
                // fragment is detached makes requireActivity throw.
                KeyboardUtil.hideKeyboard(medicineSearchFragment.requireActivity())
                // The text is read back from the row's TextView rather than from searchList, so it
                // is exactly what the user saw.
                medicineSearchFragment.callSaveSearch(tvSearchItem.text.toString())
            }
        }
    }

    class MedicineSearchViewHolder(val binding: MedicineSearchItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
