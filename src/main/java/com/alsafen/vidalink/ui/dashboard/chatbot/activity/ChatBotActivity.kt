/*
 * Hosts a chat bot screen. It reads its settings from Intent extras, places a ChatBotFragment in
 * the container and lets ChatBotActivityPresenter decide how the toolbar and help button look. The
 * presenter calls back into the View methods here to style the toolbar, disable or wire the help
 * button, send analytics events and open NeedHelpActivity. The presenter must be attached before
 * init is called, because each presenter step runs only while its view is set.
 */
package com.alsafen.vidalink.ui.dashboard.chatbot.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alsafen.vidalink.databinding.ActivityChatBootBinding
import com.alsafen.vidalink.ui.base.newbase.activity.NewBaseActivity
import com.alsafen.vidalink.ui.dashboard.chatbot.fragment.ChatBotFragment
import com.alsafen.vidalink.ui.needHelp.NeedHelpActivity
import com.alsafen.vidalink.utils.androidutils.Logger
import org.koin.android.ext.android.inject

class ChatBotActivity :
    NewBaseActivity<ChatBotActivityContract.View, ChatBotActivityContract.Presenter, ActivityChatBootBinding>(),
    ChatBotActivityContract.View {

    /**
     * Injected by Koin; the same instance is handed to the base class through presenterInstance.
     */
    private val mPresenter: ChatBotActivityPresenter by inject()

    override fun getBindingInflater(): (android.view.LayoutInflater) -> ActivityChatBootBinding = ActivityChatBootBinding::inflate
    override fun presenterInstance(): ChatBotActivityContract.Presenter {
        return mPresenter
    }

    override fun viewInstance(): ChatBotActivityContract.View {
        return this
    }

    /**
     * Any extra may be absent: the strings then arrive as null, and the toolbar stays visible by
     * default.
     */
    override fun onInitView() {
        // Attaching before init below sets the presenter's view, so init can call back into
        // setUpToolbar and setUpHelpButton.
        mPresenter.attach(this)
        val chatBotUrl = intent.getStringExtra(EXTRA_CHAT_BOT_URL)
        val segmentId = intent.getStringExtra(EXTRA_SEGMENT_ID)
        val segmentTitle = intent.getStringExtra(EXTRA_SEGMENT_TITLE)
        val pillarColor = intent.getStringExtra(EXTRA_PILLAR_COLOR)
        val pushType = intent.getStringExtra(EXTRA_PUSH_TYPE)
        val isToolbarVisible = intent.getBooleanExtra(EXTRA_IS_TOOLBAR_VISIBLE, true)

        binding.toolbar.visibility = if (isToolbarVisible) View.VISIBLE else View.GONE

        val chatBootFragment = ChatBotFragment.newInstance(chatBotUrl, segmentId, pushType)
        supportFragmentManager.beginTransaction()
            .replace(binding.flContainer.id, chatBootFragment)
            .commit()

        mPresenter.init(segmentTitle, pillarColor)
    }

    /**
     * Greys the icon to half opacity as well as blocking clicks.
     */
    override fun disableHelpButton() {
        binding.ivHelp.isEnabled = false
        binding.ivHelp.alpha = 0.5f
    }

    /**
     * A null title or color leaves the layout's own value in place. A non-null color must be a
     * string Color.parseColor accepts, such as "#RRGGBB", or the call throws.
     */
    override fun setUpToolbar(title: String?, color: String?) {
        title?.let {
            binding.tvToolbarTitle.text = it
        }

        color?.let {
            binding.toolbar.setBackgroundColor(Color.parseColor(it))
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun setUpHelpButton(segmentTitle: String?) {
        binding.ivHelp.setOnClickListener {
            mPresenter.onNeedHelpClicked(segmentTitle)
        }
    }

    /**
     * Keys are added only for non-null values, so an event sent with no stored customer carries an
     * empty bundle.
     */
    override fun sendLog(ct: String?, cardNumber: String?, event: String) {
        val bundle = Bundle()

        ct?.let {
            bundle.putString("ct", it)
        }
        cardNumber?.let {
            bundle.putString("cardNumber", it)
        }

        Logger.logEvent(this@ChatBotActivity, event, bundle)
    }

    /**
     * The back event is logged after the default back handling has run.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        mPresenter.onBackPressed()
    }

    /**
     * The url arrives with the customer query already appended by the presenter's
     * onNeedHelpClicked.
     */
    override fun showNeedHelpActivity(screenName: String, url: String) {
        val intent = Intent(this@ChatBotActivity, NeedHelpActivity::class.java).apply {
            putExtra("EXTRA_SCREEN_NAME", screenName)
            putExtra("EXTRA_URL", url)
            putExtra("EXTRA_NEED_USER_DATA", false)
        }

        startActivity(intent)
    }

    /**
     * Keys callers use when building the Intent for this activity; each key string equals its
     * constant's name.
     */
    companion object {
        const val EXTRA_CHAT_BOT_URL = "EXTRA_CHAT_BOT_URL"
        const val EXTRA_SEGMENT_ID = "EXTRA_SEGMENT_ID"
        const val EXTRA_SEGMENT_TITLE = "EXTRA_SEGMENT_TITLE"
        const val EXTRA_IS_TOOLBAR_VISIBLE = "EXTRA_IS_TOOLBAR_VISIBLE"
        const val EXTRA_PILLAR_COLOR = "EXTRA_PILLAR_COLOR"
        const val EXTRA_PUSH_TYPE = "EXTRA_PUSH_TYPE"
    }
}
