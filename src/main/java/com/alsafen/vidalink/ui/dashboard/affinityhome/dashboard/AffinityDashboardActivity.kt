/*
 * Hosts the affinity dashboard by putting an AffinityDashboardFragment, built from the optional
 * "url" extra, into the flAffinityDashAct container. Back presses, activity results, permission
 * results, company position and fragment-change requests are all passed on to that fragment. Any
 * attached fragment that implements DashboardContract.DashboardFragment gets this activity as its
 * callback, so its changeFragment calls come back here and go on to the dashboard fragment's
 * changeFragment2.
 */
package com.alsafen.vidalink.ui.dashboard.affinityhome.dashboard

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

import com.alsafen.vidalink.R
import com.alsafen.vidalink.ui.dashboard.DashboardContract

class AffinityDashboardActivity : AppCompatActivity(), DashboardContract.Fragments {
    /**
     * Assigned in onCreate; any forwarding method called before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mAffinityDashboardFragment: AffinityDashboardFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_affinity_dashboard)

        // Null when the intent has no extras or no "url" key; the fragment receives it as is.
        val url = intent?.extras?.getString("url")
        // Runs on every creation, including recreation, so a new fragment always replaces whatever
        // is in the container.
        mAffinityDashboardFragment = AffinityDashboardFragment.newInstance(url)
        supportFragmentManager.beginTransaction().replace(
            R.id.flAffinityDashAct,
            mAffinityDashboardFragment
        ).commit()
    }

    override fun onBackPressed() {
        // super is not called, so the fragment alone decides whether the activity finishes.
        mAffinityDashboardFragment.onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        mAffinityDashboardFragment.onActivityResultCustom(requestCode, resultCode, data)
    }

    fun getCompanyPosition(): Int {
        return mAffinityDashboardFragment.getCompanyPosition()
    }

    fun setCompanyPosition(position: Int) {
        mAffinityDashboardFragment.setCompanyPosition(position)
    }

    fun getIsPopBackstack(): Boolean {
        return mAffinityDashboardFragment.getIsPopBackstack()
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        if (fragment is DashboardContract.DashboardFragment) fragment.setDashboardCallback(this)
    }

    override fun changeFragment(tag: String, bundle: Bundle?) {
        mAffinityDashboardFragment.changeFragment2(tag, bundle)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        mAffinityDashboardFragment.onRequestPermissionsResult2(
            requestCode,
            permissions,
            grantResults
        )
    }

    override fun loadingDashboard(onLoading: Boolean) {
    }
}
