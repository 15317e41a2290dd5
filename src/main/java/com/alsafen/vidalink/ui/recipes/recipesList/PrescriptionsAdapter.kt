/*
 * Shows a paged list of prescriptions in a RecyclerView, with a full card for each REGULAR item
 * and a single end row for any other item type. The ListAdapter diff finds items by id and redraws
 * them only when a few chosen fields change. Each bind sets every tag, margin and icon again,
 * because a recycled holder keeps whatever an earlier item left. Click listeners are attached once
 * per holder, look up the current item through adapterPosition, and pass it to the nullable
 * callback properties that the host sets.
 */
package com.alsafen.vidalink.ui.recipes.recipesList

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.AdapterEndOptionBinding
import com.alsafen.vidalink.databinding.AdapterPrescriptionsBinding
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.model.domain.recipes.PrescriptionStatus
import com.alsafen.vidalink.utils.DateUtil
import com.alsafen.vidalink.utils.androidutils.loadImageGlide

class PrescriptionsAdapter :
    ListAdapter<Prescription, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Prescription>() {
        /**
         * Rows count as the same item only when their ids match, so a reordered list moves rows
         * instead of rebuilding them.
         */
        override fun areItemsTheSame(oldPrescription: Prescription, newPrescription: Prescription): Boolean {
            return oldPrescription.id == newPrescription.id
        }

        /**
         * Only type, status id, status date, file count and SLA timer are compared. A change to
         * any other field, such as the name or products, does not rebind the row. Files are
         * compared by size alone, so two null lists match, and two different lists of equal length
         * also match.
         */
        override fun areContentsTheSame(oldPrescription: Prescription, newPrescription: Prescription): Boolean {
            val isTypeSame = oldPrescription.type == newPrescription.type
            val isStatusSame = oldPrescription.statusList?.idStatus == newPrescription.statusList?.idStatus
            val isStatusDateSame = oldPrescription.statusList?.dateStatus == newPrescription.statusList?.dateStatus
            val isFilesSame = oldPrescription.files?.size == newPrescription.files?.size
            val isTimerSame = oldPrescription.slaTimer == newPrescription.slaTimer
            return isTypeSame && isStatusSame && isStatusDateSame && isFilesSame && isTimerSame
        }
    }) {

    companion object {
        /**
         * View type codes returned by getItemViewType and checked in onCreateViewHolder.
         */
        private const val REGULAR_TYPE = 0
        private const val END_OPTION_TYPE = 1
    }

    // A null callback means that click does nothing.
    var onMorePrescriptionsClick: (() -> Unit)? = null
    var onPrescriptionClick: ((Prescription) -> Unit)? = null
    var onDeletePrescriptionClick: ((Prescription) -> Unit)? = null
    var onSendPrescriptionFilesClick: ((Prescription) -> Unit)? = null
    var onPharmacyLocationClick: (() -> Unit)? = null
    var onSeeFilesClick: ((Prescription) -> Unit)? = null

    override fun getItemViewType(position: Int): Int {
        // Every type other than REGULAR (NO_MORE_RECIPES, LOAD_MORE_RECIPES, LOADING) uses the one
        // end-option layout.
        return if (getItem(position).type == Prescription.RecipeType.REGULAR) REGULAR_TYPE else END_OPTION_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == REGULAR_TYPE) {
            val binding = AdapterPrescriptionsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            RegularViewHolder(binding)
        } else {
            val binding = AdapterEndOptionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            EndOptionViewHolder(binding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder's class, fixed by the view type at creation, decides which bind routine runs.
        if (holder is RegularViewHolder) {
            onBindRegularViewHolder(holder, position)
        }
        if (holder is EndOptionViewHolder) {
            onBindEndOptionViewHolder(holder, position)
        }
    }

    private fun onBindRegularViewHolder(holder: RegularViewHolder, position: Int) {
        val prescription = getItem(position)

        with(holder.binding) {
            tvPrescriptionName.text = prescription.prescriptionName
            tvPrescriptionTarget.text = root.context.getString(R.string.for_label, prescription.username)
            tvPrescriptionSendDate.text = root.context.getString(
                R.string.prescription_date,
                DateUtil.convertServerDataToShow(prescription.prescriptionDate)
            )
            // A null product list shows a count of 0.
            tvPrescriptionDetails.text =
                root.context.getString(R.string.details_per_itens, prescription.mergedProducts?.size ?: 0)

            tvPrescriptionStatus.text = root.context.getString(prescription.prescriptionStatus.text)
            tvPrescriptionStatus.backgroundTintList = ColorStateList.valueOf(
                root.context.resources.getColor(
                    prescription.prescriptionStatus.color,
                    null
                )
            )
            // ANALYSING gets black status text; every other status gets white.
            tvPrescriptionStatus.setTextColor(
                ColorStateList.valueOf(
                    root.context.resources.getColor(
                        if (prescription.prescriptionStatus == PrescriptionStatus.ANALYSING) {
                            R.color.black
                        } else {
                            R.color.white
                        },
                        null
                    )
                )
            )

            // Reset to visible because the reproved-reasons branch below may have hidden it on a
            // recycled holder.
            tvPrescriptionDetails.visibility = View.VISIBLE

            // The reproved tag is hidden for NO_IMAGE and ANALYSING. Otherwise it shows when any
            // product was reproved. For a REPROVED prescription with no reproved products, it
            // shows only when there are no reason descriptions, since a non-empty list is shown in
            // its place below.
            tvReprovedItemsTag.visibility = if (
                prescription.prescriptionStatus != PrescriptionStatus.NO_IMAGE &&
                prescription.prescriptionStatus != PrescriptionStatus.ANALYSING
            ) {
                if (prescription.hasReprovedProducts) {
                    View.VISIBLE
                } else if (prescription.prescriptionStatus == PrescriptionStatus.REPROVED) {
                    val allReprovalReasons = prescription.statusList?.reprovalInformation?.reprovalReasonDescriptions
                    if (allReprovalReasons.isNullOrEmpty()) View.VISIBLE else View.GONE
                } else {
                    View.GONE
                }
            } else {
                View.GONE
            }

            // Shown for expired products or EXPIRED status, but never when the status is REPROVED.
            tvExpiredItemsTag.visibility = if (
                (prescription.hasExpiredProducts || prescription.prescriptionStatus == PrescriptionStatus.EXPIRED) &&
                prescription.prescriptionStatus != PrescriptionStatus.REPROVED
            ) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // The top margin is 10dp when the expired tag shows alone and 5dp otherwise. For
            // example, at density 2.0 that is 20px or 10px, with any fraction dropped by toInt.
            val layoutParams = tvExpiredItemsTag.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    if (tvExpiredItemsTag.visibility == View.VISIBLE && tvReprovedItemsTag.visibility != View.VISIBLE) 10f else 5f,
                    root.context.resources.displayMetrics
                ).toInt()
            tvExpiredItemsTag.layoutParams = layoutParams

            // Hidden by default so that a recycled holder does not keep a previous item's reasons.
            llReprovedReasons.visibility = View.GONE
            if (
                prescription.prescriptionStatus == PrescriptionStatus.REPROVED &&
                !prescription.hasReprovedProducts
            ) {
                // The reasons list replaces the details line only when reasons exist, the same
                // condition under which the reproved tag above is hidden. A new
                // ReprovedReasonsAdapter is created on every bind.
                prescription.statusList?.reprovalInformation?.reprovalReasonDescriptions?.takeIf { it.isNotEmpty() }?.also {
                    tvPrescriptionDetails.visibility = View.GONE
                    llReprovedReasons.visibility = View.VISIBLE
                    rvReprovedReasons.adapter = ReprovedReasonsAdapter(it)
                }
            }

            // Default icons and visibility for most statuses; the NO_IMAGE and ANALYSING blocks
            // below override them.
            ivAction1.loadImageGlide(R.drawable.ic_place)
            ivAction2.loadImageGlide(R.drawable.ic_picture_placeholder)
            ivAction1.visibility =
                if (prescription.prescriptionStatus == PrescriptionStatus.ANALYSIS_COMPLETED) View.VISIBLE else View.GONE

            // NO_IMAGE: the details line asks for the image, action 1 shows a warning icon and
            // action 2 becomes a trash icon.
            if (prescription.prescriptionStatus == PrescriptionStatus.NO_IMAGE) {
                tvPrescriptionDetails.text = root.context.getString(R.string.send_prescription_image)
                ivAction1.loadImageGlide(R.drawable.ic_attention_orange)
                ivAction1.visibility = View.VISIBLE
                ivAction2.loadImageGlide(R.drawable.ic_trash)
                ivAction2.visibility = View.VISIBLE
            }

            // ANALYSING: action 1 shows the files icon and action 2 becomes a trash icon, matching
            // the delete branch in the ivAction2 listener.
            if (prescription.prescriptionStatus == PrescriptionStatus.ANALYSING) {
                ivAction1.visibility = View.VISIBLE
                ivAction1.loadImageGlide(R.drawable.ic_picture_placeholder)
                ivAction2.loadImageGlide(R.drawable.ic_trash)
                ivAction2.visibility = View.VISIBLE
            }
        }
    }

    private fun onBindEndOptionViewHolder(holder: EndOptionViewHolder, position: Int) {
        val prescription = getItem(position)
        with(holder.binding) {
            // NO_MORE_RECIPES shows only the text, LOAD_MORE_RECIPES only the button, and LOADING
            // the button together with the progress bar.
            tvNoMoreRecipes.visibility =
                if (prescription.type == Prescription.RecipeType.NO_MORE_RECIPES) View.VISIBLE else View.GONE
            btShowMoreRecipes.visibility =
                if (prescription.type == Prescription.RecipeType.LOAD_MORE_RECIPES || prescription.type == Prescription.RecipeType.LOADING) View.VISIBLE else View.GONE
            pbMoreRecipesLoader.visibility =
                if (prescription.type == Prescription.RecipeType.LOADING) View.VISIBLE else View.GONE
        }
    }

    // The listener is set once per holder, and it reads the callback when clicked, so callbacks
    // assigned after creation still apply.
    inner class EndOptionViewHolder(val binding: AdapterEndOptionBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.btShowMoreRecipes.setOnClickListener { onMorePrescriptionsClick?.invoke() }
        }
    }

    inner class RegularViewHolder(val binding: AdapterPrescriptionsBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.ivAction1.setOnClickListener {
                // NO_POSITION occurs while the item is being removed or the layout is pending, and
                // getItem would then be called with an invalid index.
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val prescription = getItem(adapterPosition)
                // ANALYSING opens the files. NO_IMAGE does nothing, since its icon there is only a
                // warning. Every other status opens the pharmacy location.
                if (prescription.prescriptionStatus == PrescriptionStatus.ANALYSING) {
                    onSeeFilesClick?.invoke(getItem(adapterPosition))
                } else {
                    if (prescription.prescriptionStatus != PrescriptionStatus.NO_IMAGE) {
                        onPharmacyLocationClick?.invoke()
                    }
                }
            }

            // Delete for NO_IMAGE and ANALYSING, the two statuses whose second icon is a trash
            // can; otherwise open the files.
            binding.ivAction2.setOnClickListener {
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                val prescription = getItem(adapterPosition)

                if (prescription.prescriptionStatus == PrescriptionStatus.NO_IMAGE ||
                    prescription.prescriptionStatus == PrescriptionStatus.ANALYSING
                ) {
                    onDeletePrescriptionClick?.invoke(prescription)
                    return@setOnClickListener
                }

                onSeeFilesClick?.invoke(prescription)
            }

            binding.root.setOnClickListener {
                // Ignore the click while the details line is hidden (reproved with reasons listed)
                if (!binding.tvPrescriptionDetails.isVisible) return@setOnClickListener
                if (adapterPosition == RecyclerView.NO_POSITION) return@setOnClickListener

                val prescription = getItem(adapterPosition)
                // NO_IMAGE prescriptions lead to sending files; every other status opens the
                // prescription.
                if (prescription.prescriptionStatus == PrescriptionStatus.NO_IMAGE) {
                    onSendPrescriptionFilesClick?.invoke(prescription)
                } else {
                    onPrescriptionClick?.invoke(prescription)
                }
            }
        }
    }
}
