/*
 * Keeps the whole list from the fragment's arguments in recipes and rebuilds shown, the adapter's
 * list, from it on every sort or filter choice. init reads the type and the list, hands shown to
 * the view, then showChoices filters, sorts and sets the header and empty state. Sort and filter
 * choices come back from the option dialogs through onItemClicked. Deleting and viewing images run
 * the use case and factory on the io scheduler and report on the ui scheduler. After a delete the
 * view reloads the screen; this presenter's lists are left as they are.
 */
package com.alsafen.vidalink.ui.recipes.recipesList.fragment

import android.os.Bundle
import com.alsafen.vidalink.model.domain.customViews.DialogOptions
import com.alsafen.vidalink.model.domain.customViews.FilterBy
import com.alsafen.vidalink.model.domain.customViews.OrderBy
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.model.domain.recipes.PrescriptionStatus
import com.alsafen.vidalink.model.factory.localapi.ILocalApiFactory
import com.alsafen.vidalink.model.usecase.recipes.IDeleteRecipeUseCase
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider

/**
 * One list of prescriptions (pending or validated) handed over in the fragment's arguments, shown
 * sorted and, for validated ones, filtered by the result of their items.
 */
class RecipesListPresenter(
    private val localApiFactory: ILocalApiFactory,
    private val deleteRecipeUseCase: IDeleteRecipeUseCase,
    private val schedulerProvider: SchedulerProvider,
    private val prescriptionsFactoryContract: PrescriptionsFactoryContract
) : BasePresenter<RecipesListContract.View>(), RecipesListContract.Presenter {

    /**
     * Sorting and filtering never change it; shown is rebuilt from it.
     */
    private var recipes: List<Prescription> = emptyList()
    /** The adapter's list: changed in place, then redrawn. */
    private val shown = ArrayList<Prescription>()
    /**
     * Stays TYPE_ERROR when init finds no usable type; clearList then skips the redraw.
     */
    private var type = RecipesListFragment.TYPE_ERROR
    private var orderId = OrderBy.ID_MOST_RECENT
    private var filterId = FilterBy.ID_ALL

    override fun init() {
        val view = mView ?: return
        // Any type other than pending or validated ends init here, with the list never set up.
        type = view.getType()?.takeIf { it == RecipesListFragment.TYPE_PENDING || it == RecipesListFragment.TYPE_VALIDATE }
            ?: return view.hasNoTypeToInit()
        recipes = view.getRecipesList2().orEmpty()
        view.initializeList(shown, type)
        if (type == RecipesListFragment.TYPE_VALIDATE) {
            view.showOptionFilter()
            view.showSubtitles()
        } else {
            view.hideOptionFilter()
        }
        showChoices()
    }

    /**
     * Filter first, then sort: alphabetical by lower-cased name, otherwise by sent date
     * descending, compared as text, with a missing date taken as empty and so placed last.
     */
    private fun showChoices() {
        val view = mView ?: return
        shown.clear()
        shown.addAll(recipes.filter(::matchesFilter).let { list ->
            if (orderId == OrderBy.ID_ALPHABETICAL) list.sortedBy { it.prescriptionName.lowercase() }
            else list.sortedByDescending { it.prescriptionSentDate.orEmpty() }
        })
        // The header controls are then set to match orderId and filterId, which keep their values
        // between choices.
        view.notifyListToReload()
        if (orderId == OrderBy.ID_ALPHABETICAL) view.updateViewToOrderByAlphabetical() else view.updateViewToOrderByMostRecent()
        when (filterId) {
            FilterBy.ID_APPROVED -> view.updateViewToFilterByApproved()
            FilterBy.ID_PARTIALLY_APPROVED -> view.updateViewToFilterByPartiallyApproved()
            FilterBy.ID_REPROVED -> view.updateViewToFilterByReproved()
            FilterBy.ID_EXPIRED_PRODUCTS -> view.updateViewToFilterByOverdue()
            else -> view.updateViewToFilterByAll()
        }
        when {
            // An empty source list gets the message for its type.
            recipes.isEmpty() -> {
                view.emptyList()
                if (type == RecipesListFragment.TYPE_PENDING) view.hasAnyPendentValue() else view.hasAnyValidateValue()
            }
            // The filter found nothing: the message, with sort and filter still there to change.
            shown.isEmpty() -> view.hasAnyValidateValue()
            else -> view.hasValueInList()
        }
    }

    /**
     * A validated prescription may pass more than one filter, e.g. approved and also expired when
     * it has an expired product.
     */
    private fun matchesFilter(recipe: Prescription): Boolean {
        val completed = recipe.prescriptionStatus == PrescriptionStatus.ANALYSIS_COMPLETED
        return when (filterId) {
            // Approved and partially approved both need completed analysis and differ only in
            // hasReprovedProducts.
            FilterBy.ID_APPROVED -> completed && !recipe.hasReprovedProducts
            FilterBy.ID_PARTIALLY_APPROVED -> completed && recipe.hasReprovedProducts
            FilterBy.ID_REPROVED -> recipe.prescriptionStatus == PrescriptionStatus.REPROVED
            FilterBy.ID_EXPIRED_PRODUCTS -> recipe.prescriptionStatus == PrescriptionStatus.EXPIRED || recipe.hasExpiredProducts
            else -> true
        }
    }

    override fun onDeleteRecipeClick(recipeName: String?, objectId: String?) {
        mView?.showDeleteConfirmDialog(recipeName, objectId)
    }

    override fun onEraseClick(objectId: String?) {
        val view = mView ?: return
        // Loading is hidden again on both paths; on success the view reloads the screen, and the
        // lists here are not changed.
        view.showLoading()
        addDisposable(deleteRecipeUseCase.execute(objectId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                mView?.hideLoading()
                mView?.reloadScreen()
            }, {
                mView?.hideLoading()
                mView?.errorOnDeleteRecipe()
            }))
    }

    /** The pharmacies that have the prescription's medicines. */
    override fun onFindPharmacyClick(products: List<String>?) {
        // A null product list goes as an empty ArrayList under EXTRA_PRODUCTS, the type
        // putStringArrayList needs.
        mView?.callSearchMedicine(SEARCH_MEDICINE_TAG, Bundle().apply { putStringArrayList(EXTRA_PRODUCTS, ArrayList(products.orEmpty())) })
    }

    override fun onSeeImageClicked(recipeData: Prescription) {
        val view = mView ?: return
        val files = recipeData.files.orEmpty()
        // Nothing to fetch when no file has a name.
        if (files.none { it.fileName != null }) return view.hasNoImageInfo()
        view.showLoading()
        addDisposable(prescriptionsFactoryContract.fetchPrescriptionFiles(files)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ found ->
                mView?.hideLoading()
                // Files found without a URL are dropped; if none are left, the message is the same
                // as for no files.
                val urls = found.mapNotNull { it.fileUrl }
                if (urls.isEmpty()) mView?.hasNoImageInfo() else mView?.openImagesList(urls)
            }, {
                mView?.hideLoading()
                mView?.errorOnGetImages()
            }))
    }

    /** The adapter closed every row and left the tapped one as it was: toggle it. */
    override fun onMoreClicked(recipe: Prescription, adapterPosition: Int) {
        // Flips the flag on the object itself, which recipes and shown both hold, so it survives a
        // re-sort.
        recipe.opened = !recipe.opened
        mView?.notifyListToReload()
    }

    override fun onFilterClicked() {
        mView?.showDialogOptionList(localApiFactory.getRecipesFilterList())
    }

    override fun onSortClicked() {
        mView?.showDialogOptionList(localApiFactory.getRecipesSortList())
    }

    override fun onItemClicked(item: DialogOptions) {
        // Any type other than TYPE_ORDER is taken as a filter choice.
        if (item.type == DialogOptions.TYPE_ORDER) orderId = item.id else filterId = item.id
        mView?.closeDialogOrderOption()
        showChoices()
    }

    override fun clearList() {
        recipes = emptyList()
        shown.clear()
        // No redraw when init never set up the list.
        if (type != RecipesListFragment.TYPE_ERROR) mView?.notifyListToReload()
    }

    companion object {
        private const val SEARCH_MEDICINE_TAG = "RecipesListFragment.SEARCH_MEDICINE"
        private const val EXTRA_PRODUCTS = "EXTRA_PRODUCTS"
    }
}
