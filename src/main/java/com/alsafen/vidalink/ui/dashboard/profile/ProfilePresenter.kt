/*
 * Fills the profile screen from the saved customer first and then, when online, from the server;
 * showCustomer rebuilds the plan list each time. Support contacts and the erasure form URL come
 * from the Firebase helper, and taps on them log an event, copy text, call or open a link. Saving
 * the nickname, unlocking a plan and logging out each call the server before updating the saved
 * customer or the session, so later reads through dataUseCase see the change.
 */
package com.alsafen.vidalink.ui.dashboard.profile

import com.alsafen.vidalink.R
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.firebase.FirebaseDataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.profile.ProfileInformation
import com.alsafen.vidalink.model.domain.user.NickNameBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.model.factory.user.UserFactoryContract
import com.alsafen.vidalink.model.usecase.authentication.IUnlockBenefitUseCase
import com.alsafen.vidalink.model.usecase.data.DataUseCaseContract
import com.alsafen.vidalink.model.usecase.login.IGetUserUseCase
import com.alsafen.vidalink.model.usecase.user.IUserUseCase
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.mvp.provider.SchedulerProvider

/**
 * The profile: name, phone and e-mail, the plans of the family, the support channels, the
 * nickname edit, log out and the data erasure request.
 */
class ProfilePresenter(
    private val schedulerProvider: SchedulerProvider,
    private val dataUseCase: DataUseCaseContract,
    private val dataHelper: DataHelperContract,
    private val apiHelper: ApiHelperContract,
    private val userUseCase: IUserUseCase,
    private val getUserUseCase: IGetUserUseCase,
    private val unlockBenefitUseCase: IUnlockBenefitUseCase,
    private val userFactory: UserFactoryContract,
    private val firebaseDataHelper: FirebaseDataHelperContract,
    private val preferencesFactory: IPreferencesFactory
) : BasePresenter<ProfileContract.View>(), ProfileContract.Presenter {

    /**
     * Rebuilt on each showCustomer call and passed to setCompanyList.
     */
    private var plans: List<ProfileInformation> = emptyList()
    /**
     * Cached from the Firebase helper in init and read again by onEraseDataClicked when blank.
     */
    private var deleteUserFormUrl: String? = null

    override fun init() {
        val view = mView ?: return
        // Without a saved customer only the error shows, and nothing else is loaded.
        val customer = dataUseCase.getCustomer() ?: return view.errorOnGetUserData()
        // The saved family list from getCustomers builds the first plan list.
        showCustomer(customer, dataUseCase.getCustomers())
        showAttendance()
        getDeleteUserFormUrl()
        view.showPlansAndAttendanceDate()
        view.showAttendanceData()

        // The saved customer shows at once; the server's copy refreshes phone and e-mail.
        val socialId = customer.socialId ?: return
        // When offline, the screen keeps the saved data and shows no error.
        if (!view.isNetworkAvailable()) return
        view.onLoading(true)
        addDisposable(getUserUseCase.execute(socialId, true, TAG)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ response ->
                mView?.onLoading(false)
                // The first returned customer is taken as the logged person and the whole list as
                // the family. An empty list leaves the saved data on screen.
                response.data.firstOrNull()?.let { showCustomer(it, response.data) }
            }, {
                mView?.onLoading(false)
                mView?.errorOnGetUserData()
            }))
    }

    private fun showCustomer(customer: Customer, family: List<Customer>) {
        val view = mView ?: return
        // A blank or missing nickname falls back to the name.
        view.setName(customer.nickName?.takeIf { it.isNotBlank() } ?: customer.name.orEmpty())
        // The phone falls back to the saved preference, while the e-mail always comes from
        // preferences.
        view.setPhone(customer.phone ?: preferencesFactory.getPhone().orEmpty())
        view.setEmail(preferencesFactory.getEmail().orEmpty())
        val loggedCard = customer.cardNumber
        // One plan per card of the logged person, as holder or as dependent.
        plans = family.flatMap { listOf(it) + it.dependents.orEmpty() }
            .filter { it.socialId == customer.socialId && it.cardNumber != null }
            .distinctBy { it.cardNumber }
            .map {
                // For example, a holder with two dependents, one of them the logged person, yields
                // just that dependent's entry, one per card number. canUnlock is true only for the
                // card the person is logged in with.
                ProfileInformation(
                    companyName = it.customerId?.name,
                    holderTitle = it.role?.name,
                    isBlocked = it.isBlocked,
                    canUnlock = it.cardNumber == loggedCard,
                    cardNumber = it.cardNumber,
                    customerId = it.customerId?.id
                )
            }
        view.setCompanyList(plans)
    }

    private fun showAttendance() {
        // Without attendance data the section keeps its defaults and no visibility changes.
        val attendance = firebaseDataHelper.attendanceData ?: return
        mView?.setAttendanceData(attendance)
        mView?.setWhatsappVisibility(!attendance.whatsAppNumber.isNullOrBlank())
        mView?.setWhatsappDescriptionVisibility(!attendance.whatsAppHours.isNullOrBlank())
    }

    override fun onEditNameClicked() {
        // The dialog opens with the current greeting name.
        mView?.showViewToEditName(userFactory.getGreetingName().orEmpty())
    }

    override fun onSaveNewName(nickName: String) {
        val name = nickName.trim()
        // The dialog keeps Save disabled for a blank name; this guards the same rule.
        if (name.isEmpty()) return
        // When offline, only a toast shows and nothing is sent.
        if (mView?.isNetworkAvailable() != true) {
            mView?.showLongToast(R.string.has_no_internet)
            return
        }
        saveNewName(name)
    }

    override fun saveNewName(newName: String) {
        val customer = dataUseCase.getCustomer()
        // Without a saved socialId the error shows and nothing is sent.
        val socialId = customer?.socialId ?: return mView?.errorOnGetUserData() ?: Unit
        mView?.onLoading(true)
        addDisposable(apiHelper.sendNickName(dataHelper.bearerToken, socialId, NickNameBody(newName))
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                // The saved customer, the stored name and the home greeting change only after the
                // server accepts. On failure nothing local changes.
                customer.nickName = newName
                dataHelper.setCustomer(customer)
                preferencesFactory.setNewName(newName)
                mView?.onLoading(false)
                mView?.setName(newName)
                mView?.closeChangeNameDialog()
                mView?.updateHomeName()
            }, {
                mView?.onLoading(false)
                mView?.showLongToast(R.string.error_on_send_information)
            }))
    }

    override fun logout() {
        val socialId = dataUseCase.getCustomer()?.socialId
        val sessionId = dataUseCase.getSessionId()
        // Without both ids there is nothing to send to the server, so the session ends on the
        // device only.
        if (socialId == null || sessionId == null) return endSession()
        mView?.onLoading(true)
        // The session ends on the device even when the server cannot be reached.
        addDisposable(userUseCase.logout(socialId, sessionId)
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({ endSession() }, { endSession() }))
    }

    private fun endSession() {
        // Clears the stored session id and turns keep-connected off before the view logs out.
        dataHelper.sessionId = null
        userUseCase.putKeepConnected(false)
        mView?.onLoading(false)
        mView?.logout()
    }

    override fun onPlansCollapseClicked() {
        if (mView?.isPlansExpanded() == true) mView?.collapsePlans() else mView?.expandPlans()
    }

    override fun onAttendanceCollapseClicked() {
        if (mView?.isAttendanceExpanded() == true) mView?.collapseAttendanceData() else mView?.expandAttendanceData()
    }

    override fun onAttendanceCapitalPhoneClicked() {
        val view = mView ?: return
        // The second argument tells the log event which number was used: 1 here and 2 for other
        // regions.
        view.sendPhoneLogEvent(dataUseCase.getCustomer()?.socialId, 1)
        view.sendPhoneToCall(view.getAttendanceCapitalPhone())
    }

    override fun onAttendanceOthersRegionsPhoneClicked() {
        val view = mView ?: return
        view.sendPhoneLogEvent(dataUseCase.getCustomer()?.socialId, 2)
        view.sendPhoneToCall(view.getAttendanceOthersRegionsPhone())
    }

    override fun onCopyCapitalPhoneClicked() {
        mView?.let { it.copyText(it.getAttendanceCapitalPhone()) }
    }

    override fun OnCopyOthersRegionsPhoneClicked() {
        mView?.let { it.copyText(it.getAttendanceOthersRegionsPhone()) }
    }

    override fun onTermClicked() {
        mView?.openTermWebview()
    }

    override fun onWhatsAppClicked() {
        // Only digits are kept for the link. Without a number the tap does nothing.
        val number = firebaseDataHelper.attendanceData?.whatsAppNumber?.filter { it.isDigit() }
        if (number.isNullOrEmpty()) return
        try {
            mView?.openWhatsApp("whatsapp://send?phone=$number")
        } catch (e: Exception) {
            // No app answers the WhatsApp link: offer to install it.
            mView?.openWhatsappPlayStore()
        }
    }

    override fun onAttendanceEmailClicked() {
        val view = mView ?: return
        view.sendEmalLogEvent(dataUseCase.getCustomer()?.socialId)
        view.sendEmail(view.getAttendanceEmail())
    }

    override fun onCopyEmailClicked() {
        mView?.let { it.copyText(it.getAttendanceEmail()) }
    }

    override fun unlockPlanClicked(profile: ProfileInformation) {
        // Only a blocked plan of the logged card can be unlocked. isUnlocking drops further taps
        // while a request runs.
        if (!profile.isBlocked || !profile.canUnlock || profile.isUnlocking) return
        profile.isUnlocking = true
        // Redrawn so the row can show isUnlocking.
        mView?.reloadList()
        addDisposable(unlockBenefitUseCase.execute()
            .subscribeOn(schedulerProvider.io())
            .observeOn(schedulerProvider.ui())
            .subscribe({
                profile.isUnlocking = false
                profile.isBlocked = false
                // The saved customer is marked unblocked too, so later reads of it see the new
                // state.
                dataUseCase.getCustomer()?.let { customer ->
                    customer.isBlocked = false
                    dataHelper.setCustomer(customer)
                }
                mView?.reloadList()
                mView?.showLongToast(R.string.your_device_has_been_unlocked)
            }, {
                profile.isUnlocking = false
                mView?.reloadList()
                mView?.showLongToast(R.string.error_on_send_information)
            }))
    }

    override fun onEraseDataClicked() {
        // The URL may have been missing when init ran, so it is read again before giving up.
        if (deleteUserFormUrl.isNullOrBlank()) getDeleteUserFormUrl()
        val url = deleteUserFormUrl
        if (url.isNullOrBlank()) mView?.showLongToast(R.string.has_no_info_to_open_screen)
        else mView?.showPopUpForEraseData(url)
    }

    override fun getDeleteUserFormUrl() {
        deleteUserFormUrl = firebaseDataHelper.deleteUserFormUrl
    }

    companion object {
        /**
         * Passed with the user request in init.
         */
        private const val TAG = "Perfil"
    }
}
