/*
 * Hosts the chat bot screen. It keeps an optional launch URL, segment and push type in its
 * arguments, gets a presenter from Koin, and forwards lifecycle and web view events to that
 * presenter. When the presenter calls verifyUrl, a GenericChatBotFragment for that URL is put into
 * the chat container, with this fragment as its listener so load events reach the presenter.
 * Loading and error state are read back from view visibilities.
 */
package com.alsafen.vidalink.ui.dashboard.chatbot.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.alsafen.vidalink.databinding.FragmentChatbotBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.genericchatbot.GenericChatBotFragment
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MyAnimationUtils
import org.koin.android.ext.android.inject

const val ARG_CHAT_BOT_URL = "ARG_CHAT_BOT_URL"
const val ARG_SEGMENT_ID = "ARG_SEGMENT_ID"
const val ARG_CHAT_PUSH_TYPE = "ARG_PUSH_TYPE"

class ChatBotFragment :
    NewBaseFragment<ChatBotContract.View, ChatBotContract.Presenter, FragmentChatbotBinding>(), ChatBotContract.View,
    GenericChatBotFragment.Listener {

    override fun viewInstance(): ChatBotContract.View = this

    override fun presenterInstance(): ChatBotContract.Presenter = mPresenter

    /**
     * Koin's inject is lazy, so the presenter is created on first access, including the call from
     * presenterInstance.
     */
    val mPresenter: ChatBotContract.Presenter by inject()

    companion object {
        fun newInstance(
            chatBotUrl: String? = null,
            segmentId: String? = null,
            pushType: String?
        ): ChatBotFragment {
            val chatBotFragment = ChatBotFragment()
            val args = Bundle()

            // Null values are not stored, so the matching getters later return null for them.
            chatBotUrl?.let {
                args.putString(ARG_CHAT_BOT_URL, it)
            }

            segmentId?.let {
                args.putString(ARG_SEGMENT_ID, it)
            }

            pushType?.let { 
                args.putString(ARG_CHAT_PUSH_TYPE, it)
            }

            chatBotFragment.arguments = args

            return chatBotFragment
        }
    }

    override fun initViews() {
        // The access log is registered before startView runs, and only here; reloadChatbot calls
        // startView alone.
        mPresenter.registerAccessLogToInternalEvaluate()
        mPresenter.startView()
    }

    override fun reloadChatbot() {
        mPresenter.startView()
    }

    override fun loadingVisibility() = binding.pbLoading.visibility

    override fun erasePushUrl() {
        // Storing null under the key makes getChatBootUrl return null from then on, while the
        // segment and push type arguments stay in place.
        arguments?.putString(ARG_CHAT_BOT_URL, null)
    }

    override fun showLoading() {
        MyAnimationUtils.translateShow(binding.pbLoading, context)
    }

    override fun needToReload() {
        mPresenter.needToReload()
    }

    override fun setChatLog() {
        activity?.let { Logger.setScreenName(it, "VidaChat") }
    }

    override fun verifyUrl(url: String) {
        val genericChatBotFragment = GenericChatBotFragment.newInstance(url)
        genericChatBotFragment.setListener(this)
        // Uses the activity's fragment manager, and each call replaces whatever is in flChat.
        // commitAllowingStateLoss lets the transaction run after the state is saved, but the
        // change can then be lost on restore.
        activity
            ?.supportFragmentManager
            ?.beginTransaction()
            ?.replace(binding.flChat.id, genericChatBotFragment)
            ?.commitAllowingStateLoss()
    }

    override fun onUrlChanged(url: String) {
        // Método obrigatório implementado para observar as mudanças de URL da WebView, mas não utilizado neste caso
    }

    override fun stopLoading() {
        MyAnimationUtils.fadeOut(binding.pbLoading)
    }

    /**
     * Gives the base class no progress bar, because this screen animates pbLoading through
     * showLoading and stopLoading.
     */
    override fun getProgressBar(): android.view.View? {
        return null
    }

    override fun verifyIfErrorImageAlreadyShowed(): Int? {
        return binding.ivErrorImage.visibility
    }

    override fun hideChatBot() {
        binding.flChat.visibility = View.GONE
    }

    override fun showWebView() {
        // Sem ação neste fragmento
    }

    /**
     * Called by the hosted GenericChatBotFragment through its listener and passed straight to the
     * presenter.
     */
    override fun onWebViewLoaded() {
        mPresenter.onWebViewLoaded()
    }

    override fun closeScreen() {
        // Closing goes through the activity's back handling rather than removing this fragment
        // directly, and it does nothing when the fragment is detached.
        activity?.onBackPressed()
    }

    override fun getChatBootUrl() = arguments?.getString(ARG_CHAT_BOT_URL)

    override fun getPushType() = arguments?.getString(ARG_CHAT_PUSH_TYPE)

    override fun getSegmentId() = arguments?.getString(ARG_SEGMENT_ID)

    override fun getScreenName(): String {
        return "ChatBotFragment"
    }


    override fun getBindingInflater(): (LayoutInflater) -> FragmentChatbotBinding =
        FragmentChatbotBinding::inflate

    override fun onResume() {
        // The base implementation runs before the presenter is notified, as Android requires
        // super.onResume to be called.
        super.onResume()
        mPresenter.onResume()
    }
}
