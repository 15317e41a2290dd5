/*
 * Gives subclasses shared helpers for fused-provider location updates, toasts, message dialogs, a
 * network check and animated activity starts. initializeLocation must run before
 * requestUserLocation or removeLocationListener, because they read the lateinit request and
 * callback it sets. The requested updates and an immediate last-known fix both go to that one
 * callback. Toasts share one field, so a new one can cancel the old one and onDestroy can cancel
 * the last. Every dialog helper waits until the fragment is resumed and shows its dialog under the
 * same "ErrorDialogTag", but only some overloads check that tag first.
 */
package com.alsafen.vidalink.ui.base.newbase

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.alsafen.vidalink.MyApplication
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.genericDialog.GenericMessageDialogData
import com.alsafen.vidalink.utils.androidutils.InternetUtils
import com.alsafen.vidalink.utils.androidutils.MyCustomAnimationUtils
import com.alsafen.vidalink.utils.androidutils.MySlideActivityAnimation
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

open class CommonBaseFragment : Fragment() {


    /**
     * Runtime Location
     */
    private var mFusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Set only by initializeLocation; reading it earlier throws, since it is lateinit.
     */
    private lateinit var mLocationCallback: LocationCallback
    /**
     * Built by createLocationRequest, which initializeLocation calls first.
     */
    private lateinit var mLocationRequest: LocationRequest

    /**
     * TOAST
     */
    private var mToast: Toast? = null


    /**
     * LOCATION MANAGER
     */

    fun initializeLocation(callback: LocationCallback) {
        // The request is built even when no activity is attached; in that case the client stays
        // null, and later update calls on it do nothing because of the safe call.
        createLocationRequest()
        activity?.run {
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        }
        mLocationCallback = callback
    }

    private fun createLocationRequest() {
        mLocationRequest = LocationRequest.create().apply {
            // Asks for a fix about every 10000 ms and accepts them no more often than every 5000
            // ms.
            interval = 10000
            fastestInterval = 5000
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * Returns silently, without asking for the permission, when fine location is not granted;
     * `return` inside the inline `run` leaves the whole method.
     */
    fun requestUserLocation() {
        activity?.run {
            // Request location updates
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            // Updates are delivered on the main looper, so the callback runs on the UI thread.
            mFusedLocationClient?.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.getMainLooper()
            )
            // The last known fix is handed at once; fresher ones follow.
            getLastKnownLocation()?.let { mLocationCallback.onLocationResult(LocationResult.create(listOf(it))) }
        }
    }

    /**
     * Uses the same permission gate as requestUserLocation and must pass the same callback
     * instance for the updates to be removed.
     */
    fun removeLocationListener() {
        activity?.run {
            // Stop location updates
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                return
            }
            mFusedLocationClient?.removeLocationUpdates(mLocationCallback)
        }
    }

    /**
     * Returns true if either the GPS or the network provider is on. It returns false when no
     * activity is attached or when both checks throw, since caught exceptions leave the flags
     * false.
     */
    fun verifyLocationIsTurnOn(): Boolean {
        var gps_enabled = false
        var network_enabled = false

        activity?.run {
            val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager

            try {
                gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (ex: Exception) {
            }

            try {
                network_enabled = lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (ex: Exception) {
            }

        }


        return gps_enabled || network_enabled
    }


    /**
     * When MyApplication.IS_TEST is set, the message goes to a dialog instead of a toast.
     */
    open fun showToast(msgId: Int) {
        if (MyApplication.IS_TEST) {
            showCustomDialog(msgId)
        } else {
            // The previous toast is cancelled only while the fragment is added and visible;
            // otherwise the new toast is shown without cancelling the old one.
            if (isAdded && isVisible) {
                cancelToast()
            }
            mToast =
                Toast.makeText(
                    context,
                    msgId,
                    Toast.LENGTH_LONG
                )
            mToast?.show()
        }


    }

    /**
     * Unlike the resource-id overload, this one has no test-mode branch.
     */
    open fun showToast(msg: String) {
        if (isAdded && isVisible) {
            cancelToast()
        }
        mToast =
            Toast.makeText(
                context,
                msg,
                Toast.LENGTH_LONG
            )
        mToast?.show()
    }

    open fun cancelToast() {
        mToast?.cancel()
    }

    /**
     * Cancels any pending toast before the fragment is destroyed.
     */
    override fun onDestroy() {
        cancelToast()
        super.onDestroy()
    }

    /**
     * True only when the host activity exists, is neither destroyed nor finishing, and the
     * fragment is added; a null activity makes the comparison with true false.
     */
    open fun isFragmentAdded() =
        activity?.let { it ->
            it.isDestroyed.not() && it.isFinishing.not() && isAdded
        } == true

    /**
     * Must be called while attached to an activity. It scans only the enabled providers, skips
     * those with no cached fix, and returns null if none has one.
     */
    fun getLastKnownLocation(): Location? {
        val mLocationManager =
            activity?.applicationContext?.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val providers = mLocationManager.getProviders(true)
        var bestLocation: Location? = null
        for (provider in providers) {
            val lastKnown = mLocationManager.getLastKnownLocation(provider) ?: continue
            // Keep the most accurate location among the enabled providers
            if (bestLocation == null || lastKnown.accuracy < bestLocation.accuracy) {
                bestLocation = lastKnown
            }
        }
        return bestLocation
    }

    /**
     * Returns false when detached; the context check keeps requireContext from throwing.
     */
    fun isNetworkAvailable() = context?.let {
        InternetUtils.isNetworkAvailable(requireContext())
    } ?: false

    /**
     * The animation is applied even when the intent is null and nothing is started.
     */
    protected fun startActivityForResult(
        intent: Intent?,
        requestCode: Int,
        animation: MySlideActivityAnimation
    ) {
        intent?.let {
            startActivityForResult(it, requestCode)
        }
        MyCustomAnimationUtils.putAnimationOnActivity(context, animation)
    }


    /**
     * The dialog waits until the fragment is resumed. It is skipped if a dialog with the shared
     * tag is already showing, so repeated errors don't stack.
     */
    open fun showCustomDialog(msgId: Int) {
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                if (childFragmentManager.findFragmentByTag("ErrorDialogTag") == null) {
                    val cachedString = getString(msgId)
                    val cachedStringOk = getString(R.string.ok)

                    val alertDialogData = GenericMessageDialogData(
                        dialogDescription = cachedString,
                        confirmOption = cachedStringOk
                    )

                    GenericMessageDialog.newInstance(
                        alertDialogData
                    ).show(childFragmentManager, "ErrorDialogTag")
                }
            }
        }
    }

