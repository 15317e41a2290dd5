/*
 * Drives the paged list of the member's prescriptions, split by status tab and optionally by
 * dependents. Rows live in prescriptions: real ones, then one marker row with NON_REGULAR_ID whose
 * type is LOAD_MORE_RECIPES, NO_MORE_RECIPES or LOADING. reloadCurrentTab fetches page 1 behind
 * the full loading, onMorePrescriptionsClicked appends the next page, and refreshCurrentTab asks
 * for every page shown in one request. Each request takes a new fetchGeneration so only the latest
 * answer touches the list. A scroll to apply waits in pendingScroll until onSubmitFinished reports
 * the list is on screen.
 */
package com.alsafen.vidalink.ui.recipes.recipesList

import android.graphics.Color
import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFilterOption
import com.alsafen.vidalink.model.domain.recipes.PrescriptionTabs
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.usecase.recipes.IDeleteRecipeUseCase
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactory
import com.alsafen.vidalink.model.usecase.recipes.PrescriptionsFactoryContract
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider
import com.alsafen.vidalink.utils.customViews.newConfigurableDialog.NewConfigurableDialog

class PrescriptionsPresenter(
    private val schedulerProvider: SchedulerProvider,
    private val dataHelperContract: DataHelperContract,
    private val preferencesFactory: IPreferencesFactory,
    private val deleteRecipeUseCase: IDeleteRecipeUseCase,
    private val prescriptionsFactoryContract: PrescriptionsFactoryContract,
    private val firebaseDataHelperContract: FirebaseDataHelperContract
) : BasePresenter<PrescriptionsContract.View>(), PrescriptionsContract.Presenter {

    /**
     * Tab sent to the server; changed only through onTabSelected.
     */
    private var currentTab = PrescriptionTabs.ALL
    /**
     * Chip to check again when the checked chip is unchecked.
     */
    private var currentTabId = R.id.chipAll
    /**
     * Null until the filter is first used; compared as a whole in onFilterChanged.
     */
    private var selectedDependents: List<PrescriptionFilterOption>? = null
    private val prescriptions = mutableListOf<Prescription>()
    /**
     * Last page loaded; set only when a fetch answer arrives, and used by refreshCurrentTab to
     * know how many rows are shown.
     */
    private var pageNumber = 1
    /** Set when a list is submitted after a new page or tab, read once the adapter applied it. */
    private var pendingScroll: Int? = null
    /** Counts page requests; only the answer to the latest one is shown. */
    private var fetchGeneration = 0

    override fun onInit() {
        val view = mView ?: return
        // An unparseable colour string makes parseColor throw; runCatching drops it and the
        // default colour stays.
        view.toolbarColor?.let { color -> runCatching { Color.parseColor(color) }.getOrNull()?.let(view::setScreenColor) }
        view.setupListeners()
        // The filter lists the holder's family; a member without dependents has nothing to filter.
        if (dataHelperContract.getCustomers()?.firstOrNull { it.isHolder }?.dependents.isNullOrEmpty()) {
            view.hideFilterOption()
        }
        // No fetch starts here; rows load through reloadCurrentTab, which onTabSelected calls.
        view.selectTab(R.id.chipAll)
        // When opened to add a prescription, the new-prescription flow starts right away.
        if (view.isAddNewPrescription) view.sendNewPrescription()
    }

    override fun onBackPressed() {
        val view = mView ?: return
        // Back closes the files viewer when it is open, otherwise leaves the screen.
        if (view.isPrescriptionFilesVisible) view.closePrescriptionFiles() else view.finish()
    }

    override fun onSubmitFinished() {
        // Position 0 scrolls to the top; any other goes to that index, which after an append is
        // the first row of the new page.
        pendingScroll?.let { position ->
            if (position == 0) mView?.scrollToTop() else mView?.scrollToItem(position)
        }
        // Cleared after use, so later submits from a refresh or an error don't scroll.
        pendingScroll = null
    }

    override fun onPrescriptionClicked(prescription: Prescription?) {
        prescription?.let { mView?.openPrescriptionDetails(it) }
    }

    override fun onTabSelected(tabId: Int) {
        // A re-check of the selected chip (a click on it) unchecks it: keep the tab shown.
        if (tabId == -1) {
            mView?.selectTab(currentTabId)
            return
        }
        currentTabId = tabId
        // Unknown chip ids fall back to ALL.
        currentTab = when (tabId) {
            R.id.chipAnalysing -> PrescriptionTabs.ANALYSING
            R.id.chipExpired -> PrescriptionTabs.EXPIRED
            R.id.chipFinished -> PrescriptionTabs.FINISHED_ANALYSIS
            else -> PrescriptionTabs.ALL
        }
        // Every real change of tab reloads from page 1.
        reloadCurrentTab()
    }

    override fun onSendPrescriptionFilesClick(prescription: Prescription?) {
        prescription?.let { mView?.sendFileForPrescription(it) }
    }

    override fun onSeePrescriptionFilesClick(prescription: Prescription?) {
        val view = mView ?: return
        val files = prescription?.files.orEmpty()
        // Nothing to fetch when no file has a name; a null prescription counts as having no files.
        if (files.none { it.fileName != null }) {
            view.showLongToast(R.string.error_has_no_info_images_to_show)
            return
        }
        if (!view.isNetworkAvailable()) {
            view.showCustomDialog(R.string.you_are_offline_please_try_again)
            return
        }
        view.onLoadingChanged(true)
        addDisposable(prescriptionsFactoryContract.fetchPrescriptionFiles(files)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                mView?.onLoadingChanged(false)
                mView?.openImagesList(it)
            }, {
                mView?.onLoadingChanged(false)
                mView?.showLongToast(R.string.error_has_no_info_images_to_show)
            }))
    }

    override fun onFilterChanged(dependents: List<PrescriptionFilterOption?>?) {
        // Null entries are dropped; a null argument stays null.
        val chosen = dependents?.filterNotNull()
        // The same choice as before, element by element, skips the reload; null and an empty list
        // differ, so going from one to the other reloads.
        if (chosen == selectedDependents) return
        selectedDependents = chosen
        reloadCurrentTab()
    }

    override fun onNewPrescriptionClicked() {
        mView?.sendNewPrescription()
    }

    override fun onMorePrescriptionsClicked() {
        val view = mView ?: return
        // Only a trailing more row starts a load; while the LOADING row is there, repeated taps
        // are ignored.
        if (prescriptions.lastOrNull()?.type != Prescription.RecipeType.LOAD_MORE_RECIPES) return
        if (!view.isNetworkAvailable()) {
            view.showCustomDialog(R.string.you_are_offline_please_try_again)
            return
        }
        // The more row becomes a LOADING row at once; fetch removes it, or onError puts the more
        // row back.
        prescriptions[prescriptions.lastIndex] = Prescription(id = Prescription.NON_REGULAR_ID, type = Prescription.RecipeType.LOADING)
        view.onPrescriptionsLoaded(prescriptions.toList())
        // E.g. with pageNumber 2 this asks for page 3 and adds it after the rows already shown.
        fetch(pageNumber + 1, PrescriptionsFactory.DEFAULT_PAGE_SIZE, append = true)
    }

    override fun onDeletePrescriptionClick(prescription: Prescription?) {
        // Without an id there is nothing to delete, so no dialog opens.
        val id = prescription?.id ?: return
        mView?.showNewConfigurableDialogTitleOnly(
            R.drawable.ic_trash, R.string.delete_recipe_confirm, R.string.delete, R.string.cancel,
            object : NewConfigurableDialog.Listener {
                override fun onConfirmClicked() = onDeleteConfirm(id)
                override fun onDeclineClicked() {}
            })
    }

    override fun onMenuItemClicked(itemTitle: String?) {
        val view = mView ?: return
        // Items are told apart by title; any title other than the filter's opens the SAC/FAQ, with
        // this screen's URL or the default one.
        if (itemTitle == FILTER_MENU_TITLE) {
            view.openFilter(selectedDependents)
        } else {
            view.openSacFaq(firebaseDataHelperContract.sacFaqUrls?.prescriptionStatusScreen ?: firebaseDataHelperContract.sacFaqDefaultUrl)
        }
    }

    override fun onDeleteConfirm(id: String?) {
        val view = mView ?: return
        if (!view.isNetworkAvailable()) {
            view.showCustomDialog(R.string.you_are_offline_please_try_again)
            return
        }
        view.onLoadingChanged(true)
        addDisposable(deleteRecipeUseCase.execute(id)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // Loading stays on here; the fetch started by reloadCurrentTab turns it off when
                // its answer comes.
                mView?.showLongToast(R.string.recipe_deleted)
                reloadCurrentTab()
            }, {
                mView?.onLoadingChanged(false)
                mView?.showLongToast(R.string.error_on_delete_recipe)
            }))
    }

    override fun onPharmacyLocationClick() {
        mView?.openPharmacy()
    }

    override fun onSwipeRefresh() {
        // A swipe keeps the rows on screen instead of showing the full loading.
        refreshCurrentTab()
    }

    /** Loads the first page of the tab again, behind the full-screen loading. */
    override fun reloadCurrentTab() {
        val view = mView ?: return
        if (!view.isNetworkAvailable()) {
            view.showCustomDialog(R.string.you_are_offline_please_try_again)
            return
        }
        view.onLoadingChanged(true)
        // Page 1 replaces the list, so the view goes back to the top once the list is submitted.
        pendingScroll = 0
        fetch(1, PrescriptionsFactory.DEFAULT_PAGE_SIZE, append = false)
    }

    /** Fetches again every page shown so far, keeping the list on screen while it loads. */
    override fun refreshCurrentTab() {
        val view = mView ?: return
        if (!view.isNetworkAvailable()) {
            view.showCustomDialog(R.string.you_are_offline_please_try_again)
            return
        }
        // E.g. three pages loaded ask for page 1 with 3 × DEFAULT_PAGE_SIZE rows; pageNumber stays
        // 3, so a later more asks for page 4.
        val shown = pageNumber * PrescriptionsFactory.DEFAULT_PAGE_SIZE
        val generation = ++fetchGeneration
        addDisposable(prescriptionsFactoryContract.fetchPrescriptions(1, currentTab, filter(), shown)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                if (generation != fetchGeneration) return@subscribe
                // No pendingScroll is set, so the list keeps its position; showPage gets the
                // combined size, so the more row returns only if the whole answer came back full.
                prescriptions.clear()
                showPage(response.recipes.orEmpty(), shown)
            }, { if (generation == fetchGeneration) onError() }))
    }

    private fun fetch(page: Int, pageSize: Int, append: Boolean) {
        // Raising the counter makes any request still running stale: both its answer and its error
        // are dropped.
        val generation = ++fetchGeneration
        addDisposable(prescriptionsFactoryContract.fetchPrescriptions(page, currentTab, filter(), pageSize)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                if (generation != fetchGeneration) return@subscribe
                mView?.onLoadingChanged(false)
                if (append) {
                    // Drops the LOADING row; pendingScroll becomes the index where the new page
                    // starts, e.g. 20 real rows make it 20.
                    prescriptions.removeAll { it.type != Prescription.RecipeType.REGULAR }
                    pendingScroll = prescriptions.size
                } else {
                    prescriptions.clear()
                }
                // pageNumber moves only on success, so a failed page is asked for again with the
                // same number.
                pageNumber = page
                showPage(response.recipes.orEmpty(), pageSize)
            }, { if (generation == fetchGeneration) onError() }))
    }

    /** Adds a page and the row after it: "more" while a page comes back full, "no more" after. */
    private fun showPage(page: List<Prescription>, pageSize: Int) {
        val view = mView ?: return
        prescriptions.addAll(page)
        // The check comes after the page is added, so an empty extra page after earlier rows gives
        // a no-more row, not the empty state.
        if (prescriptions.isEmpty()) {
            when {
                // Only the unfiltered ALL tab shows the benefit's own logo and message; ALL with
                // dependents chosen falls to the filter message.
                currentTab == PrescriptionTabs.ALL && selectedDependents.isNullOrEmpty() -> {
                    val benefit = preferencesFactory.appConfigurationClass
                    view.onPrescriptionsEmpty(benefit?.noPrescriptionLogoUrl, benefit?.noPrescriptionMessage)
                }
                currentTab == PrescriptionTabs.ANALYSING -> view.onPrescriptionsTabEmpty(R.string.no_pendent_recipes)
                currentTab == PrescriptionTabs.FINISHED_ANALYSIS -> view.onPrescriptionsTabEmpty(R.string.no_validated_recipes)
                currentTab == PrescriptionTabs.EXPIRED -> view.onPrescriptionsTabEmpty(R.string.no_expired_recipes)
                else -> view.onPrescriptionsTabEmpty(R.string.no_recipes_for_filter)
            }
            return
        }
        // A full page (page.size ≥ pageSize) offers more; a short one ends the list.
        val endType = if (page.size >= pageSize) Prescription.RecipeType.LOAD_MORE_RECIPES else Prescription.RecipeType.NO_MORE_RECIPES
        prescriptions.add(Prescription(id = Prescription.NON_REGULAR_ID, type = endType))
        // A copy is handed over, so later edits to prescriptions leave it as it was.
        view.onPrescriptionsLoaded(prescriptions.toList())
    }

    /**
     * Dependents without a social id are skipped; if none remain, null is sent, meaning no filter.
     */
    private fun filter(): List<String>? = selectedDependents?.mapNotNull { it.socialId }?.takeIf { it.isNotEmpty() }

    private fun onError() {
        val view = mView ?: return
        view.onLoadingChanged(false)
        // Rows on screen stay; the "more" row comes back so the page can be asked again.
        if (prescriptions.lastOrNull()?.type == Prescription.RecipeType.LOADING) {
            prescriptions[prescriptions.lastIndex] = Prescription(id = Prescription.NON_REGULAR_ID, type = Prescription.RecipeType.LOAD_MORE_RECIPES)
            view.onPrescriptionsLoaded(prescriptions.toList())
        }
        // The same server-error dialog follows failed reloads, pages and refreshes.
        view.showCustomDialog(R.string.error_on_server_please_try_again)
    }

    companion object {
        /** The title of the filter item of menu_prescriptions; the other item opens the SAC/FAQ. */
        private const val FILTER_MENU_TITLE = "Filtrar"
    }
}
