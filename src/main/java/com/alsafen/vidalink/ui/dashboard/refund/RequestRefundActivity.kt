/*
 * Runs a multi-step refund request wizard whose steps are fragment pages in a ViewPager2 that the
 * user cannot swipe. The presenter is attached and initialized in onInitView and later delivers
 * benefit data through checkBankStatus, which builds the page list; until then the pager has no
 * adapter. Each page change updates the progress bar, the step icons and their click handlers, and
 * may notify the loading page. Step fragments report their selections through the Listener
 * methods, which forward them to the presenter, and the presenter in turn drives navigation,
 * dialogs and closing through the View methods.
 */
package com.alsafen.vidalink.ui.dashboard.refund

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityRequestRefundBinding
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.report.BenefitInformation
import com.alsafen.vidalink.ui.base.newbase.activity.NewBaseActivity
import com.alsafen.vidalink.ui.dashboard.refund.account.AccountFragment
import com.alsafen.vidalink.ui.dashboard.refund.benefited.BenefitedFragment
import com.alsafen.vidalink.ui.dashboard.refund.file.FileFragment
import com.alsafen.vidalink.ui.dashboard.refund.finalscreen.RequestSentFragment
import com.alsafen.vidalink.ui.dashboard.refund.loading.RefundLoadingFragment
import com.alsafen.vidalink.ui.dashboard.refund.medicine.MedicineFragment
import com.alsafen.vidalink.utils.androidutils.executeDelayed
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog
import com.alsafen.vidalink.utils.customViews.GenericConfirmDeclineDialog
import org.koin.android.ext.android.inject

