/*
 * Implements the delivery view as a fragment whose presenter is injected by Koin. initViews starts
 * the presenter, which hands over a mutable message list. The adapter wraps that same list, so
 * later updates only notify rows by index. Answer buttons appear in flAnswer and report option
 * clicks back to the presenter. The first-time dialog, returns from the prescriptions and chat
 * screens, and the start URL in the arguments all feed back into the presenter.
 */
package com.alsafen.vidalink.ui.dashboard.delivery

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentDeliveryBinding
import com.alsafen.vidalink.model.domain.delivery.DeliveryMessage
import com.alsafen.vidalink.model.domain.delivery.DeliveryOptions
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.delivery.chat.DeliveryChatActivity
import com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat.DeliveryAdapter
import com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat.answer.AnswerButtonFragment
import com.alsafen.vidalink.ui.dashboard.delivery.deliveryChat.answer.AnswerButtonsDeliveryAdapter
import com.alsafen.vidalink.ui.recipes.recipesList.PrescriptionsActivity
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import com.alsafen.vidalink.utils.androidutils.MySlideActivityAnimation
import com.alsafen.vidalink.utils.customViews.FirstTimeDeliveryDialog
import org.koin.android.ext.android.inject

/**
 * Bundle key for the start URL. It is read by getUrlToInitialize and overwritten by
 * cleanUrlToInitialize.
 */
const val ARG_URL_TO_INITIALIZE_CHATBOT = "ARG_URL"

