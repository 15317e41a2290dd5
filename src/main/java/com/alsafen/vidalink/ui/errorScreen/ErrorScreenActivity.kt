/*
 * Shows a login failure screen. On view init it logs a "Login_fail" screen name and event, fills
 * the description from the launching intent's EXTRA_MESSAGE string, and makes the OK button reopen
 * the login and register activity.
 */
package com.alsafen.vidalink.ui.errorScreen

import android.content.Intent
import android.view.LayoutInflater
import com.alsafen.vidalink.databinding.ErrorScreenBinding
import com.alsafen.vidalink.ui.base.BindingBaseActivity
import com.alsafen.vidalink.ui.newLogin.LoginAndRegisterActivity
import com.alsafen.vidalink.utils.androidutils.Logger

class ErrorScreenActivity : BindingBaseActivity<ErrorScreenBinding>(){

    override fun getBindingInflater(): (LayoutInflater) -> ErrorScreenBinding {
        return ErrorScreenBinding::inflate
    }

    companion object {
        /**
         * The stored key string is "EXTRA_KEY", not the constant's name, so senders must put their
         * message under this constant.
         */
        const val EXTRA_MESSAGE = "EXTRA_KEY"
    }

    override fun onInitView() {
        Logger.setScreenName(this, "Login_fail")
        Logger.logEvent(this, "Login_fail", null)
        setupText()

        // This local shadows the activity's intent only inside this method, so setupText, called
        // above, still reads the launching intent.
        val intent = Intent(this, LoginAndRegisterActivity::class.java).apply {
            // NEW_TASK with CLEAR_TASK drops the current task's activities, so Back after OK does
            // not return to this error screen.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }

        binding.btnOkError.setOnClickListener {
            startActivity(intent)
        }
    }


    private fun setupText() {
        binding.tvErrorDescription.text = intent.getStringExtra(EXTRA_MESSAGE)
    }
}
