/*
 * Reads the help URL, screen name and user-data flag from the launching intent, then hands them to
 * a NeedHelpFragment placed in the fcChat container.
 */
package com.alsafen.vidalink.ui.needHelp

import androidx.lifecycle.Lifecycle
import com.alsafen.vidalink.R
import com.alsafen.vidalink.ui.base.BaseActivity

class NeedHelpActivity : BaseActivity() {

    companion object{
        const val EXTRA_URL = "EXTRA_URL"
        const val EXTRA_SCREEN_NAME = "EXTRA_SCREEN_NAME"
        const val EXTRA_NEED_USER_DATA = "EXTRA_NEED_USER_DATA"
    }

    override fun lifecycle(): Lifecycle {
        return lifecycle
    }

    override fun onInitView() {
        //recebo a url como extra
        val url = intent.getStringExtra(EXTRA_URL)
        val screenName = intent.getStringExtra(EXTRA_SCREEN_NAME)
        // If the extra is absent, the flag defaults to false, so no customer fields are added to
        // the URL.
        val needUserData = intent.getBooleanExtra(EXTRA_NEED_USER_DATA,false)
        val fragment = NeedHelpFragment.newInstance(url,screenName,needUserData)
        // The state-loss variant lets the commit run even after state has been saved.
        supportFragmentManager.beginTransaction().replace(R.id.fcChat,fragment).commitAllowingStateLoss()
    }

    override fun getLayoutResource(): Int {
        return R.layout.activity_need_help
    }
}
