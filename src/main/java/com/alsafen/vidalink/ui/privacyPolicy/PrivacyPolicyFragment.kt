/*
 * Shows the user terms page in a WebView and lets the user accept them, acting as the View side of
 * a presenter contract. initViews attaches listeners, hides the terms group and calls
 * mPresenter.init; the presenter then calls back into methods such as setUserTerms, showLayout,
 * onLoading, saveOnViewModel and the navigation and logout methods. Term data comes from
 * navigation args, while isDashboard comes from the fragment arguments that only newInstance sets.
 * Outside the dashboard, screen names and acceptance are also sent to the shared registration view
 * model. The terms group stays hidden until the WebView finishes loading the page, and appears 500
 * ms after that.
 */
package com.alsafen.vidalink.ui.privacyPolicy

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentPrivacyPolicyBinding
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.errorScreen.ErrorScreenActivity
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.PreferencesUtils
import com.alsafen.vidalink.utils.androidutils.navigate
import com.alsafen.vidalink.utils.customViews.ConfigurableDialog
import com.alsafen.vidalink.utils.customViews.holderMustAccept.HolderMustAcceptDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PrivacyPolicyFragment :
    NewBaseFragment<PrivacyPolicyContract.View, PrivacyPolicyContract.Presenter, FragmentPrivacyPolicyBinding>(),
    PrivacyPolicyContract.View {

    /**
     * newInstance marks the instance as opened from the dashboard; instances created through
     * navigation lack this key, so isDashboard reads false for them.
     */
    companion object {
        const val EXTRA_IS_DASHBOARD = "EXTRA_IS_DASHBOARD"

        fun newInstance() = PrivacyPolicyFragment().apply {
            val bundle = Bundle()
            bundle.putBoolean(EXTRA_IS_DASHBOARD, true)
            this.arguments = bundle
        }
    }

    private val mPresenter: PrivacyPolicyContract.Presenter by inject()

    override fun viewInstance(): PrivacyPolicyContract.View = this

    override fun presenterInstance(): PrivacyPolicyContract.Presenter = mPresenter

    override fun getProgressBar(): View? = null
    override fun getBindingInflater(): (LayoutInflater) -> FragmentPrivacyPolicyBinding =
        FragmentPrivacyPolicyBinding::inflate

    /**
     * Null only when the fragment has no arguments bundle; otherwise false unless the key was set
     * to true, as newInstance does.
     */
    override val isDashboard: Boolean?
        get() = arguments?.getBoolean(EXTRA_IS_DASHBOARD, false)

    private val sharedViewModel: RegisterSharedViewModel by sharedViewModel()
    private val args: PrivacyPolicyFragmentArgs by navArgs()

    /**
     * Listeners are attached and the terms group is hidden before the presenter starts, so later
     * presenter callbacks such as showLayout can reveal it.
     */
    override fun initViews() {
        Logger.setScreenName(requireActivity(), "tl_termo")
        Logger.logEvent(requireContext(), "tl_termo_abrir", null)
        // True when isDashboard is false or null, which is the registration flow, where events
        // also go to the shared view model.
        if (this.isDashboard != true || this.isDashboard == null) {
            sharedViewModel.sendScreenName("tl_termo")
            sharedViewModel.sendLogValue("tl_termo")
        }
        loadListeners()
        binding.gPrivacyPolicy.visibility = View.GONE
        mPresenter.init()
    }

    /**
     * Called by the presenter after the user accepts; in the registration flow it records
     * acceptance before moving to data validation.
     */
    override fun saveOnViewModel() {
        Logger.logEvent(requireContext(), "termo_ct_continuar_clique", null)
        if (this.isDashboard != true || this.isDashboard == null) {
            sharedViewModel.privacyPolicyAccepted(true)
        }
        navigate(PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToDataValidationFragment())
    }

    private fun loadListeners() = with(binding) {
        btAgreeTerms.setOnClickListener { mPresenter.onAgreeTermsClicked() }

        btCancel.setOnClickListener {
            Logger.logEvent(requireContext(), "termo_bt_pensar_melhor_clique", null)
            showWarningDialog()
        }

        // The agree checkbox gates the accept button: checking it fades the button to full opacity
        // over 200 ms and enables it, and unchecking it fades it to 0.5 alpha and disables both
        // enabled and clickable.
        cbAgree.setOnCheckedChangeListener { _, isChecked ->
            Logger.logEvent(requireContext(), "termo_cx_concordo_termo_clique", null)
            btAgreeTerms.animate()
                .alpha(if (isChecked) 1f else 0.5f)
                .setDuration(200)
                .start()
            btAgreeTerms.isEnabled = isChecked
            btAgreeTerms.isClickable = isChecked
        }
        cbAgreeInfo.setOnCheckedChangeListener { _, _ ->
            Logger.logEvent(requireContext(), "termo_cx_concorda_receb_info_clique", null)
        }
    }

    /**
     * Only the decline choice reaches the presenter; the confirm callback has no action.
     */
    private fun showWarningDialog() {
        ConfigurableDialog.newInstance(
            R.raw.warning,
            R.string.warning,
            R.color.grey_brown,
            R.string.privacy_warning,
            R.string.access_app,
            R.string.dont_access_app
        )
            .apply {
                setListener(object : ConfigurableDialog.Listener {
                    override fun onDeclineClicked() = mPresenter.onDeclineWarning()
                    override fun onConfirmClicked() {}
                })
            }
            .show(childFragmentManager, "TAG")
    }

    /**
     * Clears the registration data first, then pops back to introFragment, keeping introFragment
     * itself on the stack because inclusive is false.
     */
    override fun popStackClear() {
        sharedViewModel.clearData()
        this.findNavController().popBackStack(R.id.introFragment, false)
    }

    override fun popBack() {
        this.findNavController().popBackStack()
    }

    override fun backPress() {
        requireActivity().finish()
    }

    /**
     * The included loading root and its inner layout are toggled together, so both must be visible
     * for the overlay to show.
     */
    override fun onLoading(isLoading: Boolean) {
        binding.iLoading.root.visibility = if (isLoading) View.VISIBLE else View.GONE
        binding.iLoading.clLoadingRoot.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    override fun onError(message: String) = showToast(message)

    override fun onError(message: Int) = showToast(message)

    /**
     * Shows the long toast before the presenter decides whether to pop this screen or finish the
     * activity.
     */
    override fun hasNoCostumerData() {
        showLongToast(R.string.has_no_customer_data)
        mPresenter.popOrFinish()
    }

    override fun callPhoneScreen() {
        this.findNavController()
            .navigate(PrivacyPolicyFragmentDirections.actionPrivacyPolicyFragmentToDataValidationFragment())
    }

    override val currentUserTermVersion: String?
        get() = args.termVersion

    override fun userAlreadyLogged(): Boolean = args.alreadyLogged

    override val vidalinkTerm: Term?
        get() = args.term

    /**
     * The client is set before loadUrl so that onPageFinished fires for this load; the gray
     * background and vGray stay in place while the page loads.
     */
    override fun setUserTerms(urlTerms: String) = with(binding) {

        wvTerms.webViewClient = MyWebViewClient()
        wvTerms.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.colorGray
            )
        )
        wvTerms.loadUrl(urlTerms)
        vGray.visibility = View.VISIBLE
    }

    /**
     * The message text is passed under the EXTRA_KEY extra for ErrorScreenActivity to read.
     */
    override fun holderMustAccept() {
        Intent(requireContext(), ErrorScreenActivity::class.java).apply {
            this.putExtra("EXTRA_KEY", resources.getString(R.string.holderMustAccept))
            startActivity(this)
        }
    }


    override fun showButton() {
        binding.btAgreeTerms.visibility = View.VISIBLE
    }

    override fun errorHasNoCardNumber() = showLongToast(R.string.error_has_no_card_number)

    /**
     * Hides the center spinner with INVISIBLE, which keeps its space, whereas onLoadingCenter uses
     * GONE.
     */
    override fun showLayout() {
        binding.gPrivacyPolicy.visibility = View.VISIBLE
        binding.iLoadingCenter.pbLoadingField.visibility = View.INVISIBLE
    }

    override fun onLoadingCenter(isLoading: Boolean) {
        binding.iLoadingCenter.pbLoadingField.visibility =
            if (isLoading) View.VISIBLE else View.GONE
    }

    override fun finishActivity() {
        mPresenter.popOrFinish()
    }

    /**
     * Reads a stored preference flag and returns false when it was never saved.
     */
    override fun hasUnlockedBenefit(): Boolean {
        return PreferencesUtils.getBoolean(
            requireContext(),
            "hasUnlockedBenefit",
            false
        )
    }

    override fun dialogHolderMustAccept() {

        val dialog = HolderMustAcceptDialog()

        dialog.setListener(object : HolderMustAcceptDialog.Listener {
            override fun logoutFromApp() {
                mPresenter.logoutFromApp()
            }
        })

        dialog.show(childFragmentManager, "DialogHolderMustAccept")
    }

    /**
     * With clearTop, FLAG_ACTIVITY_CLEAR_TOP brings an existing login activity in the task to the
     * top and clears the activities above it; finishActivity then asks the presenter to pop or
     * finish.
     */
    override fun logout(clearTop: Boolean) {
        val logoutIntent = Intent(requireContext(), LoginAndRegisterActivity::class.java)
        if (clearTop) {
            logoutIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        startActivity(logoutIntent)
        finishActivity()
    }

    // Shows the terms layout shortly after the page has finished loading
    inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // The callback is posted to the main looper so that showLayout changes views on the UI
            // thread, 500 ms after the page finishes loading.
            Handler(Looper.getMainLooper()).postDelayed({
                showLayout()
            }, 500)
        }
    }
}
