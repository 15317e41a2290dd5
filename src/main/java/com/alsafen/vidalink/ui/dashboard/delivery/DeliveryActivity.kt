/*
 * Hosts one DeliveryFragment in the flContainer frame and passes the optional EXTRA_URL string
 * extra straight to it. It also sets up the toolbar with the refill title and a back arrow.
 * Pressing back runs the default handling and then finishes with the right-slide animation.
 */
package com.alsafen.vidalink.ui.dashboard.delivery

import android.view.LayoutInflater
import com.alsafen.vidalink.R
import com.alsafen.vidalink.databinding.ActivityDeliveryBinding
import com.alsafen.vidalink.ui.base.BindingBaseActivity
import com.alsafen.vidalink.utils.androidutils.MySlideActivityAnimation

class DeliveryActivity : BindingBaseActivity<ActivityDeliveryBinding>() {

    companion object {
        const val EXTRA_URL = "EXTRA_URL"
    }

    override fun getBindingInflater(): (LayoutInflater) -> ActivityDeliveryBinding =
        ActivityDeliveryBinding::inflate

    override fun onInitView() {
        changeStatusBarColor()

        enableBackButton()

        // The extra may be absent, so a null URL can reach newInstance, which stores it as-is in
        // the fragment arguments.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.flContainer.id,
                DeliveryFragment.newInstance(intent.getStringExtra(EXTRA_URL))
            )
            .commit()
    }

    private fun enableBackButton() {
        val title = getString(R.string.refill)

        binding.toolbar.title = title
        binding.toolbar.setNavigationIcon(R.drawable.ic_vt_back)
        // The title and icon are set on the toolbar before it becomes the action bar, so the
        // up-button flags below apply to this toolbar.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onBackPressed() {
        super.onBackPressed()

        finish(MySlideActivityAnimation.TRANSLATE_RIGHT)
    }
}
