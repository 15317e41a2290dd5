/*
 * Shows prescriptions as expandable rows in a RecyclerView, styling the status badge as pending
 * when type is 1 and by status id otherwise. The opened flag on each Prescription is the state
 * shared between clicks and binding: a tap on a row or its More button clears that flag on every
 * other item and passes the tapped item to the Listener, and onBindViewHolder later reads the flag
 * to expand or collapse the detail section. On expansion, setExpansion picks action buttons by
 * status id and routes them to Listener callbacks, while loadRecipeDetails fills a nested list of
 * medicine names.
 */
package com.alsafen.vidalink.ui.recipes.recipesList

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.RecipesItemsAdapterBinding
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.utils.DateUtil

class RecipesAdapter(
    private var mList: List<Prescription>,
    private var type: Int,
    var mListener: Listener
) : RecyclerView.Adapter<RecipesAdapter.ViewHolder>() {

    /**
     * Inner so each holder can read the adapter's mList and mListener directly.
     */
    inner class ViewHolder(val binding: RecipesItemsAdapterBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The whole row and the More button share one handler, so both toggle the same item.
            binding.clRecipe.setOnClickListener {
                onOpenCloseClicked(adapterPosition)
            }
            binding.btMore.setOnClickListener {
                onOpenCloseClicked(adapterPosition)
            }
        }

        private fun onOpenCloseClicked(adapterPosition: Int) {
            // adapterPosition is negative (NO_POSITION) while the holder has no bound position, so
            // the click is dropped instead of indexing mList with -1.
            if (adapterPosition < 0) {
                return
            }
            val item = mList[adapterPosition]

            // The tapped item's flag is saved before closeAll and then restored, so the Listener
            // receives the item in its prior state while every other item is already closed.
            val previousValue = item.opened
            closeAll()
            item.opened = previousValue
            mListener.onMoreClicked(item, adapterPosition)
        }
    }

    interface Listener {
        fun onMoreClicked(recipe: Prescription, adapterPosition: Int)
        fun onSeeImageClicked(recipeData: Prescription)
        fun onFindPharmacyClick(products: List<String>?)
        fun onDeleteRecipeClick(recipeName: String?, objectId: String?)
        fun sendImage(recipeData: Prescription)
    }

    // create new views
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): ViewHolder {
        val view =
            RecipesItemsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(view)
    }

    // binds the list items to a view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // mList is indexed by position, so it must stay in step with what the RecyclerView was
        // last notified about.
        val item = mList[position]
        val context = holder.itemView.context

        holder.binding.let { binding ->
            binding.tvProtocolValue.text = item.protocol
            binding.tvRecipeOf.text = item.prescriptionName

            // The sent date is taken from the first status history entry.
            binding.tvSentDate.text =
                DateUtil.convertServerDataToShow(item.statusHistory?.get(0)?.dateStatus)

            if (type == 1)
                setPendingItems(item, context, holder)
            else
                setValidItems(item, context, holder)

            if (item.opened) {
                // Expansion work runs only when the view's expanded state differs from the flag,
                // so binding an already expanded holder does not rebuild buttons or the medicine
                // list.
                if (!binding.elRecipeDetail.isExpanded) {
                    changeButtonAppearance(item.opened, binding.btMore)
                    binding.elRecipeDetail.expand()
                    setExpansion(item, holder)
                    item.products?.let { recipesProducts ->
                        loadRecipeDetails(
                            binding.rvRecipesMedicines,
                            item
                        )
                    }
                }
            } else {
                if (binding.elRecipeDetail.isExpanded) {
                    changeButtonAppearance(item.opened, binding.btMore)
                    // The reproval reason group is hidden before collapsing, because setExpansion
                    // only ever shows it for status 3.
                    binding.gpReprovedReason.visibility = View.GONE
                    binding.elRecipeDetail.collapse()
                }
            }
        }
    }

    private fun closeAll() {
        mList.forEach { recipe ->
            recipe.opened = false
        }
    }

    private fun setExpansion(recipeData: Prescription, holder: ViewHolder) {
        holder.binding.let { binding ->
            binding.rvRecipesMedicines.visibility = View.VISIBLE

            // There is no else branch, so for a null status or an id such as 5 the four buttons
            // keep whatever visibility the recycled view last had.
            when (recipeData.statusList?.idStatus) {
                1 -> {
                    binding.btDeleteRecipe.visibility = View.VISIBLE
                    binding.btSendImage.visibility = View.VISIBLE
                    binding.btSearchPharmacy.visibility = View.GONE
                    binding.btSeeImage.visibility = View.GONE
                }
                2 -> {
                    binding.btSeeImage.visibility = View.VISIBLE
                    binding.btSearchPharmacy.visibility = View.VISIBLE
                    binding.btSendImage.visibility = View.GONE
                    binding.btDeleteRecipe.visibility = View.GONE
                }
                3 -> {
                    binding.btSeeImage.visibility = View.VISIBLE
                    binding.btSearchPharmacy.visibility = View.GONE
                    binding.btDeleteRecipe.visibility = View.GONE
                    binding.btSendImage.visibility = View.GONE
                    // The reason group is shown only when a description is present; a reproved
                    // recipe with a null description keeps it hidden.
                    binding.gpReprovedReason.visibility =
                        recipeData.statusList?.reprovalInformation?.reprovalReasonDescription?.let {
                            View.VISIBLE
                        } ?: View.GONE
                }
                4 -> {
                    binding.btSeeImage.visibility = View.VISIBLE
                    binding.btSearchPharmacy.visibility = View.GONE
                    binding.btDeleteRecipe.visibility = View.GONE
                    binding.btSendImage.visibility = View.GONE
                }
                6 -> {
                    binding.btSendImage.visibility = View.GONE
                    binding.btDeleteRecipe.visibility = View.VISIBLE
                    binding.btSearchPharmacy.visibility = View.GONE
                    binding.btSeeImage.visibility = View.GONE
                    binding.btSendImage.visibility = View.GONE
                }
            }

            // The listeners are set again on every expansion, so each closure captures the
            // prescription currently shown in this holder.
            binding.btDeleteRecipe.setOnClickListener {
                mListener.onDeleteRecipeClick(recipeData.prescriptionName, recipeData.id)
            }

            binding.btSendImage.setOnClickListener {
                mListener.sendImage(recipeData)
            }

            binding.btSeeImage.setOnClickListener {
                mListener.onSeeImageClicked(recipeData)
            }

            binding.btSearchPharmacy.setOnClickListener {
                mListener.onFindPharmacyClick(recipeData.products)
            }
        }
    }

    private fun loadRecipeDetails(rvRecipesMedicines: RecyclerView, recipe: Prescription) {
        // medicinesList is null only when the status id is null; otherwise it is a list that may
        // be empty.
        val medicinesList: MutableList<String>? = if (recipe.statusList?.idStatus != null) {
            // valid products sort before expired ones within the same status
            recipe.mergedProducts?.forEach {
                // The rank is written onto each product's status object, so it persists on the
                // model; a product with a null productsStatus gets no rank and sorts with nulls
                // first, and a null isValidDate counts as expired (rank 2).
                it.productsStatus?.mockStatus = if (it.isValidDate == true) {
                    1
                } else 2
            }

            // Products sort by status id, then by that rank, with nulls first. Example: (2,
            // valid), (2, expired), (1, expired) become (1, expired), (2, valid), (2, expired).
            // Products without a name keep an empty entry.
            recipe.mergedProducts?.sortedWith(
                compareBy(
                    { it.productsStatus?.idStatus },
                    { it.productsStatus?.mockStatus }
                )
            )?.map { it.name.orEmpty() }?.toMutableList() ?: mutableListOf()
        } else null

        // A reproved recipe with a reason clears any earlier adapter and returns before a new one
        // is set.
        val medicinesAdapter: RecipeMedicinesAdapter?

        if (recipe.statusList?.idStatus == 3 && recipe.statusList?.reprovalInformation?.reprovalReasonDescription != null) {
            rvRecipesMedicines.adapter = null
            return
        }
        // For pending rows with no sorted names, the raw products list is shown instead. Example:
        // type 1 and a null status id give a null medicinesList, so the products are used; with
        // any other type the same case leaves the adapter null.
        if ((medicinesList == null || medicinesList.isEmpty()) && type == 1) {
            medicinesAdapter = RecipeMedicinesAdapter(mutableListOf<String>().apply {
                recipe.products?.let { addAll(it) }
            }, recipe)
        } else {
            medicinesAdapter = medicinesList?.let { RecipeMedicinesAdapter(it, recipe) }
        }

        rvRecipesMedicines.let {
            // A fresh LinearLayoutManager is attached each time details load.
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = medicinesAdapter
        }
    }

    private fun changeButtonAppearance(opened: Boolean, btMore: AppCompatButton?) {
        btMore?.let {
            // The minus icon marks an expanded row and the plus icon a collapsed one.
            it.setBackgroundResource(if (opened) R.drawable.ic_minus_bk else R.drawable.ic_plus_bk)
        }
    }

    private fun setValidItems(
        recipeData: Prescription,
        context: Context?,
        holder: ViewHolder
    ) {
        holder.binding.let { binding ->
            when (recipeData.statusList?.idStatus) {
                4 -> {
                    // Statuses 2 and 4 switch to the overdue badge when the prescription is
                    // expired; only status 4 shows the subtitle label.
                    recipeData.isPrescriptionExpired().let {
                        if (!it) {
                            binding.tvRecipeStatus.background =
                                context?.getDrawable(R.drawable.bg_rounded_yellow)
                            binding.tvRecipeStatus.text =
                                context?.getString(R.string.partially_approved)
                        } else {
                            binding.tvRecipeStatus.background =
                                context?.getDrawable(R.drawable.bg_rounded_greyish_brown)
                            binding.tvRecipeStatus.text = context?.getText(R.string.overdue)
                        }
                    }
                    binding.tvLabelSubtitle.visibility = View.VISIBLE
                }
                2 -> {
                    binding.tvLabelSubtitle.visibility = View.GONE
                    recipeData.isPrescriptionExpired().let {
                        if (!it) {
                            binding.tvRecipeStatus.background =
                                context?.getDrawable(R.drawable.bg_rounded_light_olive_green)
                            binding.tvRecipeStatus.text = context?.getString(R.string.approved)
                        } else {
                            binding.tvRecipeStatus.background =
                                context?.getDrawable(R.drawable.bg_rounded_greyish_brown)
                            binding.tvRecipeStatus.text = context?.getText(R.string.overdue)
                        }
                    }
                }
                3 -> {
                    binding.tvRecipeStatus.background =
                        context?.getDrawable(R.drawable.bg_rounded_cerise_red)
                    binding.tvRecipeStatus.text = context?.getString(R.string.reproved)
                    binding.tvLabelSubtitle.visibility = View.GONE

                    // The reason text is set even though its group's visibility is decided later
                    // in setExpansion.
                    binding.tvProblemReason.text =
                        recipeData.statusList?.reprovalInformation?.reprovalReasonDescription
                }
            }
        }
    }

    private fun setPendingItems(
        recipeData: Prescription,
        context: Context?,
        holder: ViewHolder
    ) {
        holder.binding.let { binding ->
            binding.tvRecipeStatus.background =
                context?.getDrawable(R.drawable.bg_rounded_orange)
            binding.tvRecipeStatus.text =
                context?.getString(R.string.pending)

            // Status 1 additionally shows the pending-image message and alert icon; every other
            // status hides both.
            if (recipeData.statusList?.idStatus == 1) {
                binding.tvPendingImage.text = context?.getString(R.string.pending_image)
                binding.tvPendingImage.visibility = View.VISIBLE
                binding.ivAlert.visibility = View.VISIBLE
            } else {
                binding.tvPendingImage.visibility = View.GONE
                binding.ivAlert.visibility = View.GONE
            }
        }
    }

    // return the number of the items in the list
    override fun getItemCount(): Int {
        return mList.size
    }
}
