/*
 * Shows the privacy policy screen: it logs the screen and an event, sets the binding's toolbar as
 * action bar, then places a fresh PrivacyPolicyFragment in flPolicy.
 */
package com.alsafen.vidalink.ui.privacyPolicy

import android.view.LayoutInflater
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityPrivacyPolicyBinding
import com.alsafen.vidalink.ui.base.BindingBaseActivity
import com.alsafen.vidalink.utils.androidutils.Logger

class PrivacyPolicyActivity : BindingBaseActivity<ActivityPrivacyPolicyBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityPrivacyPolicyBinding = ActivityPrivacyPolicyBinding::inflate

    public override fun onInitView() {
        Logger.setScreenName(this, "tl_termo")
        Logger.logEvent(this, "Login_term", null)

        setSupportActionBar(binding.toolbar)

        // replace removes any fragment already in flPolicy, so a repeat call still leaves a single
        // policy fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.flPolicy, PrivacyPolicyFragment.newInstance())
            .commit()
    }

    // Back navigation is disabled on this screen.
    override fun onBackPressed() {}

}
