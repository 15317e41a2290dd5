/*
 * Declares the two sides of a model-view-presenter pair for a prescriptions list screen. The View
 * calls the Presenter with user and lifecycle events such as tab selection, filter changes,
 * deletion and refresh. The Presenter drives the View to show lists, empty and loading states,
 * dialogs, toasts and navigation.
 */
package com.alsafen.vidalink.ui.recipes.recipesList

import com.alsafen.vidalink.model.domain.recipes.Prescription
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFile
import com.alsafen.vidalink.model.domain.recipes.PrescriptionFilterOption
import com.alsafen.vidalink.mvp.Contract
import com.alsafen.vidalink.utils.customViews.newConfigurableDialog.NewConfigurableDialog

interface PrescriptionsContract {
    /**
     * The View type argument ties any implementation to the View interface declared below, so the
     * presenter can only call that interface's methods.
     */
    interface Presenter : Contract.Presenter<View> {
        fun onBackPressed()
        fun onInit()
        fun onSubmitFinished()
        fun onPrescriptionClicked(prescription: Prescription?)
        fun onTabSelected(tabId: Int)
        fun onSendPrescriptionFilesClick(prescription: Prescription?)
        fun onSeePrescriptionFilesClick(prescription: Prescription?)
        /**
         * Both the list and its elements are nullable, so implementations must handle a null list
         * and null entries; openFilter, by contrast, takes non-null elements.
         */
        fun onFilterChanged(dependents: List<PrescriptionFilterOption?>?)
        fun onNewPrescriptionClicked()
        fun onMorePrescriptionsClicked()
        fun onDeletePrescriptionClick(prescription: Prescription?)
        fun onMenuItemClicked(itemTitle: String?)
        fun onDeleteConfirm(id: String?)
        fun onPharmacyLocationClick()
        fun onSwipeRefresh()
        fun reloadCurrentTab()
        fun refreshCurrentTab()
    }

    interface View : Contract.View {
        fun isNetworkAvailable(): Boolean
        val isPrescriptionFilesVisible: Boolean
        val isAddNewPrescription: Boolean
        fun wasOpenedByPush(): Boolean
        fun finish()
        fun setScreenColor(color: Int)
        fun setupListeners()
        fun openFilter(selectedDependents: List<PrescriptionFilterOption>?)
        fun hideFilterOption()
        fun openImagesList(files: List<PrescriptionFile>)
        fun closePrescriptionFiles()
        /**
         * This empty state takes an optional logo and message as strings, whereas
         * onPrescriptionsTabEmpty takes a string resource id for a single tab.
         */
        fun onPrescriptionsEmpty(logo: String?, message: String?)
        fun onPrescriptionsLoaded(prescriptions: List<Prescription>)
        fun onPrescriptionsTabEmpty(message: Int)
        fun onLoadingChanged(isLoading: Boolean)
        fun sendNewPrescription()
        fun sendFileForPrescription(prescription: Prescription)
        /**
         * The title and button labels are passed as resource ids rather than text; the listener
         * may be null.
         */
        fun showNewConfigurableDialogTitleOnly(
            drawableRes: Int,
            messageTitle: Int,
            confirmButtonTextId: Int,
            declineButtonTextId: Int,
            listener: NewConfigurableDialog.Listener?
        )

        fun showLongToast(resId: Int)
        fun openPrescriptionDetails(prescription: Prescription)
        fun openSacFaq(sacFaqUrl: String?)
        fun openPharmacy()
        fun selectTab(tabId: Int)
        fun scrollToTop()
        fun scrollToItem(position: Int)
        /**
         * Exposed as a nullable String, not a colour Int like setScreenColor takes, so callers
         * must parse or default it.
         */
        val toolbarColor: String?
    }
}
