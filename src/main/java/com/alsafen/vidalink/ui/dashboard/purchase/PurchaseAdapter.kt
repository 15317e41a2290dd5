/*
 * Shows purchases in a RecyclerView as rows that open and close, with one of two row layouts used
 * for the whole list, chosen by the userType given at construction. Binding a row reads its
 * PurchaseList for the date, network name, non-zero money amounts and an optional icon loaded with
 * Glide. It then shows either a loading spinner or the expandable section, whose state follows the
 * item's opened flag. An open row whose details are present gets a nested PurchaseDetailAdapter
 * that receives the same userType and changeLabels. Row clicks are only passed to the Listener,
 * and a row's look changes only when it is bound again.
 */
package com.alsafen.vidalink.ui.dashboard.purchase

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ProductsPurchaseAdapterActiveUserBinding
import com.alsafen.vidalink.databinding.ProductsPurchaseAdapterRetiredUserBinding
import com.alsafen.vidalink.model.domain.purchase.PurchaseDetail
import com.alsafen.vidalink.model.domain.purchase.PurchaseList
import com.alsafen.vidalink.utils.DateUtil
import com.bumptech.glide.Glide

/**
 * mList is indexed by position both when binding and in the click handlers. Binding writes the
 * opened flag back into its PurchaseList objects, so the caller's list sees those writes.
 * changeLabels is not read here; it is only passed on to each nested detail adapter.
 */
