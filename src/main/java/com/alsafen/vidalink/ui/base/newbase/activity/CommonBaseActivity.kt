/*
 * A base activity with shared screen helpers: toasts, network and location checks, animated start
 * and finish, status bar colouring, a confirmation popup and a permission check. The toast helpers
 * share one mToast field: each new toast cancels the previous one, and onDestroy cancels whatever
 * is left. Subclasses must implement onInitView.
 */
package com.alsafen.vidalink.ui.base.newbase.activity

import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.view.Gravity
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.alsafen.vidalink.R
import com.alsafen.vidalink.utils.androidutils.InternetUtils
import com.alsafen.vidalink.utils.androidutils.MyCustomAnimationUtils
import com.alsafen.vidalink.utils.androidutils.MySlideActivityAnimation
import com.alsafen.vidalink.utils.customViews.base.CommonBaseUtils

abstract class CommonBaseActivity : AppCompatActivity() {
    /**
     * Holds only the most recently shown toast, so cancel() and onDestroy can dismiss it.
     */
    private var mToast: Toast? = null

    fun showShortToast(resId: Int) {
        showShortToast(getString(resId))
    }

    fun showShortToast(text: String?) {
        showToast(text, Toast.LENGTH_SHORT)
    }

    fun showLongToast(resId: Int) {
        showLongToast(getString(resId))
    }

    fun showLongToast(text: String?) {
        showToast(text, Toast.LENGTH_LONG)
    }

    open fun showToast(text: String?, length: Int) {
        // A null text shows nothing and leaves any current toast on screen.
        if (text != null) {
            // Cancelling first makes quick successive calls replace the visible toast instead of
            // queueing behind it.
            cancel()
            mToast = Toast.makeText(this, text, length)
            mToast?.setGravity(Gravity.CENTER, 0, 0)
            mToast?.show()
        }
    }

    open fun cancel() {
        mToast?.cancel()
    }

    fun isNetworkAvailable(): Boolean {
        return InternetUtils.isNetworkAvailable(this)
    }

    /**
     * verifyLocationIsTurnOn is added for checking if GPS/Network is switched on or not
     */
    fun verifyLocationIsTurnOn(): Boolean {
        val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
        var gps_enabled = false
        var network_enabled = false
        // Each provider is checked on its own, and a thrown exception leaves that flag false. For
        // example, GPS off and network on gives false || true, so the method returns true.
        try {
            gps_enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        } catch (ex: java.lang.Exception) {
        }
        try {
            network_enabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        } catch (ex: java.lang.Exception) {
        }
        return gps_enabled || network_enabled
    }

    /**
     * @param intent
     * @param requestCode
     * @param mySlideActivityAnimation start activity for result with custom animation
     */
    protected fun startActivityForResult(
        intent: Intent?,
        requestCode: Int,
        mySlideActivityAnimation: MySlideActivityAnimation?
    ) {
        // A null intent launches nothing, but the animation call below still runs.
        if (intent != null) {
            startActivityForResult(intent, requestCode)
        }
        MyCustomAnimationUtils.putAnimationOnActivity(this, mySlideActivityAnimation)
    }

    /**
     * @param mySlideActivityAnimation finish activity with custom animation
     */
    open fun finish(mySlideActivityAnimation: MySlideActivityAnimation) {
        finish()
        MyCustomAnimationUtils.putAnimationOnActivity(this, mySlideActivityAnimation)
    }



    protected fun changeStatusBarColor() {
        window.also {
            it.run {
                clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                // The translucent flag is cleared and system bar backgrounds are enabled so that
                // the statusBarColor set here takes effect.
                statusBarColor = ContextCompat.getColor(this@CommonBaseActivity, R.color.life_color)
            }
        }
    }

    protected fun changeStatusBarColor(color: Int) {
        window.also {
            it.run {
                // Unlike the overload above, this one does not clear FLAG_TRANSLUCENT_STATUS.
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = color
            }
        }
    }

    abstract fun onInitView()

    fun showConfirmPopUp(
        @StringRes msgId: Int,
        listener: CommonBaseUtils.DialogLocationListener? = null,
        isCancelable: Boolean,
    ) {
        CommonBaseUtils.showDialogConfirm(
            msgId,
            this,
            layoutInflater,
            isCancelable,
            object : CommonBaseUtils.DialogLocationListener {
                override fun onConfirmDialog() {
                    listener?.onConfirmDialog()
                }
            }
        )
    }

    open fun hasPermissions(permissions: List<String?>): Boolean {
        var allGranted = true
        // An empty list returns true. Otherwise every entry is checked and any denied one makes
        // the result false. For example, camera granted and location denied gives false.
        if (permissions.isNotEmpty()) {
            for (permission in permissions) {
                if (ActivityCompat.checkSelfPermission(
                        this,
                        permission!!
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    allGranted = false
                }
            }
        }
        return allGranted
    }

    override fun onDestroy() {
        // Cancels the last toast so it does not stay on screen after the activity is destroyed.
        mToast?.cancel()
        super.onDestroy()
    }
}
