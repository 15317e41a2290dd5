/*
 * Screen where the user chooses SMS or email validation during registration or password recovery.
 * Both click handlers only forward to the Koin-injected presenter, which answers through the View
 * methods here. Those methods toggle the loading states or navigate. The email, socialId and phone
 * properties read the activity-scoped RegisterSharedViewModel, so values stored by earlier screens
 * in the same activity are visible here. The isForgotPassword navigation argument is passed
 * unchanged to whichever validation screen is chosen.
 */
package com.alsafen.vidalink.ui.register.dataValidation

import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.fragment.navArgs
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentDataValidationBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.newLogin.RegisterSharedViewModel
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.navigate
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DataValidationFragment : NewBaseFragment<DataValidationContract.View,
        DataValidationContract.Presenter,
        FragmentDataValidationBinding>(), DataValidationContract.View {

    private val mPresenter: DataValidationContract.Presenter by inject()
    /**
     * The owner is the activity, not this fragment, so this instance is shared with the other
     * screens hosted by that activity.
     */
    private val viewModel: RegisterSharedViewModel by sharedViewModel(owner = { ViewModelOwner.from(requireActivity(), requireActivity()) })
    private val args: DataValidationFragmentArgs by navArgs()

    override fun getBindingInflater(): (LayoutInflater) -> FragmentDataValidationBinding = FragmentDataValidationBinding::inflate

    override fun viewInstance(): DataValidationContract.View {
        return this
    }

    override fun presenterInstance(): DataValidationContract.Presenter {
        return mPresenter
    }

    override fun initViews() {
        // The same screen tag is sent to the view model twice and to Logger, so all three must be
        // changed together.
        viewModel.sendLogValue("tl_validacao_dados")
        viewModel.sendScreenName("tl_validacao_dados")
        Logger.setScreenName(requireActivity(),"tl_validacao_dados")

        binding.tvSmsValidation.setOnClickListener {
            mPresenter.onSmsValidationClicked()
        }

        binding.btnEmailValidation.setOnClickListener {
            mPresenter.onEmailValidationButtonClicked()
        }
    }

    override fun callSmsValidationFragment() {
        viewModel.setIsLoading(true)
        // Navigation is posted to the main looper and runs about 100 ms later. The
        // setIsLoading(false) call below runs right after posting, before that navigation happens.
        Handler(Looper.getMainLooper()).postDelayed({
            navigate(DataValidationFragmentDirections.actionDataValidationFragmentToSmsValidationFragment(args.isForgotPassword))
        }, 100)
        viewModel.setIsLoading(false)
    }

    override fun callEmailValidationFragment() {
        viewModel.setIsLoading(true)
        Handler(Looper.getMainLooper()).postDelayed({
            navigate(DataValidationFragmentDirections.actionDataValidationFragmentToEmailValidationFragment(args.isForgotPassword))
        }, 100)
        viewModel.setIsLoading(false)
    }


    override fun getProgressBar(): View = binding.pbLoading


    override fun showLoading() {
        super.showLoading()
        // Besides the base progress bar, the SMS option is disabled while this loading state is
        // shown. hideLoading re-enables it.
        binding.tvSmsValidation.isEnabled = false
    }

    override fun hideLoading() {
        binding.tvSmsValidation.isEnabled = true
        super.hideLoading()
    }

    override fun showSmsLoading() {
        // This SMS-specific state is separate from showLoading. It blocks clicks through
        // isClickable rather than isEnabled, shows pbLoading2 and empties the label.
        binding.tvSmsValidation.isClickable = false
        binding.pbLoading2.visibility = View.VISIBLE
        binding.tvSmsValidation.text = ""
    }

    override fun hideSmsLoading() {
        binding.tvSmsValidation.isClickable = true
        binding.pbLoading2.visibility = View.GONE
        // The label is restored from resources, so any text set elsewhere is overwritten.
        binding.tvSmsValidation.text = getString(R.string.label_sms_validation)
    }

    override val email: String?
        get() = viewModel.email.value

    override val socialId: String?
        get() = viewModel.socialId.value

    override val phone: String?
        get() = viewModel.phone.value
}
