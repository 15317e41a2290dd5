/*
 * Acts as the view for NeedHelpPresenter. newInstance stores the launch values in the arguments
 * bundle, and the getters below read them back. initViews starts the presenter, which pulls those
 * values, builds the final URL and calls showScreen. showScreen puts a GenericChatBotFragment into
 * flNeedHelp of the host activity, and that fragment's close callback finishes the activity.
 */
package com.alsafen.vidalink.ui.needHelp

import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ProgressBar
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.FragmentNeedHelpBinding
import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment
import com.alsafen.vidalink.ui.dashboard.genericchatbot.GenericChatBotFragment
import com.alsafen.vidalink.utils.androidutils.Logger
import com.alsafen.vidalink.utils.androidutils.MySlideActivityAnimation
import org.koin.android.ext.android.inject

const val ARG_NEED_USER_DATA = "ARG_NEED_USER_DATA"
const val ARG_SCREEN_NAME = "ARG_SCREEN_NAME"
const val ARG_URL = "ARG_URL"

class NeedHelpFragment : NewBaseFragment<NeedHelpView, NeedHelpPresenter, FragmentNeedHelpBinding>(), NeedHelpView {
    private val mPresenter : NeedHelpPresenter by inject()

    companion object {
        // A null url is stored as null, so the presenter later shows a connection error and closes
        // the screen.
        fun newInstance(url: String? = null, screenName:String? = null,needUserData:Boolean = false) =
            NeedHelpFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                    putString(ARG_SCREEN_NAME, screenName)
                    putBoolean(ARG_NEED_USER_DATA, needUserData)
                }
            }
    }

    /**
     * Returning null means this screen has no progress bar.
     */
    override fun getProgressBar(): ProgressBar? { return null}

    override fun getBindingInflater(): (LayoutInflater) -> FragmentNeedHelpBinding =
        FragmentNeedHelpBinding::inflate

    override fun viewInstance(): NeedHelpView {
        return this
    }

    override fun presenterInstance(): NeedHelpPresenter {
        return mPresenter
    }

    override fun initViews() {
       mPresenter.init()
    }

    override fun getUrl(): String? {
      return arguments?.getString(ARG_URL)
    }

    override fun showScreen(url: String) {
        val fragment = GenericChatBotFragment.newInstance(url,false,false,true,true)
        fragment.setNeedHelpListener(object : GenericChatBotFragment.NeedHelpListener{
            override fun onCloseClicked() {
               //fecha a Activity
                finish(MySlideActivityAnimation.TRANSLATE_RIGHT)
            }
        })
        // This uses the activity's fragment manager rather than the child manager. The safe calls
        // skip the transaction when the fragment is not attached.
        activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.flNeedHelp,fragment)?.commitAllowingStateLoss()
    }

    override fun needUserData(): Boolean? {
        // Returns null only when there is no arguments bundle, and false when the key is missing.
        return arguments?.getBoolean(ARG_NEED_USER_DATA,false)
    }

    override fun screenName(): String? {
        return arguments?.getString(ARG_SCREEN_NAME)
    }

    override fun logScreenName() {
       // Logs a fixed screen name, not the screenName argument.
       Logger.setScreenName(activity,"Ajuda")
    }
}
