/*
 * Lists a prescription's products in a RecyclerView, one row per ProductDetails, and raises a
 * callback when a row's status area is tapped. The ListAdapter diffs each submitted list with the
 * callback below: it matches rows by name, then compares the fields a row shows. Binding checks
 * expiry first and reads the status id only for items that are not expired, so an expired product
 * always shows the expired tag whatever its status. Each branch sets the visibility of all five
 * tag and info views, because a recycled row keeps whatever the previous item left.
 */
package com.alsafen.vidalink.ui.recipes.details

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.AdapterPrescriptionItemsBinding
import com.alsafen.vidalink.model.domain.recipes.PrescriptionStatus
import com.alsafen.vidalink.model.domain.recipes.ProductDetails
import com.alsafen.vidalink.model.domain.recipes.RecipeAttributes
import com.alsafen.vidalink.utils.DateUtil

class PrescriptionItemsAdapter :
    ListAdapter<ProductDetails, PrescriptionItemsAdapter.ViewHolder>(object :
        DiffUtil.ItemCallback<ProductDetails>() {
        /**
         * Identity is the name alone, so two products that share a name are paired with each other
         * when lists are diffed.
         */
        override fun areItemsTheSame(
            oldItem: ProductDetails,
            newItem: ProductDetails,
        ): Boolean {
            return oldItem.name == newItem.name
        }

        override fun areContentsTheSame(
            oldItem: ProductDetails,
            newItem: ProductDetails,
        ): Boolean {
            // equals covers the status id, prescriptionDate and validity; the rest of what a row
            // shows is compared here.
            return oldItem == newItem && oldItem.attributes == newItem.attributes
                    && oldItem.expirationDate == newItem.expirationDate && oldItem.daysValid == newItem.daysValid
                    && oldItem.familyName == newItem.familyName && oldItem.shouldHideCoverageTag == newItem.shouldHideCoverageTag
                    && oldItem.isGroupedItem == newItem.isGroupedItem
                    && oldItem.isReference == newItem.isReference
        }
    }) {

    // Stays null until the adapter's owner sets it; while it is null, taps on the status area do
    // nothing.
    var onItemHelpClicked: ((ProductDetails) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row to the parent itself. The parent
        // is still passed so the layout params resolve against it.
        return ViewHolder(
            AdapterPrescriptionItemsBinding.inflate(inflater, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) = holder.binding.run {
        val model = getItem(position)
        val context = root.context

        // A product with no family name falls back to its own name.
        tvMedicineName.text = model.familyName ?: model.name

        // The last row never gets a separator: with 3 items, positions 0 and 1 can show it and
        // position 2 cannot. isReference must be exactly false, so a null value also hides the
        // separator.
        viewSeparator.visibility = if (position < itemCount - 1 && model.isReference == false) {
            View.VISIBLE
        } else View.GONE

        when (model.isExpired()) {
            true -> {
                tvSecondTag.visibility = View.GONE
                spacerTags.visibility = View.GONE
                tvFirstTag.visibility = View.VISIBLE
                tvBuyUntil.visibility = View.VISIBLE
                tvMedicineAdditionalInfo.visibility = View.GONE
                tvBuyUntil.text = context.getString(
                    R.string.expired_in,
                    DateUtil.convertServerDataToShow(model.expirationDate)
                )
                // Expired rows show the expiration date and the expired tag, with the second tag
                // and the info line hidden.
                with(tvFirstTag) {
                    text = context.getString(R.string.expired_date)
                    backgroundTintList = ColorStateList.valueOf(context.resources.getColor(
                        PrescriptionStatus.EXPIRED.color,
                        null
                    ))
                }
            }

            // Status ids: 1 approved, 2 and 3 reproved, 6 pending analysis
            else -> when (model.productsStatus?.idStatus) {
                1 -> {
                tvFirstTag.visibility = View.VISIBLE
                spacerTags.visibility = View.VISIBLE
                tvBuyUntil.visibility = View.VISIBLE
                tvMedicineAdditionalInfo.visibility = View.VISIBLE
                // The buy-until date is the prescription date moved forward by daysValid days, as
                // computed by DateUtil.
                tvBuyUntil.text = context.getString(
                    R.string.buy_until,
                    DateUtil.addDaysAndConvert(model.prescriptionDate, model.daysValid?.toInt())
                )
                with(tvFirstTag) {
                    text = context.getString(R.string.approved_for_purchased)
                    backgroundTintList = ColorStateList.valueOf(
                        context.resources.getColor(PrescriptionStatus.ANALYSIS_COMPLETED.color, null)
                    )
                }
                // COVERED is left out of this line because it appears as the second tag instead.
                // For example, attributes A, COVERED, B give the texts of A and B joined by a
                // bullet. Null attributes leave the text null.
                tvMedicineAdditionalInfo.text =
                    model.attributes?.filterNot { it == RecipeAttributes.COVERED }
                        ?.joinToString(" " + Typography.bullet + " ") {
                            context.getString(it.textRes)
                        }

                // The coverage tag is green with the subsidized label when COVERED is present, and
                // yellow with the unsubsidized label otherwise.
                if (model.attributes?.contains(RecipeAttributes.COVERED) == true) {
                    with(tvSecondTag) {
                        text = context.getString(R.string.subsidizedLabel)
                        backgroundTintList = ColorStateList.valueOf(
                            context.resources.getColor(R.color.green_200, null)
                        )
                    }
                } else {
                    with(tvSecondTag) {
                        text = context.getString(R.string.unsubsidizedLabel)
                        backgroundTintList = ColorStateList.valueOf(
                            context.resources.getColor(R.color.yellow_200, null)
                        )
                    }
                }
                tvSecondTag.visibility = View.VISIBLE
                // The tag is shown by default and hidden only when shouldHideCoverageTag is true;
                // a null value keeps it visible.
                if (model.shouldHideCoverageTag == true) tvSecondTag.visibility = View.GONE
            }

                2, 3 -> {
                    tvFirstTag.visibility = View.VISIBLE
                    spacerTags.visibility = View.VISIBLE
                    // Reproved rows show no date, and the info line carries the plan notice in the
                    // reproved color.
                    tvBuyUntil.visibility = View.GONE
                    tvSecondTag.visibility = View.GONE
                    tvMedicineAdditionalInfo.visibility = View.VISIBLE
                    with(tvFirstTag) {
                        text = context.getString(R.string.reproved)
                        backgroundTintList = ColorStateList.valueOf(
                            context.resources.getColor(PrescriptionStatus.REPROVED.color, null)
                        )
                    }
                    tvMedicineAdditionalInfo.text = context.getString(R.string.unavailable_on_plan)
                    tvMedicineAdditionalInfo.setTextColor(
                        ColorStateList.valueOf(
                            context.resources.getColor(PrescriptionStatus.REPROVED.color, null)
                        )
                    )
                }

                6 -> {
                    tvFirstTag.visibility = View.GONE
                    spacerTags.visibility = View.GONE
                    tvMedicineAdditionalInfo.visibility = View.GONE
                    tvBuyUntil.visibility = View.VISIBLE
                    tvSecondTag.visibility = View.VISIBLE
                    // Pending rows have no purchase window yet, so the date line shows the
                    // prescription date. The pending tag takes the second slot while the first
                    // slot stays hidden.
                    tvBuyUntil.text = context.getString(
                        R.string.prescription_date,
                        DateUtil.convertServerDataToShow(model.prescriptionDate)
                    )
                    with(tvSecondTag) {
                        text = context.getString(R.string.pending)
                        backgroundTintList = ColorStateList.valueOf(
                            context.resources.getColor(PrescriptionStatus.ANALYSING.color, null)
                        )
                    }
                }

                // No known status: the row keeps its name alone.
                else -> {
                    tvFirstTag.visibility = View.GONE
                    spacerTags.visibility = View.GONE
                    tvSecondTag.visibility = View.GONE
                    tvBuyUntil.visibility = View.GONE
                    tvMedicineAdditionalInfo.visibility = View.GONE
                }
            }
        }
    }

    // Declared inner so the click listener can reach the adapter's getItem and onItemHelpClicked.
    inner class ViewHolder(val binding: AdapterPrescriptionItemsBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.llMedicineStatus.setOnClickListener {
                // The position is read at click time, not bind time, so the item matches the row's
                // current place after moves; a row with no position ignores the tap.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemHelpClicked?.invoke(getItem(adapterPosition))
            }
        }
    }
}
