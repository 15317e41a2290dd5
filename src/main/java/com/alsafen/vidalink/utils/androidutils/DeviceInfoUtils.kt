package com.alsafen.vidalink.utils.androidutils

import android.content.Context
import android.os.Build

/**
 * Device and app version details sent with logs and shown to support.
 */
@Suppress("UNUSED_PARAMETER")
class DeviceInfoUtils(context: Context) {

    companion object {
        private const val APP_VERSION_NAME = "5.7.0"

        fun getDeviceModel(): String = Build.MODEL.orEmpty()

        fun getAppVersionName(): String = APP_VERSION_NAME

        fun getSoVersionName(): String = Build.VERSION.RELEASE.orEmpty()

        /**
         * The manufacturer with its first letter in upper case, followed by the model unless the
         * model already starts with the manufacturer's name.
         */
        fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER.orEmpty()
            val model = Build.MODEL.orEmpty()
            val name = if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model"
            return name.trim().replaceFirstChar { it.uppercaseChar() }
        }
    }
}
