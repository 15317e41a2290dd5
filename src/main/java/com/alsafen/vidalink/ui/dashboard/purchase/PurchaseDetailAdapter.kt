/*
 * Fills the nested list of one purchase, one row per PurchaseDetail, with a single layout for all
 * rows: the active one when userType is 2 and the retired one otherwise. Binding sets the product
 * name and quantity when they are present. Each money amount is shown only when it is above zero,
 * and null counts as zero. In the active layout, changeLabels changes the label text of the
 * paycheck discount pair.
 */
package com.alsafen.vidalink.ui.dashboard.purchase

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.PurchaseDetailAdapterActiveUserBinding
import com.alsafen.vidalink.databinding.PurchaseDetailAdapterRetiredUserBinding
import com.alsafen.vidalink.model.domain.purchase.PurchaseDetail

class PurchaseDetailAdapter(
    private val mList:List<PurchaseDetail>,
    private val userType: Int,
    private val changeLabels: Boolean,
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * viewType is ignored, so every row of one adapter uses the same holder class.
     * onBindViewHolder relies on this when it casts.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (userType == 2){
            PurchaseDetailAdapterActiveUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { ActiveViewHolder(it) }
        }else{
            PurchaseDetailAdapterRetiredUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { RetiredViewHolder(it) }
        }
    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val context = holder.itemView.context
        val purchaseDetail = mList[position]

        // The same test as onCreateViewHolder: only 2 has the active layout.
        if (userType != 2){
            setupRetiredPurchaseDetails(holder as RetiredViewHolder, context, purchaseDetail)
        }else{
            setupActiveUserPurchaseDetails(holder as ActiveViewHolder, context, purchaseDetail, changeLabels)
        }
    }

    /**
     * context is nullable, so each text set through it becomes null when there is no context. With
     * changeLabels false, the label keeps whatever text the layout gives it.
     */
    private fun setupActiveUserPurchaseDetails(holder: ActiveViewHolder, context: Context?, purchaseDetail: PurchaseDetail, changeLabels: Boolean){
        holder.binding.apply {

            purchaseDetail.presentation?.let {
                tvMedicineName.text = it
            }
            purchaseDetail.quantity?.let {
                tvQuantityValue.text = it.toString()
            }

            // A null paycheckDiscount counts as 0.0, and it fails the > 0.0 test just as zero or a
            // negative amount does, so the pair turns INVISIBLE. A value such as 320.5 shows both
            // views.
            if ((purchaseDetail.paycheckDiscount ?: 0.0) > 0.0){
                tvPurchaseDetailsInCashValue.isVisible = true
                tvPurchaseDetails.isVisible = true
                if(changeLabels){
                    tvPurchaseDetails.text = context?.getText(R.string.benefit_with_dots)
                }
                tvPurchaseDetailsInCashValue.text = context?.getString(R.string.value_money, purchaseDetail.paycheckDiscount)
            }else{
                tvPurchaseDetailsInCashValue.isInvisible = true
                tvPurchaseDetails.isInvisible = true
            }
        }
    }

    /**
     * Three separate checks, so any mix of economy, discount and cash can be shown. Unlike
     * PurchaseAdapter's row check, which hides only exactly 0.0, a negative amount here is hidden
     * too.
     */
    private fun setupRetiredPurchaseDetails(holder: RetiredViewHolder, context: Context?, purchaseDetail: PurchaseDetail) {
        holder.binding.apply {

            purchaseDetail.presentation?.let {
                tvMedicineName.text = it
            }
            purchaseDetail.quantity?.let {
                tvQuantityValue.text = it.toString()
            }
            if ((purchaseDetail.economy ?: 0.0) > 0.0){
                tvEconomyValue.isVisible = true
                tvEconomyText.isVisible = true
                tvEconomyValue.text = context?.getString(R.string.value_money, purchaseDetail.economy)
            }else{
                tvEconomyValue.isInvisible = true
                tvEconomyText.isInvisible = true
            }
            if ((purchaseDetail.paycheckDiscount ?: 0.0) > 0.0){
                tvDiscountSheetValue.isVisible = true
                tvDiscountSheet.isVisible = true
                tvDiscountSheetValue.text = context?.getString(R.string.value_money, purchaseDetail.paycheckDiscount)
            }else{
                tvDiscountSheetValue.isInvisible = true
                tvDiscountSheet.isInvisible = true
            }
            if ((purchaseDetail.cash ?: 0.0) > 0.0){
                tvInCashValue.isVisible = true
                tvInCash.isVisible = true
                tvInCashValue.text = context?.getString(R.string.value_money, purchaseDetail.cash)
            }else{
                tvInCashValue.isInvisible = true
                tvInCash.isInvisible = true
            }
        }
    }

    /**
     * Both holders only keep their binding and set no click handling, so detail rows do not react
     * to taps. They are nested, not inner, classes and hold no reference to the adapter.
     */
    class ActiveViewHolder (val binding: PurchaseDetailAdapterActiveUserBinding) : RecyclerView.ViewHolder(binding.root)

    class RetiredViewHolder (val binding: PurchaseDetailAdapterRetiredUserBinding) : RecyclerView.ViewHolder(binding.root)
}
