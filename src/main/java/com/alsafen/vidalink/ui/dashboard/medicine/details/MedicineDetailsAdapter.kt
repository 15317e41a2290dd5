/*
 * Binds an array of Pharmacy items to rows showing name, consumer and store price, distance and
 * rating, and passes a row tap to a MedicineDetailsContract.Listener with that pharmacy's id,
 * coordinates and registration number. The array is fixed at construction. Binding fills in a
 * default pricing on items that lack one, so items can change as they are shown.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.details

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.databinding.AdapterPharmacyDetailBinding
import com.alsafen.vidalink.model.domain.dashboard.medicine.Pharmacy
import com.alsafen.vidalink.model.domain.dashboard.medicine.StorePricing
import com.alsafen.vidalink.utils.MetersToKmUtil
import com.alsafen.vidalink.utils.androidutils.MoneySymbolUtil

class MedicineDetailsAdapter(
    private var mList: Array<Pharmacy>,
    private var listener: MedicineDetailsContract.Listener
) : RecyclerView.Adapter<MedicineDetailsAdapter.ViewHolder>() {

    class ViewHolder(val binding: AdapterPharmacyDetailBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineDetailsAdapter.ViewHolder {
        val binding = AdapterPharmacyDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.binding.tvPharmacyName.context
        val ItemsViewModel = mList.get(position)
        holder.binding.tvPharmacyName.text = ItemsViewModel.name

        // The click lambda captures the item from this bind, so a recycled row reports the
        // pharmacy it was last bound to.
        holder.binding.clContentItem.setOnClickListener {
            listener.getPharmacyInfo(
                ItemsViewModel.id,
                ItemsViewModel.coordinates,
                ItemsViewModel.registrationNumber
            )
        }

        if (ItemsViewModel.pricing != null) {
            // A consumer price of exactly 0.0 counts as missing and shows "-".
            if (ItemsViewModel.pricing!!.consumer != 0.0) {
                holder.binding.tvMaximumPrice.text =
                    MoneySymbolUtil.prepareMoneyToShow(ItemsViewModel.pricing!!.consumer)
            } else
                holder.binding.tvMaximumPrice.text = "-"

            // 99999.9 marks a store price that is not available
            if (ItemsViewModel.pricing!!.store == 99999.9) {
                holder.binding.tvFromPrice.text = "-"
            } else {
                holder.binding.tvFromPrice.text =
                    MoneySymbolUtil.prepareMoneyToShow(ItemsViewModel.pricing!!.store)
            }
        } else {
            // Writes a placeholder into the item itself, with store 99999.9 and consumer 0.0. A
            // later bind of the same item takes the branch above and still shows "-" for both
            // prices.
            ItemsViewModel.pricing = StorePricing(99999.9, 0.0)
            holder.binding.tvMaximumPrice.text = "-"
            holder.binding.tvFromPrice.text = "-"
        }

        ItemsViewModel.coordinates.distance
        holder.binding.tvDistance.text =
            MetersToKmUtil.convertMeterToKm(
                context,
                ItemsViewModel.coordinates.distance
            )

        // A null rating makes the !! throw. The catch turns that, like any other exception here,
        // into a rating of 0.
        try {
            if (ItemsViewModel.evaluation.hasRating) {
                holder.binding.ratingBar.rating =
                    ItemsViewModel.evaluation.rating?.toFloat()!!
            } else
                holder.binding.ratingBar.rating = 0F
        } catch (e: Exception) {
            holder.binding.ratingBar.rating = 0F
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }
}