class PurchaseAdapter (
    private val mList: List<PurchaseList>,
    var listener: Listener,
    private val userType: Int,
    private val changeLabels: Boolean,
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * userType is compared only with VIEW_TYPE_ACTIVE_USER, so any value other than 2, not
         * just 1, gets the retired layout.
         */
        const val VIEW_TYPE_RETIRED_USER = 1
        const val VIEW_TYPE_ACTIVE_USER = 2
    }

    /**
     * viewType is ignored and getItemViewType is not overridden, so every row in one adapter gets
     * the same holder class. The casts in onBindViewHolder hold only because both methods test
     * userType in the same way.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (userType == VIEW_TYPE_ACTIVE_USER){
            ProductsPurchaseAdapterActiveUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { ActiveUserViewHolder(it) }
        }else{
            ProductsPurchaseAdapterRetiredUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                .let { RetiredUserViewHolder(it) }
        }

    }

    override fun getItemCount(): Int {
        return mList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        mList[position].let {
            if (userType == VIEW_TYPE_ACTIVE_USER){
                setupActiveUser(holder as ActiveUserViewHolder, it)
            } else {
                setupRetiredUser(holder as RetiredUserViewHolder, it)
            }
        }
    }

    /**
     * Each view's visibility is set in both branches because holders are recycled, and a value
     * left from an earlier row would otherwise remain. For example, paycheckDiscount 0.0 makes
     * both benefit views INVISIBLE, which keeps their space in the layout. Any other value,
     * negative included, is shown through R.string.value_money.
     */
    private fun setupActiveUser(holder:ActiveUserViewHolder, buyList:PurchaseList) {
        holder.binding.apply {
            val context = holder.binding.root.context

            tvDate.text = DateUtil.convertServerDataToShow(buyList.saleDate)
            tvPharmacyName.text = buyList.networkName
            if (buyList.paycheckDiscount == 0.0){
                tvBenefitValue.isInvisible = true
                tvBenefit.isInvisible = true
            } else {
                tvBenefitValue.isVisible = true
                tvBenefit.isVisible = true
                tvBenefitValue.text = context.getString(R.string.value_money, buyList.paycheckDiscount)
            }
            // A null or blank icon URL removes the icon with GONE; any other value is loaded by
            // Glide into the same view.
            buyList.urlIconType?.let {
                if (it.isNotBlank()){
                    ivIconProducts.isVisible = true
                    Glide.with(context).load(buyList.urlIconType).into(ivIconProducts)
                }else{
                    ivIconProducts.isGone = true
                }
            }?: run{
                ivIconProducts.isGone = true
            }
            // While details load, the spinner takes the arrow's place and the expandable section
            // is removed entirely, whatever the opened flag says.
            if (buyList.onLoadingDetails) {
                ivCollapseExpand.isInvisible = true
                pbLoadingDetails.isVisible = true
                expandableLayout.isGone = true
            } else {
                ivCollapseExpand.isVisible = true
                pbLoadingDetails.isInvisible = true
                expandableLayout.isVisible = true

                // For an open row the nested list is rebuilt on every bind when details exist.
                // expand() and the arrow change run only if the section is not already expanded,
                // so binding an open row again does not expand it a second time. The arrow gets
                // opened = true, which means the up icon.
                if (buyList.opened) {
                    vLine.setBackgroundColor(ContextCompat.getColor(context, R.color.purple))
                    clPurchase.setBackgroundColor(ContextCompat.getColor(context, R.color.third_background_gray))
                    buyList.details?.let { loadItemDetail(rvPurchaseDetail, it, userType) }
                    if (!expandableLayout.isExpanded) {
                        changeDirectionIcon(opened = buyList.opened, ivCollapseExpand = ivCollapseExpand)
                        expandableLayout.expand()
                        buyList.opened = true
                    }
                } else {
                    vLine.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerGrayColor))
                    clPurchase.setBackgroundColor(ContextCompat.getColor(context, R.color.second_background_gray))
                    // For a closed row the section is collapsed only if it is currently expanded,
                    // and the arrow turns to the down icon.
                    if (expandableLayout.isExpanded) {
                        changeDirectionIcon(opened = buyList.opened, ivCollapseExpand = ivCollapseExpand)
                        expandableLayout.collapse()
                        buyList.opened = false
                    }
                }
            }
        }
    }
    /**
     * Works like setupActiveUser but shows three amounts: economy, paycheckDiscount and cash. Each
     * label and value pair is hidden on its own when the amount is exactly 0.0. For example,
     * economy 0.0, paycheckDiscount 0.0 and cash 2500.0 leave only the cash pair visible.
     */
    private fun setupRetiredUser(holder:RetiredUserViewHolder, buyList:PurchaseList) {

        holder.binding.apply {
            val context = holder.binding.root.context
            tvDate.text = DateUtil.convertServerDataToShow(buyList.saleDate)
            tvPharmacyName.text = buyList.networkName
            //AHORROS
            if (buyList.economy == 0.0){
                tvEconomyText.isInvisible = true
                tvEconomyValue.isInvisible = true
            }else{
                tvEconomyText.isVisible = true
                tvEconomyValue.isVisible = true
                tvEconomyValue.text =  context.getString(R.string.value_money, buyList.economy)
            }
            //Boleta Descuento
            if (buyList.paycheckDiscount == 0.0){
                tvDiscountSheetValue.isInvisible = true
                tvDiscountSheet.isInvisible = true
            }else{
                tvDiscountSheetValue.isVisible = true
                tvDiscountSheet.isVisible = true
                tvDiscountSheetValue.text =  context.getString(R.string.value_money, buyList.paycheckDiscount)
            }
            //EFECTIVO
            if (buyList.cash == 0.0){
                tvInCashValue.isInvisible = true
                tvInCash.isInvisible = true
            }else{
                tvInCashValue.isVisible = true
                tvInCash.isVisible = true
                tvInCashValue.text =  context.getString(R.string.value_money, buyList.cash)
            }

            buyList.urlIconType?.let {
                if (it.isNotBlank()){
                    ivIconProducts.isVisible = true
                    Glide.with(context).load(buyList.urlIconType).into(ivIconProducts)
                }else{
                    ivIconProducts.isGone = true
                }
            }?: run{
                ivIconProducts.isGone = true
            }

            if (buyList.onLoadingDetails) {
                ivCollapseExpand.isInvisible = true
                pbLoadingDetails.isVisible = true
                expandableLayout.isGone = true
            } else {
                ivCollapseExpand.isVisible = true
                pbLoadingDetails.isInvisible = true
                expandableLayout.isVisible = true

                if (buyList.opened) {
                    vLine.setBackgroundColor(ContextCompat.getColor(context, R.color.purple))
                    clPurchase.setBackgroundColor(ContextCompat.getColor(context, R.color.third_background_gray))
                    buyList.details?.let { loadItemDetail(rvPurchaseDetail, it, userType) }
                    if (!expandableLayout.isExpanded) {
                        changeDirectionIcon(opened = buyList.opened, ivCollapseExpand = ivCollapseExpand)
                        expandableLayout.expand()
                        buyList.opened = true
                    }
                } else {
                    vLine.setBackgroundColor(ContextCompat.getColor(context, R.color.dividerGrayColor))
                    clPurchase.setBackgroundColor(ContextCompat.getColor(context, R.color.second_background_gray))
                    if (expandableLayout.isExpanded) {
                        changeDirectionIcon(opened = buyList.opened, ivCollapseExpand = ivCollapseExpand)
                        expandableLayout.collapse()
                        buyList.opened = false
                    }
                }
            }
        }
    }

    /**
     * Each call creates a new adapter and LinearLayoutManager for the nested list. The detail rows
     * take their layout from the same userType as this row.
     */
    private fun loadItemDetail(
        rv: RecyclerView,
        details: List<PurchaseDetail>,
        userType: Int
    ){
        val productsAdapterDetailItem = PurchaseDetailAdapter(details, userType, changeLabels)
        rv.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = productsAdapterDetailItem
        }
    }

    /**
     * true gives the up icon and false the down icon. Callers pass the state the section is moving
     * to.
     */
    private fun changeDirectionIcon(opened: Boolean, ivCollapseExpand:ImageView){
        val iconResource = if(opened) R.drawable.ic_vt_up else R.drawable.ic_vt_down
        ivCollapseExpand.setImageDrawable(
            ContextCompat.getDrawable(
                ivCollapseExpand.context,
                iconResource
            )
        )
    }

    /**
     * The click reports the item at the holder's current adapterPosition, not the position it had
     * when bound, so later inserts or removals are taken into account.
     */
    inner class ActiveUserViewHolder(val binding: ProductsPurchaseAdapterActiveUserBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                listener.onExpandClicked(mList[adapterPosition], adapterPosition)
            }
        }
    }

    inner class RetiredUserViewHolder(val binding: ProductsPurchaseAdapterRetiredUserBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                listener.onExpandClicked(mList[adapterPosition], adapterPosition)
            }
        }
    }

    /**
     * The only way a row click leaves this adapter. Nothing here changes opened or
     * onLoadingDetails on click.
     */
    interface Listener {
        fun onExpandClicked(purchase: PurchaseList, adapterPosition: Int)
    }
}
