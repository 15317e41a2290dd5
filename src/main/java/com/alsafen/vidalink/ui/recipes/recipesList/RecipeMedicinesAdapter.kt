/*
 * Binds one row per medicine name in mList, styling each row by the owning prescription's status
 * id. For each position it sorts the prescription's merged products and takes the product at the
 * same index, so names and products are paired only by position. Status 1 shows a pending banner
 * on the last row only. Status 2 shows validity dates, attribute icons and an unavailable tag.
 * Status 3 hides the banner and may show unavailable, and status 4 labels each product approved or
 * reproved.
 */
package com.alsafen.vidalink.ui.recipes.recipesList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.RecipesMedicinesAdapterBinding
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.model.domain.recipes.ProductDetails
import com.alsafen.vidalink.model.domain.recipes.RecipeAttributes
import com.alsafen.vidalink.utils.DateUtil

/**
 * mList sets the row count and the names, while the single recipe is shared by every row and picks
 * the binding branch.
 */
class RecipeMedicinesAdapter(private var mList: List<String>, private val recipe: Prescription) :
    RecyclerView.Adapter<RecipeMedicinesAdapter.ViewHolder?>() {
    var count = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RecipesMedicinesAdapterBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount() = mList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvMedicineName.text = mList[position]
        // Products are ordered by status, then by mock status, to line up with the item positions
        val sortedProducts = recipe.mergedProducts?.sortedWith(compareBy({ it.productsStatus?.idStatus }, { it.productsStatus?.mockStatus }))
        // Yields null when mergedProducts is null or has fewer entries than mList. For example,
        // with names A, B, C and products with status ids 3 and 1, the sorted order is 1 then 3,
        // and position 2 gets null.
        val approvedProduct = sortedProducts?.getOrNull(position)

        // A null or unlisted status id matches no branch, so only the name is set on the row.
        when (recipe.statusList?.idStatus) {
            1 -> onImagePendingBindViewHolder(holder, position)
            2 -> {
                populateExpireDate(holder, approvedProduct)
                setUpUnavailableTag(holder, approvedProduct)
            }
            // This is true only when the product, its status and isUncovered() all line up; a
            // missing product counts as covered.
            3 -> onReprovedBindViewHolder(holder, approvedProduct?.productsStatus?.isUncovered() == true)
            4 -> onPartiallyApprovedBindViewHolder(holder, approvedProduct)
        }
    }

    private fun onImagePendingBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.tvPending.visibility = View.VISIBLE
        holder.binding.tvProblemReason.visibility = View.VISIBLE
        holder.binding.ivBackOrange.visibility = View.VISIBLE
        val context = holder.binding.root.context

        holder.binding.tvPending.text = context.getString(R.string.pendencies)

        // Only the final row keeps the banner. With three names, position 2 shows the image-send
        // reason, and positions 0 and 1 hide all three views.
        if (position == mList.size - 1) {
            holder.binding.tvProblemReason.text = context.getString(R.string.recipe_image_send)
            holder.binding.tvPending.visibility = View.VISIBLE
            holder.binding.ivBackOrange.visibility = View.VISIBLE
            holder.binding.tvProblemReason.visibility = View.VISIBLE
        } else {
            holder.binding.ivBackOrange.visibility = View.GONE
            holder.binding.tvProblemReason.visibility = View.GONE
            holder.binding.tvPending.visibility = View.GONE
        }
    }

    private fun onReprovedBindViewHolder(
        holder: ViewHolder,
        isUncovered: Boolean
    ) {
        val reprovalDescription = recipe.statusList?.reprovalInformation?.reprovalReasonDescription

        holder.binding.tvPending.visibility = View.GONE
        holder.binding.tvProblemReason.visibility = View.GONE
        holder.binding.ivBackOrange.visibility = View.GONE

        // The unavailable tag is shown only when there is no reproval description; otherwise
        // tvUnavailable keeps its previous visibility.
        if (reprovalDescription == null && isUncovered) {
            holder.binding.tvUnavailable.visibility = View.VISIBLE
        }
    }

    private fun onPartiallyApprovedBindViewHolder(
        holder: ViewHolder,
        approvedProduct: ProductDetails?
    ) {
        holder.binding.tvMedicineStatus.visibility = View.VISIBLE

        val context = holder.binding.root.context

        // Any other or null product status leaves tvMedicineStatus visible with whatever text and
        // background it already had.
        when (approvedProduct?.productsStatus?.idStatus) {
            1 -> {
                holder.binding.tvMedicineStatus.text = context.getString(R.string.approved)
                holder.binding.tvMedicineStatus.background =
                    context.getDrawable(R.drawable.bg_rounded_light_olive_green)
                populateExpireDate(holder, approvedProduct)
            }
            3 -> {
                holder.binding.tvMedicineStatus.text = context.getString(R.string.reproved)
                holder.binding.tvMedicineStatus.background =
                    context.getDrawable(R.drawable.bg_rounded_cerise_red)

                holder.binding.tvPending.visibility = View.GONE
                holder.binding.tvProblemReason.visibility = View.GONE
                holder.binding.ivBackOrange.visibility = View.GONE
                holder.binding.tvUnavailable.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The valid-until date is derived as prescriptionDate plus daysValid days, formatted by
     * DateUtil.addDaysAndConvert. Both values must be present, or the date views are hidden.
     */
    private fun populateExpireDate(holder: ViewHolder, approvedProduct: ProductDetails?) {
        with(holder.binding) {
            val presDate= approvedProduct?.prescriptionDate
            if (presDate != null && approvedProduct.daysValid != null) {
                tvValidUntil.visibility = View.VISIBLE
                tvValidDate.visibility = View.VISIBLE

                val date = DateUtil.addDaysAndConvert(presDate, approvedProduct.daysValid.toInt())
                tvValidDate.text = date

                // Only an explicit false swaps the label to expired. A null isValidDate leaves the
                // label unchanged, but the next line still shows tvExpiredDate.
                if (approvedProduct.isValidDate == false) {
                    tvMedicineStatus.text = holder.context.getString(R.string.expired)
                    tvMedicineStatus.background =
                        holder.context.getDrawable(R.drawable.bg_rounded_greyish_brown)
                }

                tvExpiredDate.isVisible = approvedProduct.isValidDate != true

                val attributesList = approvedProduct.attributes
                // Each matching attribute turns its icon on. Nothing here turns icons off, so a
                // rebound view keeps icons it showed before.
                attributesList?.forEach {
                    when (it) {
                        RecipeAttributes.COVERED -> ivCovered.visibility = View.VISIBLE
                        RecipeAttributes.GENERIC -> ivGeneric.visibility = View.VISIBLE
                        RecipeAttributes.REPLACEABLE -> ivInterchangeable.visibility = View.VISIBLE
                        RecipeAttributes.PAYROLL -> ivSheetDiscount.visibility = View.VISIBLE
                        else -> {}
                    }
                }
                // contains returns null when attributes is null, which falls to GONE. So
                // ivUncovered shows only for a non-null list lacking COVERED.
                ivUncovered.visibility = when (approvedProduct.attributes?.contains(RecipeAttributes.COVERED)) {
                    false -> View.VISIBLE
                    else -> View.GONE
                }
            } else {
                // Only the date views are hidden here; attribute icons and the status label are
                // left as they were.
                tvValidUntil.visibility = View.GONE
                tvValidDate.visibility = View.GONE
                tvExpiredDate.visibility = View.GONE
            }
        }

    }

    private fun setUpUnavailableTag(holder: ViewHolder, approvedProduct: ProductDetails?) {
        // A missing product or status counts as covered, so the tag is hidden.
        val isUncovered = approvedProduct?.productsStatus?.isUncovered() ?: false

        holder.binding.tvUnavailable.isGone = !isUncovered
    }

    /**
     * Declared inner because its context getter supplies the Context used by populateExpireDate.
     */
    inner class ViewHolder(val binding: RecipesMedicinesAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        val context: Context
            get() = binding.root.context
    }
}
