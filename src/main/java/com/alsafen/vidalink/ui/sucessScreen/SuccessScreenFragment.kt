/*
 * Shows the device-unlocked success screen in the login flow and links it to its presenter.
 * initViews plays the success animation, logs analytics events, attaches the presenter to this
 * fragment and then calls initialize. The presenter reads the registration input through the view
 * properties, which come from the activity-shared RegisterSharedViewModel. It answers through
 * loading, error, saveSession, dashboard or backToIntro callbacks. saveSession copies the
 * in-memory VidalinkSession values into preferences.
 */
package com.alsafen.vidalink.ui.sucessScreen

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentSuccessScreenBinding
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.PreferencesUtils
import com.google.gson.Gson
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SuccessScreenFragment : NewBaseFragment<SuccessScreenContract.View,
        SuccessScreenContract.Presenter, FragmentSuccessScreenBinding>(), SuccessScreenContract.View {
    private val args: SuccessScreenFragmentArgs by navArgs()
    private val mPresenter: SuccessScreenContract.Presenter by inject()
    /**
     * sharedViewModel scopes this instance to the host activity, so it holds the values entered on
     * earlier screens of the same flow.
     */
    private val viewModel: RegisterSharedViewModel by sharedViewModel()
    /**
     * Returning null gives the base class no progress bar. Loading is shown through onLoading on
     * the button's own progress field instead.
     */
    override fun getProgressBar(): View? = null

    override fun getBindingInflater(): (LayoutInflater) -> FragmentSuccessScreenBinding {
        return FragmentSuccessScreenBinding::inflate
    }
    override fun viewInstance(): SuccessScreenContract.View = this
    override fun presenterInstance(): SuccessScreenContract.Presenter = mPresenter

    /**
     * The value comes from the navigation arguments, so the action that opens this destination
     * decides it.
     */
    override fun getIsKeepConnected(): Boolean = args.keepConnected



    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the toolbar stays hidden when the user comes back to this
        // screen.
        viewModel.setToolbarVisible(false)
    }

    override fun initViews() {
        viewModel.sendScreenName("desbloqueio_beneficio")
        binding.lavSuccess.setAnimation(R.raw.success)
        binding.lavSuccess.playAnimation()
        // attach binds this view before the initialize call below, so callbacks made during
        // initialize have a view to reach.
        mPresenter.attach(this)

        Logger.setScreenName(requireActivity(), "Login_success")
        Logger.logEvent(requireActivity(), "Login_success", null)
        Logger.logEvent(requireActivity(), "Login", null)
        binding.tvTextSuccess.text = getString(R.string.your_device_has_been_unlocked)
        mPresenter.initialize()



    }

    override fun backToIntro() {
        // With inclusive false, introFragment stays on the stack and every screen pushed after it
        // is dropped.
        findNavController().popBackStack(R.id.introFragment,false)

    }


    override fun onLoading(isLoading: Boolean) {
        // INVISIBLE rather than GONE keeps the bar's layout space, so nearby views do not shift
        // when loading toggles.
        binding.iLoadingButton.pbLoadingField.visibility = if (isLoading) View.VISIBLE else View.INVISIBLE
    }

    override fun onError(message: String) {
        showToast(message)
    }

    override fun onError(message: Int) {
        showToast(message)
    }

    override fun dashboard(homeClass: Class<out AppCompatActivity>) {
        startActivity(Intent(requireContext(), homeClass))
        // The transition override is applied right after startActivity, so it animates that
        // launch.
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        // Finishing the host activity removes the login flow, so pressing back from the home
        // screen cannot return here.
        activity?.finish()
    }

    override fun saveSession() {
        // The presenter gets the in-memory customer as it is. A null customer is not caught here,
        // and it later makes sendTags throw at its non-null assertion.
        mPresenter.saveSession(VidalinkSession.customer)

        PreferencesUtils.setBoolean(requireContext(), "hasUnlockedBenefit",true)



        // If customer or userId is null, toString stores the text "null" instead of skipping the
        // property.
        Logger.setUserProperty(requireContext(), "User_Vidalink", VidalinkSession.customer?.userId.toString())
        val sessionId: String? = VidalinkSession.sessionId
        val fcmToken: String? = VidalinkSession.fcmToken
        // Gson turns each object into a JSON string, and a null value becomes the text "null".
        val uniqueToken: String = Gson().toJson(VidalinkSession.uniqueToken)
        val customer: String = Gson().toJson(VidalinkSession.customer)
        // sessionId must be set before this runs; a null one throws here, after the presenter call
        // and the hasUnlockedBenefit flag have already been saved. The push token may not have
        // arrived (or there are no Play services): it is saved only when there is one.
        PreferencesUtils.setString(requireContext(), "sessionId", sessionId!!)
        fcmToken?.let { PreferencesUtils.setString(requireContext(), "fcmToken", it) }
        PreferencesUtils.setString(requireContext(), "KEY_ACCESS_TOKEN", uniqueToken)
        PreferencesUtils.setString(requireContext(), "customer", customer)

        sendTags()

    }

    private fun sendTags() {
        Logger.setUserProperty(requireContext(), "User_company", VidalinkSession.customer?.customerId?.id)
        // isHolder is stored as the string "true" or "false". The non-null assertion throws if no
        // customer is in the session.
        if (VidalinkSession.customer!!.isHolder) {
            Logger.setUserProperty(requireContext(), "User_cardholder", "true")
        } else {
            Logger.setUserProperty(requireContext(), "User_cardholder", "false")
        }
    }

    override fun errorOnGetUser() {
        showToast(R.string.error_on_get_user)
    }

    override val socialId: String
        get() = viewModel.socialId.value ?: ""

    override val email: String
        get() = viewModel.email.value ?: ""

    override val phone: String
        get() = viewModel.phone.value ?: ""

    override val password: String
        get() = viewModel.password.value ?: ""
    override fun needToAcceptTerm(): Boolean? = viewModel.isPrivacyPolicyAccepted.value

    override val term: Term?
        get() = viewModel.term


}