class RequestRefundActivity : NewBaseActivity<RequestRefundContract.View, RequestRefundContract.Presenter, ActivityRequestRefundBinding>(),
    RequestRefundContract.View, RequestRefundContract.Listener {

    private val mPresenter: RequestRefundContract.Presenter by inject()
    private lateinit var adapter: RefundViewPagerAdapter
    /**
     * Page positions are fixed by insertion order; the optional AccountFragment shifts the
     * RefundLoadingFragment from index 4 to index 5.
     */
    private val fragmentList: MutableList<Fragment> = ArrayList()
    /**
     * Set from the presenter whenever position 4 is shown, and required before the loading page is
     * told it was selected.
     */
    private var loadingSetupComplete = false

    /**
     * Both are lateinit and only assigned in checkBankStatus, so changePage at position 4 or
     * hasInvoiceImage throws if either runs before that call.
     */
    private lateinit var mBenefitInformation: BenefitInformation
    private lateinit var invoiceFragment: FileFragment

    override fun getBindingInflater(): (LayoutInflater) -> ActivityRequestRefundBinding {
        return ActivityRequestRefundBinding::inflate
    }

    override fun presenterInstance(): RequestRefundContract.Presenter {
        return mPresenter
    }

    override fun viewInstance(): RequestRefundContract.View {
        return this
    }

    override fun onInitView() {
        // The presenter is attached before initialize so that any View callbacks made during
        // initialization have a target.
        mPresenter.attach(this)
        mPresenter.initialize()

        binding.ivCloseButton.setOnClickListener {
            mPresenter.onBackPressed()
        }
    }

    override fun finishTheActivity() {
        // Returns the launching intent unchanged, with RESULT_OK.
        setResult(RESULT_OK,intent)
        finish()
    }

    /**
     * Toggles only the centered spinner, while setLoading also covers the screen with both
     * background views; INVISIBLE keeps the views' layout space.
     */
    override fun onLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.iLoadingCenter.pbLoadingField.visibility = View.VISIBLE
        } else {
            binding.iLoadingCenter.pbLoadingField.visibility = View.INVISIBLE
        }
    }

    override fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.vBackground.visibility = View.VISIBLE
            binding.vBackgroundWhite.visibility = View.VISIBLE
            binding.pbLoadingField.visibility = View.VISIBLE
        } else {
            binding.vBackground.visibility = View.INVISIBLE
            binding.vBackgroundWhite.visibility = View.INVISIBLE
            binding.pbLoadingField.visibility = View.INVISIBLE
        }
    }

    /**
     * Clones the root's current constraints and re-anchors only the progress bar's end to the
     * start of the next step icon, so the bar grows up to that step, then marks that step as
     * current and the previous one as done.
     */
    private fun setProgress(stepNext: ImageView, stepPrevious: ImageView) {
        val constraintSet = ConstraintSet()

        constraintSet.clone(binding.clRoot)

        constraintSet.connect(binding.vProgress.id, ConstraintSet.END, stepNext.id, ConstraintSet.START)
        constraintSet.applyTo(binding.clRoot)

        stepNext.setImageResource(R.drawable.ic_step_current)
        stepPrevious.setImageResource(R.drawable.ic_step_done)
    }

    override fun checkBankStatus(data: BenefitInformation) {
        mBenefitInformation = data
        createFragmentList()
    }

    /**
     * With bank details the pages are 0 medicine, 1 benefited, 2 invoice, 3 prescription, 4
     * account and 5 loading, six in all; without them there are five pages and loading is at 4.
     */
    private fun createFragmentList() {
        // The order matters: changePage relies on these positions
        fragmentList.add(MedicineFragment())
        fragmentList.add(BenefitedFragment())
        // The invoice page is kept in a field so hasInvoiceImage can query it directly.
        invoiceFragment = FileFragment.newInstance(FileFragment.Type.INVOICE)
        fragmentList.add(invoiceFragment)
        fragmentList.add(FileFragment.newInstance(FileFragment.Type.PRESCRIPTION))

        if (mBenefitInformation.hasBankDetails){
            fragmentList.add(AccountFragment())
        }

        fragmentList.add(RefundLoadingFragment())
        adapter = RefundViewPagerAdapter(supportFragmentManager, lifecycle, fragmentList)
        binding.vpRefund.adapter = adapter
        // With at most six pages, a limit of 5 on each side keeps every page created, so entered
        // data survives moving between steps.
        binding.vpRefund.offscreenPageLimit = 5
        // Swiping is off, so pages change only through currentItem assignments here or through
        // step icon clicks.
        binding.vpRefund.isUserInputEnabled = false
        binding.vpRefund.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
               executeDelayed { changePage(position) }
            }
        })
    }

    override fun nextPage(){
        // ViewPager2 clamps currentItem to the adapter range, so stepping past either end leaves
        // the page where it is.
        binding.vpRefund.currentItem = binding.vpRefund.currentItem + 1
    }

    override fun previousPage(){
        binding.vpRefund.currentItem = binding.vpRefund.currentItem - 1
    }

    /**
     * The step click handlers are reassigned on every page change. Step one always jumps straight
     * to page 0, while steps two to four pass the current index and their target to the presenter,
     * which decides whether to move.
     */
    fun changePage(position: Int){

        binding.ivStepOne.setOnClickListener {
            binding.vpRefund.currentItem = 0
        }

        when (position){
            0 -> {
                binding.gNavigation.visibility = View.VISIBLE
            }
            1 -> {
                // Positions 1 to 3 advance the progress bar to the step with the same index and
                // mark the preceding step as done.
                setProgress(binding.ivStepTwo, binding.ivStepOne)
                binding.ivStepTwo.setOnClickListener {
                    mPresenter.onSteepClicked(binding.vpRefund.currentItem,1)
                }
                binding.gNavigation.visibility = View.VISIBLE
            }
            2 -> {
                setProgress(binding.ivStepThree, binding.ivStepTwo)
                binding.ivStepThree.setOnClickListener {
                    mPresenter.onSteepClicked(binding.vpRefund.currentItem,2)
                }
                binding.gNavigation.visibility = View.VISIBLE
            }
            3 -> {
                setProgress(binding.ivStepFour, binding.ivStepThree)
                binding.ivStepFour.setOnClickListener {
                    mPresenter.onSteepClicked(binding.vpRefund.currentItem,3)
                }
                binding.gNavigation.visibility = View.VISIBLE
            }
            4 -> {


                // This runs whenever page 4 is shown, even when that page is the account step.
                loadingSetupComplete = mPresenter.setupLoadingScreen()

                // The cast below relies on index 4 holding the AccountFragment whenever bank
                // details exist.
                if (mBenefitInformation.hasBankDetails){
                    binding.gNavigation.visibility = View.VISIBLE
                    (fragmentList[position] as AccountFragment).loadListeners()
                }else{
                    binding.gNavigation.visibility = View.GONE
                }

            }
            else -> {
                // Only reached at position 5, which is the loading page in the layout with bank
                // details.
                binding.gNavigation.visibility = View.GONE
            }
        }

        // Without bank details, reaching page 4 sets the flag and notifies the loading fragment in
        // the same call. With bank details, the flag set on an earlier visit to page 4 is used
        // when page 5 is reached.
        if (fragmentList[position] is RefundLoadingFragment && loadingSetupComplete){
            (fragmentList[position] as RefundLoadingFragment).onPageSelected()
        }
    }

    override fun addLoadingFragmentInList(invoiceFiles: MutableList<String>, prescriptionFiles: List<String>, selectedCustomer: Customer?, selectedReason: Int, medicines: List<String>) {
        // Finds the loading page by type rather than by index, so it works with either layout; if
        // the list is still empty, nothing happens.
        fragmentList.firstOrNull{ it is RefundLoadingFragment }?.let { frag ->
            (frag as RefundLoadingFragment).setupData(invoiceFiles, prescriptionFiles, selectedCustomer, selectedReason, medicines)
        }
    }

    override fun showCloseConfirmationPopup() {
        // Declared before the listener so that the decline callback can dismiss the dialog once it
        // is assigned below.
        var dialog : GenericConfirmDeclineDialog? = null
        val listener = object : GenericConfirmDeclineDialog.Listener {
            override fun onGenericDialogAccept() {
                finishTheActivity()
            }

            override fun onGenericDialogDecline() {
                dialog?.dismiss()
            }
        }
        dialog = GenericConfirmDeclineDialog(this, listener, getString(R.string.really_want_to_close_you_will_to_lose_your_changes))
        dialog.show(layoutInflater)
    }

    override fun showErrorPopup() {
        // Confirming the error closes the wizard through finishTheActivity, which reports
        // RESULT_OK.
        showCustomDialog(R.string.something_unexpected_happened_please_try_again, R.string.ok, R.string.empty, {
            finishTheActivity()
        }, null)
    }

    override fun showWarningPopUp(@DrawableRes animationId: Int,
                                  @StringRes messageTitle: Int,
                                  @StringRes messageText: Int,
                                  @StringRes confirmButtonTextId: Int,
                                  @StringRes declineButtonTextId: Int,
                                  listener: ConfigurableDialog.Listener
    ) {
        // Waits until the activity is resumed before showing the dialog, so the fragment
        // transaction is not committed while the activity is paused.
        lifecycleScope.launchWhenResumed {
            val dialog = ConfigurableDialog.newInstance(
                animationId,
                messageTitle,
                R.color.grey_brown,
                messageText,
                confirmButtonTextId,
                declineButtonTextId
            )
            dialog.setListener(listener)
            dialog.show(supportFragmentManager, "ConfirmDeclineWithAnimationDialog.TAG")
        }
    }

    /**
     * The save methods are the step fragments' Listener callbacks; each one passes its data to the
     * presenter unchanged.
     */
    override fun saveMedicines(medicines: ArrayList<String>) {
       mPresenter.onMedicinesSelected(medicines)
    }

    override fun saveInvoiceFilePaths(imagesPathArray: ArrayList<String>) {
       mPresenter.onInvoiceFilesSelected(imagesPathArray)
    }

    override fun savePrescriptionFilePaths(imagesPathArray: ArrayList<String>) {
        mPresenter.onPrescriptionFilesSelected(imagesPathArray)
    }

    override fun saveBenefitedInfo(selectedCustomer: Customer?, selectedReason: Int) {
        mPresenter.onBenefitedInfoSelected(selectedCustomer, selectedReason)
    }

    override fun onLoadingStarted() {
        mPresenter.onLoadingStarted()
    }

    override fun onLoadingFailed() {
        mPresenter.onLoadingFailed()
    }

    override fun saveRefundId(refundId: Long) {
         mPresenter.onRefundCreated(refundId)
    }

    override fun uploadFinished() {
        mPresenter.onUploadFinished()
    }

    override fun showMessage(message: String) {
        showLongToast(message)
    }

    override fun onDestroy() {
        super.onDestroy()
        setResult(RESULT_OK)
    }

    override fun errorOnGetBenefit() {
        showLongToast(R.string.error_on_get_benefit)
    }

    override fun errorOnDeleteRefund() {
        showLongToast(R.string.error_on_delete_refund)
    }

    override fun hasNoInternet() {
        showLongToast(R.string.has_no_internet)
    }

    override fun closeScreen() {
        finish()
    }

    /**
     * Throws if called before checkBankStatus has created the invoice page.
     */
    override fun hasInvoiceImage(): Boolean {
        return invoiceFragment.hasImage()
    }

    override fun callRecipeSteep(desiredIndex: Int) {
        // Jumps directly to any page; out-of-range indexes are clamped by ViewPager2.
        binding.vpRefund.currentItem = desiredIndex
    }

    override fun getCurrentPageIndex(): Int {
        return binding.vpRefund.currentItem
    }

    /**
     * super is not called, so the system back action never finishes the activity by itself; the
     * presenter decides what happens, as it does for the close icon.
     */
    override fun onBackPressed() {
        mPresenter.onBackPressed()
    }

    override fun onAttachFragment(fragment: Fragment) {
        // The navigation is hidden only if the sent page is already added and visible when it
        // attaches.
        if (fragment is RequestSentFragment){
            if (fragment.isAdded && fragment.isVisible){
                binding.gNavigation.visibility = View.GONE
            }
        }
        // Every attaching step fragment gets this activity as its listener, including fragments
        // the FragmentManager recreates.
        if (fragment is RequestRefundContract.RequestRefundFragment){
            fragment.setListener(this)
        }
        super.onAttachFragment(fragment)
    }

}
