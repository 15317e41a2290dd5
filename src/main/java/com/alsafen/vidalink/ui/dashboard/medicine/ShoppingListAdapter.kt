/*
 * Shows each LastPurchase as a fixed-width card in the horizontal list, using the width given by
 * the fragment. Tapping a card builds a Product from the purchase's name, type, identification and
 * information and passes it to the listener. hasEconomy is set for the whole adapter, so it shows
 * or hides the economy label and value on every row.
 */
package com.alsafen.vidalink.ui.dashboard.medicine

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.databinding.ShopListItemBinding
import com.alsafen.vidalink.model.domain.dashboard.medicine.LastPurchase
import com.alsafen.vidalink.model.domain.dashboard.medicine.Product
import com.alsafen.vidalink.ui.dashboard.DashboardContract
import com.alsafen.vidalink.utils.DateUtil
import com.alsafen.vidalink.utils.androidutils.MoneySymbolUtil

class ShoppingListAdapter(private val context: Context?,
                          private val widthScreen: Int,
                          private val purchaseList: MutableList<LastPurchase>,
                          private val callback: DashboardContract.Fragments,
                          private val hasEconomy: Boolean,
                          private val mListener: Listener
) :
    RecyclerView.Adapter<ShoppingListAdapter.ViewHolder>() {

    interface Listener {
        fun onCardClick(product: Product)
    }

    class ViewHolder(val binding: ShopListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ShopListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return purchaseList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val binding = holder.binding
        val item = purchaseList[position]

        // Overrides the width from the inflated layout on every bind, so each recycled view gets
        // the same card width.
        binding.llRoot.layoutParams.width = widthScreen

        fun onCardClick(v: View) {


            // Reads the list at the position captured when the view was bound. A null name throws
            // here.
            mListener.onCardClick(Product(purchaseList[position].name!!, purchaseList[position].type,
                purchaseList[position].identification,
                purchaseList[position].information))
        }

        binding.cvShopContent.setOnClickListener {

            onCardClick(it)
        }

        // Only the text before the first space is shown. For example, "Dipirona 500mg" becomes
        // "Dipirona".
        binding.tvMedicineName.text = item.name!!.split(" ")[0]
        binding.tvCompanyName.text = item.maker
        binding.tvPayValue.text = MoneySymbolUtil.prepareMoneyToShow(item.paidValue!!)
        binding.tvDate.text = DateUtil.formatToString(item.date!!)
        if (hasEconomy) {
            binding.tvEconomyLabel.visibility = View.VISIBLE
            binding.tvEconomyValue.visibility = View.VISIBLE
            // A missing economy value is shown as a formatted 0.0 rather than left blank.
            if (item.economyValue != null) {
                binding.tvEconomyValue.text = MoneySymbolUtil.prepareMoneyToShow(item.economyValue!!)
            } else {
                binding.tvEconomyValue.text = MoneySymbolUtil.prepareMoneyToShow(0.0)
            }
        } else {
            binding.tvEconomyLabel.visibility = View.GONE
            binding.tvEconomyValue.visibility = View.GONE
        }

        // The paid value, date and average value must all be non-null, or binding throws.
        binding.tvAverageValue.text = MoneySymbolUtil.prepareMoneyToShow(item.averageValue!!)
    }
}
