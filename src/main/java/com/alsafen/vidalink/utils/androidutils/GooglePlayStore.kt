package com.alsafen.vidalink.utils.androidutils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens store pages in the Play Store app, or in the browser when the store app is missing.
 */
object GooglePlayStore {

    private const val STORE_DETAILS_URL = "https://play.google.com/store/apps/details?id="

    /** Opens this app's own store page, e.g. to update it. */
    fun openVidalink(activity: Activity) {
        open(activity, STORE_DETAILS_URL + activity.packageName)
    }

    /**
     * Opens a store url. A web details url is first tried as a market:// link so the store app
     * handles it.
     */
    fun open(activity: Activity, url: String) {
        val marketUrl = if (url.startsWith(STORE_DETAILS_URL)) {
            "market://details?id=" + url.removePrefix(STORE_DETAILS_URL)
        } else {
            url
        }
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl)))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
