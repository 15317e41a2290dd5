/*
 * Declares the device and build details, such as the app version, that helpers query.
 */
package com.alsafen.vidalink.data.helper.devicehelper

interface DeviceHelperContract {
    fun getDeviceModel(): String
    fun getAppVersionName(): String
    fun getSoVersionName(): String
    fun getBuildFlavor(): String
    fun isBuildConfigDebug(): Boolean
}
