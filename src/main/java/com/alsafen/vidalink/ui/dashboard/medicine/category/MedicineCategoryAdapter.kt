/*
 * Binds Product records into medicine cards showing name, maker, original and subsidised price, a
 * discount percentage and attribute badges. onBindViewHolder sets texts and visibilities in a
 * fixed order, and later steps override earlier ones. Taps are forwarded to the Listener. addItems
 * swaps the whole list.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.category

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.alsafen.vidalink.databinding.MedicineCategoryItemBinding
import com.alsafen.vidalink.model.domain.dashboard.medicine.Product
import com.alsafen.vidalink.utils.androidutils.MoneySymbolUtil

class MedicineCategoryAdapter(private var medicineList: List<Product>, private val mListener: Listener): RecyclerView.Adapter<MedicineViewHolder>() {
    override fun onBindViewHolder(holder: MedicineViewHolder, position: Int) {

        val item = medicineList[position]
        // A missing subsidy or store price counts as zero. Subsidy is a fraction, so 0.2 means 20
        // percent off.
        val discount = item.information.pricing.subsidy ?: 0.00
        val price = item.information.pricing.store ?: 0.00


        with(holder.binding){

            price.let {
                if(price == 0.00) {
                    tvPrice.visibility = View.INVISIBLE
                } else {
                    tvPrice.visibility = View.VISIBLE
                    tvDiscount.visibility = View.VISIBLE
                }
            }

            // This runs after the price check, so a zero discount hides both views even when the
            // price is non-zero.
            if (discount == 0.00) {
                tvPrice.visibility = View.INVISIBLE
                tvDiscount.visibility = View.INVISIBLE
            }

            tvName.text = item.information.sku
            tvLaboratory.text = item.information.maker
            tvPrice.text = MoneySymbolUtil.prepareMoneyToShow(price)
            tvPrice.paintFlags = tvPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            // The percentage is truncated toward zero, so a subsidy of 0.155 shows as -15%.
            tvDiscount.text = "-${(discount * 100).toInt()}%"

            // With price 50.0 and subsidy 0.2 this gives 40.0. A zero result, from a zero price or
            // a subsidy of 1.0, shows a dash instead.
            val discountedPrice = price * (1- discount)
            if (discountedPrice == 0.00) {
                tvDiscountedPrice.text = "--"
            } else {
                tvDiscountedPrice.text = MoneySymbolUtil.prepareMoneyToShow(discountedPrice)
            }

            // A null attributes value hides the badge, because the comparison with true fails.
            ivSubsidy.visibility = if (item.information.attributes?.contains("COBERTO") == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            ivFolha.visibility = if (item.information.attributes?.contains("FOLHA") == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            ivGeneric.visibility = if (item.information.classification.isGeneric == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            ivinter.visibility = if (item.information.classification.isInterchangeable == true) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // This comes after the badge and discount steps, so it hides the subsidy badge and the
            // percentage even if they were just shown.
            if (item.information.attributes?.contains("TEM DESCONTO") == true) {
                ivSubsidy.visibility = View.INVISIBLE
                tvDiscount.visibility = View.INVISIBLE
                tvHasDiscount.visibility = View.VISIBLE
            } else {
                tvHasDiscount.visibility = View.GONE
            }

            val isUnauthorized = item.information.classification.isUnauthorized
            tvUnauthorized.visibility = if (isUnauthorized) View.VISIBLE else View.GONE
            ivDoubtUnauthorized.visibility = if (isUnauthorized) View.VISIBLE else View.GONE
            vTransparentWhite.visibility = if (isUnauthorized) View.VISIBLE else View.GONE
            // INVISIBLE keeps the icon row's space, while GONE would remove it.
            llIcons.visibility = if (isUnauthorized) View.INVISIBLE else View.VISIBLE

            // For unauthorized products the overlay takes the tap and only reports the event.
            // Other products pass the bound item to onProductClick.
            if (isUnauthorized) {
                vTransparentWhite.setOnClickListener {
                    mListener.onUnauthorizedClick()
                }
            } else {
                cvMedicine.setOnClickListener {
                    mListener.onProductClick(item)
                }
            }
        }
    }

    /**
     * Replaces the list reference instead of appending to it, then redraws every row.
     */
    fun addItems(newList: List<Product>) {
        medicineList = newList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return medicineList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedicineViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = MedicineCategoryItemBinding.inflate(inflater, parent, false)
        return MedicineViewHolder(binding)
    }

    interface Listener {
        fun onProductClick(product: Product)
        fun onUnauthorizedClick()
    }
}
