/*
 * Hosts the internal evaluation dialog, acting as the View for the injected presenter and as the
 * Listener of every step screen it creates. Step screens are swapped into the flRootIE container
 * through the activity's fragment manager, all under one shared tag. Each step gets this fragment
 * as its listener, so its close and next-step events reach the presenter. Closing fades the shadow
 * overlay and then notifies the host listener given through setListener. Answers live in an
 * activity-scoped view model that clearData wipes.
 */
package com.alsafen.vidalink.ui.dashboard.internalevaluation.main

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentMainInternalEvaluationBinding
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationBody
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.askifwantevaluation.AskIfWantEvaluationFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.contactevaluation.ContactEvaluationFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.starsevaluation.StarsEvaluationFragment
import com.alsafen.vidalink.ui.dashboard.internalevaluation.timeofdayevaluation.TimeOfDayEvaluationFragment
import com.alsafen.vidalink.utils.androidutils.DeviceInfoUtils
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.bumptech.glide.Glide

import org.koin.android.ext.android.inject

class MainInternalEvaluationFragment :
    NewBaseFragment<MainInternalEvaluationContract.View, MainInternalEvaluationContract.Presenter, FragmentMainInternalEvaluationBinding>(),
    MainInternalEvaluationContract.View,
    MainInternalEvaluationContract.Listener,
    View.OnClickListener {

    /**
     * Host to notify on close or failure; while it is null, close and error notices are dropped.
     */
    private var mListener: MainInternalEvaluationContract.Listener? = null
    private val mPresenter: MainInternalEvaluationContract.Presenter by inject()
    private lateinit var askIfWantEvaluation: AskIfWantEvaluationFragment

    override fun viewInstance(): MainInternalEvaluationContract.View = this
    override fun presenterInstance(): MainInternalEvaluationContract.Presenter = mPresenter
    override fun getBindingInflater(): (LayoutInflater) -> FragmentMainInternalEvaluationBinding {
        return FragmentMainInternalEvaluationBinding::inflate
    }

    /**
     * The shadow overlay slides in over 450 ms and, like the close icon, sends its clicks to
     * onClick, so tapping outside the content also closes.
     */
    override fun initViews() {
        binding.vShadowInternalEvaluation.also {
            MyAnimationUtils.translateShow(it, context, duration = 450L)
            it.setOnClickListener(this)
        }
        binding.ivClose.setOnClickListener(this)
    }


    /**
     * The first step is placed without animation and committed allowing state loss, so it does not
     * throw after the activity has saved its state; later steps go through
     * replaceFragmentWithAnimation.
     */
    override fun showAskIfWantToEvaluation() {
        askIfWantEvaluation = AskIfWantEvaluationFragment.newInstance()
        askIfWantEvaluation.setListener(this)
        activity?.supportFragmentManager?.beginTransaction()
            ?.replace(binding.flRootIE.id, askIfWantEvaluation, LAST_TAG_OPENED)
            ?.commitAllowingStateLoss()
    }

    fun setListener(listener: MainInternalEvaluationContract.Listener) {
        mListener = listener
    }

    /**
     * Step screens call this, and the motive and log flag go to the presenter unchanged.
     */
    override fun onCloseDialogClicked(motive: String?, registerClosedLog: Boolean) =
        mPresenter.onCloseDialogClicked(motive, registerClosedLog)

    override fun onContinueToNextSteepEvaluation(steep: Int) {
        mPresenter.callNextSteep(steep)
    }

    override fun showStars() {
        val starsEvaluationFragment = StarsEvaluationFragment.newInstance()
        starsEvaluationFragment.setListener(this)
        replaceFragmentWithAnimation(starsEvaluationFragment)
    }

    /**
     * The host is told only after a 300 ms delay matching the fade, so the overlay finishes
     * disappearing before the host acts on the close.
     */
    override fun closeDialog() {
        binding.vShadowInternalEvaluation.also {
            MyAnimationUtils.fadeOut(it, 300L)
        }

        Handler(Looper.getMainLooper()).postDelayed({
            mListener?.onCloseDialogClicked()
        }, 300L)

    }

    /**
     * Notifies the host at once, without the fade, then asks it to show a try-again-later message.
     */
    override fun showErrorMessageAndCloseDialog() {
        mListener?.onCloseDialogClicked()
        mListener?.showLifeErrorPopUp(R.string.sorry_try_agin_later)
    }

    override fun sendLogToCloseOut() {
        mPresenter.onCloseDialogClicked()
    }

    /**
     * Logs the avaliacao_open event with the social id under the cpf key; a null id logs the event
     * with an empty bundle, and nothing is logged while detached from an activity.
     */
    override fun setOpenEvaluationLogEvent(socialId: String?) {
        val params: Bundle = Bundle()
        socialId?.let {
            params.putString("cpf", socialId)
        }
        activity?.let {
            Logger.logEvent(
                it,
                "avaliacao_open",
                params
            )
        }
    }

    /**
     * Animations slide right to left going forward and left to right on pop; plain commit is used
     * here, which throws if called after the activity saved its state.
     */
    private fun replaceFragmentWithAnimation(fragment: Fragment) {
        activity?.supportFragmentManager?.beginTransaction()?.let {
            it.setCustomAnimations(
                R.anim.enter_from_right,
                R.anim.exit_to_left,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            it.replace(binding.flRootIE.id, fragment, LAST_TAG_OPENED)
            it.commit()
        }
    }

    /**
     * Because every step is added under LAST_TAG_OPENED, the lookup finds the step placed last and
     * makes it visible again; nothing happens if none is found.
     */
    override fun showAgain() {
        activity?.let {
            val createAccountFragment =
                it.supportFragmentManager.findFragmentByTag(LAST_TAG_OPENED)

            if (createAccountFragment != null) {
                it.supportFragmentManager.beginTransaction()
                    .show(createAccountFragment)
                    .commitAllowingStateLoss()
            }
        }
    }

    override fun changeMainIcon(iconId: Int) {
        Glide
            .with(this)
            .load(iconId)
            .into(binding.ivStar)
    }

    override fun hideFieldsToFinalScreen() {
        binding.flRootIE.visibility = View.GONE
    }

    /**
     * The final panel stays for 3000 ms before closeDialog starts its 300 ms fade, so the host is
     * notified about 3300 ms after this call.
     */
    override fun showFinalScreenEvaluation() {
        binding.clFinal.visibility = View.VISIBLE

        Handler(Looper.getMainLooper()).postDelayed({
            closeDialog()
        }, 3000)
    }

    override fun showContactScreen() {
        val contactEvaluation = ContactEvaluationFragment.newInstance()
        contactEvaluation.setListener(this)
        replaceFragmentWithAnimation(contactEvaluation)
    }

    override fun showTimeOfDayScreen() {
        val timeOfDaySteep = TimeOfDayEvaluationFragment.newInstance()
        timeOfDaySteep.setListener(this)
        replaceFragmentWithAnimation(timeOfDaySteep)
    }

    override fun changeFinalScreenInformationToBadEvaluation() {
        binding.tvFinalSubTitle.text = getString(R.string.we_will_make_better)
    }

    override fun changeFinalScreenInformationToContact(name: String) {
        binding.tvFinalTitle.text = getString(R.string.agreed_with_name, name)
        binding.tvFinalSubTitle.text = getString(R.string.in_48_hours_contact)
    }

    /**
     * Only the close icon and the shadow overlay are handled, both with default close arguments;
     * clicks from any other view do nothing.
     */
    override fun onClick(v: View?) {
        if (v?.id == binding.ivClose.id ||
            v?.id == binding.vShadowInternalEvaluation.id
        ) {
            mPresenter.onCloseDialogClicked()
        }
    }

    /**
     * Uses the current time in milliseconds as decimal text, so two calls within the same
     * millisecond return the same value.
     */
    override fun generateHashToSend(): String = System.currentTimeMillis().toString()

    override fun getDevice(): String {
        return DeviceInfoUtils.getDeviceName()
    }

    override fun getStartedRule(): String? {
        return arguments?.getString(ARG_STARTED_RULE)
    }

    /**
     * Scoped to the activity, so any caller using the same activity gets the same instance;
     * returns null while detached.
     */
    override fun getInternalEvaluationBody(): InternalEvaluationBody? {
        return activity?.let {
            ViewModelProvider(it).get(InternalEvaluationBody::class.java)
        }
    }

    /**
     * Clearing the store drops every ViewModel the activity holds, not only the evaluation body.
     */
    override fun clearData() {
        // The activity's viewModelStore can only be reached while the fragment is attached.
        if (isAdded) {
            activity?.viewModelStore?.clear()
        }
    }

    override fun getAppVersion(): String {
        return "5.7.0"
    }

    override fun getProgressBar(): View? {
        return null
    }

    override fun showLifeErrorPopUp(msgIg: Int) {
    }


    companion object {
        const val TAG = "MainInternalEvaluationFragment"
        const val LAST_TAG_OPENED = "LAST_TAG_OPENED"

        /**
         * Stores the rule in the arguments, which Android keeps across recreation, so
         * getStartedRule can read it back.
         */
        @JvmStatic
        fun newInstance(ruleTypeToOpenInternalEvaluation: String) =
            MainInternalEvaluationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_STARTED_RULE, ruleTypeToOpenInternalEvaluation)
                }
            }
    }


}
