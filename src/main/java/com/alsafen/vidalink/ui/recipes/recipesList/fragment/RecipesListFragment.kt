/*
 * Shows one type of prescription list in a RecyclerView and acts as the View of
 * RecipesListContract. The list and a type code come in through the arguments bundle. That bundle
 * is the shared state: newInstance writes it, getRecipesList2 and getType read it, and updateList
 * overwrites the list and runs the presenter's init again. Adapter, dialog and click events are
 * logged where an activity is attached and then passed to the presenter, which calls back into the
 * View methods here. Image and reload actions go to a host Listener instead, which has to be set
 * through setListener.
 */
package com.alsafen.vidalink.ui.recipes.recipesList.fragment

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.recyclerview.widget.LinearLayoutManager

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentRecipesBinding
import com.alsafen.vidalink.model.domain.customViews.DialogOptions
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.recipes.recipesList.RecipesAdapter
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.customViews.DialogConfirmDelete
import com.alsafen.vidalink.utils.customViews.DialogOptionListAdapter
import com.alsafen.vidalink.utils.customViews.DialogOptionListBottom
import com.alsafen.vidalink.utils.customViews.SubtitleDialog
import com.alsafen.vidalink.utils.customViews.SubtitleType

import org.koin.android.ext.android.inject

class RecipesListFragment : NewBaseFragment<RecipesListContract.View, RecipesListContract.Presenter, FragmentRecipesBinding>(),
    RecipesListContract.View,
    View.OnClickListener,
    DialogOptionListAdapter.Listener,
    RecipesAdapter.Listener,
    DialogConfirmDelete.Listener {

    /**
     * Injected lazily by Koin and handed to the base class through presenterInstance.
     */
    private val mPresenter: RecipesListContract.Presenter by inject()
    /**
     * Set only by initializeList, so calling notifyListToReload before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recipesAdapter: RecipesAdapter
    /**
     * Holds the most recent option dialog so that onCloseDialog and closeDialogOrderOption can
     * dismiss it. Each call to showDialogOptionList replaces it.
     */
    private var dialogOptionList: DialogOptionListBottom? = null
    /**
     * Stays null until setListener is called. Until then sendImage, openImagesList and
     * reloadScreen do nothing.
     */
    private var mListener: Listener? = null

    companion object {
        /**
         * Type codes are stored under ARG_TYPE. TYPE_ERROR is what getType falls back to when the
         * key is missing.
         */
        const val TYPE_VALIDATE = 2
        const val TYPE_PENDING = 1
        const val TYPE_ERROR = -1

        private const val ARG_LIST = "ARG_LIST"
        private const val ARG_TYPE = "ARG_TYPE"

        /**
         * Puts the list and type into the arguments bundle, which Android keeps when it recreates
         * the fragment.
         */
        @JvmStatic
        fun newInstance(
           pendentList: ArrayList<Prescription>,
           type: Int
        ) = RecipesListFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList(ARG_LIST, pendentList)
                    putInt(ARG_TYPE, type)
                }
            }
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentRecipesBinding = {
        FragmentRecipesBinding.inflate(it)
    }

    /**
     * Gives the base class no progress view; the loading state is shown through pbLoading in
     * showLoading and hideLoading.
     */
    override fun getProgressBar(): View? {
        return null
    }

    override fun viewInstance(): RecipesListContract.View {
        return this
    }

    override fun presenterInstance(): RecipesListContract.Presenter {
        return mPresenter
    }

    /**
     * Only the sort clicker is wired here. The filter clicker gets its listener in
     * showOptionFilter, so filter taps do nothing until the presenter shows that option.
     */
    override fun initViews() {
        binding.vSortClicker.setOnClickListener(this)
        presenterInstance().init()
    }

    /**
     * Null when there are no arguments or when the ARG_LIST key is missing.
     */
    override fun getRecipesList2(): ArrayList<Prescription>? {
        return arguments?.getParcelableArrayList(ARG_LIST)
    }

    /**
     * Writes the new list back into the same bundle and runs init again, so the presenter picks it
     * up on its next read through getRecipesList2. If arguments is null, the list is lost but init
     * still runs.
     */
    override fun updateList(newRecipes: ArrayList<Prescription>) {
        arguments?.putParcelableArrayList(
            ARG_LIST,
            newRecipes
        )
        presenterInstance().init()
    }

    /**
     * Null only when arguments is null. A missing key gives TYPE_ERROR, which is -1.
     */
    override fun getType(): Int? {
        return arguments?.getInt(ARG_TYPE, TYPE_ERROR)
    }

    /**
     * Builds a new adapter on each call and replaces the old one. The adapter gets this fragment
     * as its listener.
     */
    override fun initializeList(recipesList: ArrayList<Prescription>, type: Int) {
        recipesAdapter = RecipesAdapter(recipesList, type, this)
        binding.rvPendingRecipes.layoutManager = LinearLayoutManager(context)
        binding.rvPendingRecipes.adapter = recipesAdapter
    }

    /**
     * Adapter callbacks log an analytics event only while an activity is attached, and then
     * forward the call.
     */
    override fun onDeleteRecipeClick(recipeName: String?, objectId: String?) {
        activity?.let { Logger.logEvent(it, "MinhasReceitas_cancelprescreption", null) }
        presenterInstance().onDeleteRecipeClick(recipeName, objectId)
    }

    /**
     * Goes straight to the host listener and skips the presenter.
     */
    override fun sendImage(recipeData: Prescription) {
        activity?.let { Logger.logEvent(it, "MinhasRceitas_resendimage", null) }
        mListener?.onSendImageClicked(recipeData)
    }

    override fun onFindPharmacyClick(products: List<String>?) {
        activity?.let { Logger.logEvent(it, "MinhasReceitas_searchstore", null) }
        presenterInstance().onFindPharmacyClick(products)
    }

    override fun onSeeImageClicked(recipeData: Prescription) {
        activity?.let { Logger.logEvent(it, "MinhasReceitas_image", null) }
        presenterInstance().onSeeImageClicked(recipeData)
    }

    override fun showDeleteConfirmDialog(recipeName: String?, objectId: String?) {
        // This fragment is passed as the dialog's listener, so a confirmed delete comes back
        // through onEraseClick.
        val dialogConfirmDelete = DialogConfirmDelete(activity, recipeName, objectId, this, null, DialogConfirmDelete.DELETE_RECIPE)
        dialogConfirmDelete.show(layoutInflater)
    }

    /**
     * Only finishes the host activity, if one is attached.
     */
    override fun callSearchMedicine(tag: String, bundle: Bundle) {
        activity?.apply {
            finish()
        }
    }

    /**
     * The position is dropped; the presenter gets only the objectId.
     */
    override fun onEraseClick(objectId: String?, position: Int?) {
        presenterInstance().onEraseClick(objectId)
    }

    override fun onMoreClicked(recipe: Prescription, adapterPosition: Int) {
        presenterInstance().onMoreClicked(recipe, adapterPosition)
    }

    /**
     * Does nothing while the fragment is detached. Otherwise it makes a new bottom dialog, sets
     * this fragment as its listener, and shows a mutable copy of the options.
     */
    override fun showDialogOptionList(list: List<DialogOptions>) {
        if (context == null || activity == null) return
        dialogOptionList = DialogOptionListBottom(activity!!, requireContext(),context!!)
        dialogOptionList!!.setListener(this)
        dialogOptionList?.show(list.toMutableList(), layoutInflater)
    }

    override fun onClick(v: View?) {
        // Chooses the action by view id. vFilterClick reaches this point only after
        // showOptionFilter has attached the listener.
        when(v?.id) {
            binding.vSortClicker.id -> {
                activity?.let { Logger.logEvent(it, "MinhasReceitas_orderedby", null) }
                presenterInstance().onSortClicked()
            }
            binding.vFilterClick.id -> {
                activity?.let { Logger.logEvent(it, "MinhasReceitas_filter", null) }
                presenterInstance().onFilterClicked()
            }
        }
    }

    override fun onItemClicked(item: DialogOptions) {
        presenterInstance().onItemClicked(item)
    }

    /**
     * Has no effect if no dialog has been shown yet.
     */
    override fun onCloseDialog() {
        dialogOptionList?.dismiss()
    }

    override fun notifyListToReload() {
        recipesAdapter.notifyDataSetChanged()
    }

    override fun updateViewToOrderByMostRecent() {
        binding.tvOrderRecipes.text = getString(R.string.most_recent)
        // ORing in UNDERLINE_TEXT_FLAG leaves other paint flags as they are, and calling it again
        // changes nothing. The same pattern is used by every label update below.
        binding.tvOrderRecipes.paintFlags = binding.tvOrderRecipes.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun updateViewToOrderByAlphabetical() {
        binding.tvOrderRecipes.text = getString(R.string.alphabetical)
        binding.tvOrderRecipes.paintFlags = binding.tvOrderRecipes.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun updateViewToFilterByPartiallyApproved() {
        binding.tvFilter.text = getString(R.string.partially_approved_abreviation)
        binding.tvFilter.paintFlags = binding.tvFilter.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun updateViewToFilterByAll() {
        binding.tvFilter.text = getString(R.string.all_of)
        binding.tvFilter.paintFlags = binding.tvFilter.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun updateViewToFilterByOverdue() {
        binding.tvFilter.text = getString(R.string.expired_medicines)
        binding.tvFilter.paintFlags = binding.tvFilter.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun updateViewToFilterByApproved() {
        binding.tvFilter.text = getString(R.string.approved)
        binding.tvFilter.paintFlags = binding.tvFilter.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun updateViewToFilterByReproved() {
        binding.tvFilter.text = getString(R.string.reproved)
        binding.tvFilter.paintFlags = binding.tvFilter.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun closeDialogOrderOption() {
        dialogOptionList?.dismiss()
    }

    /**
     * Hides the sort and filter labels and shows the empty message, but leaves the RecyclerView's
     * visibility unchanged.
     */
    override fun emptyList() {
        binding.apply {
            tvFilterBy.visibility = GONE
            tvFilter.visibility = GONE
            tvSortBy.visibility = GONE
            tvOrderRecipes.visibility = GONE
            tvNoPendingRecipes.visibility = VISIBLE
        }
    }

    /**
     * Swaps the empty message for the list only. Labels hidden by emptyList stay hidden here.
     */
    override fun hasValueInList() {
        binding.apply {
            tvNoPendingRecipes.visibility = GONE
            rvPendingRecipes.visibility = VISIBLE
        }
    }

    /**
     * Changes only the message text; its visibility is left to emptyList.
     */
    override fun hasAnyPendentValue() {
        binding.tvNoPendingRecipes.text = getString(R.string.no_pendent_recipes)
    }

    /**
     * Unlike hasAnyPendentValue, this also makes the message visible and hides the list.
     */
    override fun hasAnyValidateValue() {
        binding.apply {
            tvNoPendingRecipes.visibility = VISIBLE
            tvNoPendingRecipes.text = getString(R.string.no_validated_recipes)
            rvPendingRecipes.visibility = GONE
        }
    }

    /**
     * Without a usable type the screen cannot start, so it shows a toast and closes the activity.
     */
    override fun hasNoTypeToInit() {
        showLongToast(R.string.error_has_no_type_to_screen)
        activity?.finish()
    }

    override fun showOptionFilter() {
        binding.tvFilterBy.visibility = VISIBLE
        binding.tvFilter.visibility = VISIBLE
        binding.tvFilter.paintFlags = binding.tvFilter.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The filter clicker is wired only from this point on.
        binding.vFilterClick.setOnClickListener(this)
    }

    override fun hideOptionFilter() {
        binding.apply {
            tvFilterBy.visibility = GONE
            tvFilter.visibility = GONE
        }
    }

    /**
     * Shows the subtitle block with a disclaimer; tapping its root opens the recipes
     * SubtitleDialog through showTooltip.
     */
    override fun showSubtitles() {
        binding.iSubtitlesMedicine.apply {
            root.visibility = VISIBLE
            tvDisclaimer.apply {
                visibility = VISIBLE
                text = (
                        getString(R.string.verify_balance_and_available_limits))
            }
            root.setOnClickListener { showTooltip() }
        }
    }

    private fun showTooltip() {
        SubtitleDialog.newInstance(SubtitleType.RECIPES).show(childFragmentManager, "TAG")
    }

    /**
     * The host has to call this for the image and reload callbacks to reach it.
     */
    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    override fun openImagesList(urlImages: List<String>) {
        mListener?.onOpenImages(urlImages)
    }

    override fun reloadScreen() {
        mListener?.reloadScreen()
    }

    override fun showLoading() {
        binding.pbLoading.visibility = VISIBLE
    }

    override fun hideLoading() {
        binding.pbLoading.visibility = GONE
    }

    override fun hasNoImageInfo() {
        showLongToast(R.string.error_has_no_info_images_to_show)
    }

    override fun errorOnGetImages() {
        showLongToast(R.string.error_on_get_images)
    }

    override fun errorOnDeleteRecipe() {
        showLongToast(R.string.error_on_delete_recipe)
    }

    /**
     * Passes the clear request to the presenter, which owns the list state.
     */
    override fun clear() {
        presenterInstance().clearList()
    }

    /**
     * Implemented by the host to handle resending an image, opening image URLs and reloading the
     * whole screen.
     */
    interface Listener {
        fun onSendImageClicked(recipe: Prescription)
        fun onOpenImages(urlImages: List<String>)
        fun reloadScreen()
    }
}
