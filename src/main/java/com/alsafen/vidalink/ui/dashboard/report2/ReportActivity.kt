/*
 * Hosts ReportFragment2 in flContent. The container is checked first, so when the activity is
 * recreated with its fragments restored, a second copy of the statement is not stacked on the
 * first.
 */
package com.alsafen.vidalink.ui.dashboard.report2

import android.view.LayoutInflater
import com.alsafen.vidalink.databinding.ActivityReportBinding
import com.alsafen.vidalink.ui.base.BindingBaseActivity

/** The benefit statement on its own screen, opened from a prescription's details. */
class ReportActivity : BindingBaseActivity<ActivityReportBinding>() {

    override fun getBindingInflater(): (LayoutInflater) -> ActivityReportBinding = ActivityReportBinding::inflate

    override fun onInitView() {
        if (supportFragmentManager.findFragmentById(binding.flContent.id) == null) {
            supportFragmentManager.beginTransaction().replace(binding.flContent.id, ReportFragment2()).commit()
        }
    }
}