class DeliveryFragment :
    NewBaseFragment<DeliveryContract.View, DeliveryContract.Presenter, FragmentDeliveryBinding>(),
    DeliveryContract.View, AnswerButtonsDeliveryAdapter.Listener, FirstTimeDeliveryDialog.Listener {

    companion object {

        /**
         * Only these two codes are forwarded from onActivityResult, whatever the result code.
         */
        const val REQUEST_CODE_RECIPES_SCREEN = 1001
        const val REQUEST_CODE_CHAT_OPTIONS = 1002

        fun newInstance(urlToInitLandBot: String?): DeliveryFragment {
            val fragment = DeliveryFragment()
            val bundle = Bundle()
            bundle.putString(ARG_URL_TO_INITIALIZE_CHATBOT, urlToInitLandBot)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Stays null until initializeList runs, and every use goes through a safe call, so earlier
     * notifications do nothing.
     */
    private var mDeliveryAdapter: DeliveryAdapter? = null

    override fun viewInstance(): DeliveryContract.View = this

    /**
     * Resolved lazily by Koin on first access.
     */
    val mPresenter: DeliveryContract.Presenter by inject()

    override fun presenterInstance() = mPresenter

    override fun getBindingInflater(): (LayoutInflater) -> FragmentDeliveryBinding =
        FragmentDeliveryBinding::inflate

    /**
     * onInit runs before the access log is registered, so the presenter starts its flow first.
     */
    override fun initViews() {
        mPresenter.onInit()
        mPresenter.registerAccessLogToInternalEvaluate()
    }

    /**
     * May be called off the main thread, so the work is posted to the UI thread. It does nothing
     * once the fragment is detached and activity is null. For messageIndex 3, rows 2 and 3 are
     * refreshed, then the list scrolls to the end.
     */
    override fun addMessage(messageIndex: Int) {
        activity?.runOnUiThread {
            if (messageIndex > 0) {
                mDeliveryAdapter?.notifyItemChanged(messageIndex - 1)
            }
            mDeliveryAdapter?.notifyItemChanged(messageIndex)
            scrollChatToBottom()
        }
    }

    override fun updateMessageByPosition(messageIndex: Int) {
        activity?.runOnUiThread {
            mDeliveryAdapter?.notifyItemChanged(messageIndex)
            scrollChatToBottom()
        }
    }

    override fun initializeList(messages: MutableList<DeliveryMessage>) {
        mDeliveryAdapter = DeliveryAdapter(messages)
        // A zero change duration lets notifyItemChanged repaint rows without the default
        // cross-fade.
        binding.rvMessages.itemAnimator?.changeDuration = 0
        binding.rvMessages.adapter = mDeliveryAdapter
    }

    override fun onOptionDeliveryClicked(options: DeliveryOptions) {
        mPresenter.onOptionDeliveryClicked(options)
    }

    /**
     * commitAllowingStateLoss lets this run even after state is saved. The commit is asynchronous,
     * so setListener below still runs before the transaction executes.
     */
    override fun showAnswerButtons(deliveryMessage: DeliveryMessage) {
        val fragment = AnswerButtonFragment.newInstance(deliveryMessage)
        activity?.supportFragmentManager?.beginTransaction()?.replace(
            binding.flAnswer.id,
            fragment
        )?.commitAllowingStateLoss()
        fragment.setListener(this)
        MyAnimationUtils.translateShow(binding.flAnswer, context)
    }

    private fun scrollChatToBottom() {
        mDeliveryAdapter?.let { binding.rvMessages.smoothScrollToPosition(it.itemCount - 1) }
    }

    /**
     * The pop-up stays up for 3000 ms, then hides, and the activity finishes 250 ms later, about
     * 3250 ms after it appears.
     */
    override fun showLifeMessagePopUp(msgId: Int) {
        binding.includeLifePopUp.tvMessage.text = getString(msgId)
        MyAnimationUtils.translateShow(binding.includeLifePopUp.vShadow, context)
        MyAnimationUtils.downShowView(binding.includeLifePopUp.mcvLifePopUp, context)

        // Hide the pop-up after a while and close the screen once the hide animation is done
        Handler(Looper.getMainLooper()).postDelayed({
            MyAnimationUtils.fadeOut(binding.includeLifePopUp.vShadow)
            MyAnimationUtils.upHideView(binding.includeLifePopUp.mcvLifePopUp, context)
            Handler(Looper.getMainLooper()).postDelayed({
                activity?.finish()
            }, 250)
        }, 3000)

    }

    override fun hideChatList() {
        binding.rvMessages.visibility = View.GONE
    }

    override fun showFirstTimePopUp() {
        // The dialog is shown only while the fragment has a context.
        context?.let { FirstTimeDeliveryDialog(it, this).show(layoutInflater) }
    }

    /**
     * Closing the first-time pop-up restarts the presenter's init flow.
     */
    override fun onClosePopUp() {
        mPresenter.onInit()
    }

    override fun openDeliveryChatBot(options: DeliveryOptions) {
        val intent = Intent(context, DeliveryChatActivity::class.java)
        intent.putExtra("EXTRA_OPTION", options)
        startActivity(intent, MySlideActivityAnimation.TRANSLATE_LEFT)
    }

    /**
     * Wraps the URL in DeliveryOptions with the refill title. The chat screen's return comes back
     * through onActivityResult as REQUEST_CODE_CHAT_OPTIONS.
     */
    override fun openDeliveryChatBotForResult(url: String) {
        val intent = Intent(context, DeliveryChatActivity::class.java)
        intent.putExtra(
            "EXTRA_OPTION",
            DeliveryOptions(
                getString(R.string.refill),
                url = url
            )
        )
        startActivityForResult(intent, REQUEST_CODE_CHAT_OPTIONS, MySlideActivityAnimation.TRANSLATE_LEFT)
    }

    override fun openPrescription() {
        val intent = Intent(context, PrescriptionsActivity::class.java)
        // Asks the prescriptions screen to open in add-new mode. Its return arrives as
        // REQUEST_CODE_RECIPES_SCREEN.
        intent.putExtra("EXTRA_IS_ADD_NEW_RECIPE", true)
        startActivityForResult(intent, REQUEST_CODE_RECIPES_SCREEN)
    }

    /**
     * resultCode and data are ignored; the presenter decides from the request code alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_RECIPES_SCREEN || requestCode == REQUEST_CODE_CHAT_OPTIONS) {
            mPresenter.onActivityResult(requestCode)
        }
    }

    override fun hideAnswer() {
        binding.flAnswer.visibility = View.GONE
    }

    /**
     * Returns null when there are no arguments or no key, and an empty string after
     * cleanUrlToInitialize has run.
     */
    override fun getUrlToInitialize(): String? {
        return arguments?.getString(ARG_URL_TO_INITIALIZE_CHATBOT)
    }

    /**
     * Writes an empty string instead of removing the key, so later reads give "" rather than null.
     */
    override fun cleanUrlToInitialize() {
        arguments?.putString(ARG_URL_TO_INITIALIZE_CHATBOT, "")
    }

    override fun closeScreen() {
        activity?.finish()
    }

    override fun getProgressBar(): View? {
        return null
    }
}