    /**
     * Has no tag check, so this dialog can appear on top of an existing one.
     */
    open fun showCustomDialog(
        msgId: Int,
        confirmButtonMsg: Int,
        dismissListener: () -> Unit
    ) {
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                val cachedString = getString(msgId)
                val cachedStringOk = getString(confirmButtonMsg)

                val alertDialogData = GenericMessageDialogData(
                    dialogDescription = cachedString,
                    confirmOption = cachedStringOk
                )

                GenericMessageDialog.newInstance(
                    alertDialogData
                ).apply {
                    setDismissListener(dismissListener)
                }.show(childFragmentManager, "ErrorDialogTag")
            }
        }
    }

    /**
     * The most general overload. The decline text defaults to R.string.empty, and each listener is
     * attached only when one is given. Like the single-argument version, it checks the shared tag
     * to avoid duplicates.
     */
    open fun showCustomDialog(
        msgId: Int,
        confirmButtonMsg: Int = R.string.ok,
        declineButtonMsgId: Int = R.string.empty,
        dismissListener: (() -> Unit)? = null,
        listener: GenericMessageDialog.Listener? = null
    ) {
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                if (childFragmentManager.findFragmentByTag("ErrorDialogTag") == null) {
                    GenericMessageDialog.newInstance(
                        GenericMessageDialogData(
                            dialogDescription = getString(msgId),
                            declineOption = getString(declineButtonMsgId),
                            confirmOption = getString(confirmButtonMsg)
                        )
                    ).apply {
                        if (dismissListener != null) {
                            setDismissListener(dismissListener)
                        }
                        if (listener != null) {
                            setListener(listener)
                        }
                    }.show(childFragmentManager, "ErrorDialogTag")
                }
            }
        }
    }

    /**
     * Shows an OK-only dialog whose button events go to the listener; it has no duplicate check.
     */
    open fun showCustomDialog(msgId: Int, listener: GenericMessageDialog.Listener) {
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                GenericMessageDialog.newInstance(
                    GenericMessageDialogData(
                        dialogDescription = getString(msgId),
                        confirmOption = getString(R.string.ok)
                    )
                ).apply {
                    setListener(listener)


                }.show(childFragmentManager, "ErrorDialogTag")
            }
        }
    }

    /**
     * Shows a confirm-only dialog with custom button text and no listener; it has no duplicate
     * check.
     */
    open fun showCustomDialog(msgId: Int, buttonMsgId: Int) {
        lifecycleScope.launchWhenResumed {
            if (isAdded) {
                GenericMessageDialog.newInstance(
                    GenericMessageDialogData(
                        dialogDescription = getString(msgId),
                        confirmOption = getString(buttonMsgId),

                    )
                )
                    .show(childFragmentManager, "ErrorDialogTag")
            }
        }
    }

    /**
     * The only helper that sets a dialog title; it has no duplicate check.
     */
    open fun showCustomDialogTitle(
        titleId: Int,
        msgId: Int,
        buttonMsgId: Int,
        listener: GenericMessageDialog.Listener
    ) {
        lifecycleScope.launchWhenResumed {
            if (isAdded) {

                GenericMessageDialog.newInstance(
                    GenericMessageDialogData(
                        dialogTitle = getString(titleId),
                        dialogDescription = getString(msgId),
                        confirmOption = getString(buttonMsgId)
                    )
                ).apply {
                    setListener(listener)
                }.show(childFragmentManager, "ErrorDialogTag")
            }
        }
    }

    /**
     * Shows a dialog with custom confirm text and a listener; it has no duplicate check.
     */
    open fun showCustomDialog(msgId: Int, buttonMsgId: Int, listener: GenericMessageDialog.Listener) {
        lifecycleScope.launchWhenResumed {
            if (isAdded) {

                GenericMessageDialog.newInstance(
                    GenericMessageDialogData(
                        dialogDescription = getString(msgId),
                        confirmOption = getString(buttonMsgId),
                    )
                ).apply {
                    setListener(listener)


                }.show(childFragmentManager, "ErrorDialogTag")
            }
        }
    }


}
