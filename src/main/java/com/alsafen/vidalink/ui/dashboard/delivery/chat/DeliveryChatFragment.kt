/*
 * Shows a GenericChatBotFragment in flChat for the url kept in the arguments and lets an injected
 * DeliveryChatPresenter decide what happens. initViews calls onInit, which calls verifyUrl to
 * build the chat fragment. Each url the chat reports goes through onUrlChanged to the presenter,
 * which answers with openNextUrl to load it in the same chat, or with showPaymentWay, which hands
 * off to the hosting DeliveryChatActivity. reload runs onInit again with a payment status, and
 * showPopUpAndClose shows an overlay and then finishes the activity.
 */
package com.alsafen.vidalink.ui.dashboard.delivery.chat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import com.alsafen.vidalink.databinding.FragmentDeliveryChatBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.genericchatbot.GenericChatBotFragment
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils.Companion.downShowView
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils.Companion.fadeOut
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils.Companion.translateShow
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils.Companion.upHideView
import org.koin.android.ext.android.inject

const val ARG_URL = "ARG_URL"

class DeliveryChatFragment : NewBaseFragment<DeliveryChatContract.View, DeliveryChatContract.Presenter,
        FragmentDeliveryChatBinding>(),
    DeliveryChatContract.View,
    GenericChatBotFragment.Listener {

    private var mChatFragment: GenericChatBotFragment? = null

    companion object {
        /**
         * The url may be null; it is stored as is and read back by getUrl.
         */
        fun newInstance(
            url: String?
        ): DeliveryChatFragment {
            return DeliveryChatFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
        }
    }

    private val mPresenter: DeliveryChatContract.Presenter by inject()

    override fun viewInstance(): DeliveryChatContract.View {
        return this
    }

    override fun presenterInstance(): DeliveryChatContract.Presenter {
        return mPresenter
    }

    override fun getBindingInflater(): (LayoutInflater) -> FragmentDeliveryChatBinding =
        FragmentDeliveryChatBinding::inflate

    override fun getProgressBar(): View? {
        return null
    }

    override fun initViews() {
        mPresenter.onInit()
    }

    override fun getUrl(): String? {
        return arguments?.getString(ARG_URL)
    }

    override fun logTag() {
        activity?.let {
            Logger.setScreenName(it, "Delivery")
        }
    }

    /**
     * Every call, on the first load and on each reload, creates a new chat fragment and replaces
     * the old one in flChat, so the listener is set on the new instance. It goes through the
     * activity's fragment manager, not childFragmentManager.
     */
    override fun verifyUrl(url: String) {
        mChatFragment = GenericChatBotFragment.newInstance(url, true, false)
        activity?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(binding.flChat.id, mChatFragment!!)?.commit()
        mChatFragment!!.setListener(this)
    }

    /**
     * Going through the activity's back handling means the slide-right finish in
     * DeliveryChatActivity.onBackPressed applies.
     */
    override fun closeScreen() {
        activity?.onBackPressed()
    }

    override fun showPaymentWay(idPedidoNsu: Int, idAddressLegacy: Int, totalSpotPrice: Double) {
        // Payment is shown by the host, which is cast to DeliveryChatActivity, so this fragment
        // has to live in that activity.
        activity?.apply {
            (this as DeliveryChatActivity).showPayment(idPedidoNsu, idAddressLegacy, totalSpotPrice)
        }
    }

    override fun onUrlChanged(url: String) {
        mPresenter.onUrlChanged(url)
    }

    /**
     * Nothing is done when the chat page finishes loading.
     */
    override fun onWebViewLoaded() {

    }

    override fun openNextUrl(nextUrl: String) {
        // Before verifyUrl has run, mChatFragment is null and the url is dropped.
        mChatFragment?.showUrl(nextUrl)
    }

    override fun reload(status: Int) {
        mPresenter.onInit(status)
    }

    /**
     * The popup stays for 3000 ms, then animates out, and 250 ms later the activity finishes,
     * about 3.25 s after the call.
     */
    override fun showPopUpAndClose(@StringRes resId: Int) {
        activity?.runOnUiThread {
            binding.includeLifePopUp.tvMessage.text = getString(resId)
            binding.includeLifePopUp.vShadow.translateShow(context)
            binding.includeLifePopUp.mcvLifePopUp.downShowView(context)

            Handler(Looper.getMainLooper()).postDelayed({
                binding.includeLifePopUp.vShadow.fadeOut()
                binding.includeLifePopUp.mcvLifePopUp.upHideView(context)
                Handler(Looper.getMainLooper()).postDelayed({
                    // If the fragment has been detached by then, activity is null and nothing is
                    // finished.
                    activity?.finish()
                }, 250)
            }, 3000)
        }
    }
}
