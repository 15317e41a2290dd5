/*
 * Shows the intro screen and puts the View half of the intro contract on screen, while its logic
 * runs in a presenter injected with Koin. initViews attaches the fragment to the presenter. Each
 * onResume hides the shared toolbar, runs presenter init, reports the screen name and wires the
 * click listeners again, and onStop shows the toolbar again. User actions go to the presenter,
 * which calls back into the navigation, button-lock, loading and update-dialog methods here. A
 * view model owned by the activity carries state between this screen and the others in the same
 * activity.
 */
package com.alsafen.vidalink.ui.intro

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityIntroBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.ui.register.RegisterOption
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.makeLinks
import com.alsafen.vidalink.utils.androidutils.navigate
import com.alsafen.vidalink.utils.customViews.newupdate.NewUpdateDialogFragment
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class IntroFragment :
    NewBaseFragment<IntroContract.View, IntroContract.Presenter, ActivityIntroBinding>(), View.OnClickListener,
    IntroContract.View {

    private var updateDialog: NewUpdateDialogFragment? = null
    private val mPresenter: IntroContract.Presenter by inject()

    /**
     * Both the owner and the store are the hosting activity, so each fragment in that activity
     * gets this same instance, with its toolbar, resend and forgot-password state.
     */
    private val viewModel: RegisterSharedViewModel by sharedViewModel(
        owner = { ViewModelOwner.from(requireActivity(), requireActivity()) }
    )

    /**
     * Because this runs on every return to the screen, presenter init and listener setup repeat
     * each time, not only once.
     */
    override fun onResume() {
        closeKeyboard()
        super.onResume()
        viewModel.setToolbarVisible(false)
        mPresenter.init()
        viewModel.sendScreenName("boasvindas")
        loadListeners()

        // The device id is written into the label, but the label stays hidden.
        binding.tvDeviceId.visibility = View.GONE
        binding.tvDeviceId.text = getDeviceId2()
    }

    override fun onStop() {
        super.onStop()
        viewModel.setToolbarVisible(true)
    }

    private fun loadListeners() {
        binding.btnHave.setOnClickListener(this)
        // Only the "clique aqui" phrase gets a listener. It starts the new-user flow in the
        // presenter and sets the shared forgot-password flag to false first.
        binding.tvNewUserPassword.makeLinks(
            "clique aqui" to View.OnClickListener {
                mPresenter.onNewUserPasswordClicked()
                viewModel.isForgotPassword(false)
            },
        )
    }

    /**
     * Only the enter button is handled; a null view or any other id matches nothing and does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            binding.btnHave.id -> { mPresenter.onButtonClicked() }
        }
    }

    override fun showToastMessage(text: String) {
        showToast(text)
    }

    override fun getOnResend(): Boolean {
        return viewModel.resendToLogin
    }

    override fun getStringFromIdWithAdditional(message: Int, additional: String): String {
        return getString(message, additional)
    }

    override fun getStringFromId(message: Int): String {
        return getString(message)
    }

    /**
     * Returns a fixed literal, not a value read from the installed package; setVersionName shows
     * it.
     */
    override fun getVersionName(): String {
        return "5.7.0"
    }

    override fun callNewUserPasswordFragment() {
        // Opens registration with the CPF_BIRTHDATE option and the default isForgotPassword of
        // false.
        navigate(IntroFragmentDirections.actionIntroFragmentToRegisterFragment(RegisterOption.CPF_BIRTHDATE))
    }

    override fun callNewLoginFragment() {
        navigate(IntroFragmentDirections.actionIntroFragmentToNewLoginFragment())
    }

    override fun openUpdateDialog(updateType: Int) {
        // Dismisses any update dialog this fragment still has added, so at most one is shown from
        // here, under the tag "DialogNewUpdate".
        if (updateDialog != null && updateDialog!!.isAdded) {
            updateDialog!!.dismiss()
        }
        updateDialog = NewUpdateDialogFragment().newInstance(updateType)
        updateDialog!!.show(childFragmentManager, "DialogNewUpdate")
    }

    override fun lockEnterButton() {
        // Locking does two things: it dims the button to half opacity and disables its clicks;
        // unlockEnterButton undoes both.
        binding.btnHave.alpha = 0.5f
        binding.btnHave.isEnabled = false
    }

    override fun unlockEnterButton() {
        binding.btnHave.alpha = 1f
        binding.btnHave.isEnabled = true
    }

    override fun unlockEnterButtonWithDelay() {
        // Runs 200 ms later on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({
            unlockEnterButton()
        }, 200)
    }

    override fun viewInstance(): IntroContract.View {
        return this
    }

    override fun presenterInstance(): IntroContract.Presenter {
        return mPresenter
    }

    /**
     * Attaching here gives the presenter a view to call back into; the screen name is also logged.
     */
    override fun initViews() {
        mPresenter.attach(this)
        Logger.setScreenName(requireActivity(), "boasvindas")
    }

    override fun setVersionName() {
        binding.tvAppNameInfo.text = getVersionName()
    }

    /**
     * This is a function that should be overridden by child fragments to establish a context-based progress bar
     */
    override fun getProgressBar(): View = binding.pbLoading

    override fun showLoading() {
        super.showLoading()
        // Clears the enter label while loading is shown; hideLoading puts back R.string.enter.
        binding.btnHave.text = ""
    }

    override fun hideLoading() {
        super.hideLoading()
        binding.btnHave.text = getString(R.string.enter)
    }

    /**
     * Supplies the generated inflate function so the base class can build the binding.
     */
    override fun getBindingInflater(): (LayoutInflater) -> ActivityIntroBinding = ActivityIntroBinding::inflate
}
