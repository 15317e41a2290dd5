/*
 * Reports device model, app version and OS version from DeviceInfoUtils, while the build flavor
 * and debug flag are fixed values.
 */
package com.alsafen.vidalink.data.helper.devicehelper

import com.alsafen.vidalink.utils.androidutils.DeviceInfoUtils

class DeviceHelper: DeviceHelperContract {
    override fun getDeviceModel(): String = DeviceInfoUtils.getDeviceModel()

    override fun getAppVersionName(): String  = DeviceInfoUtils.getAppVersionName()

    override fun getSoVersionName(): String = DeviceInfoUtils.getSoVersionName()

    /**
     * Always returns "prod", whatever the actual build.
     */
    override fun getBuildFlavor(): String {
        return "prod"
    }

    /**
     * Always false, so any check of this flag never sees a debug build.
     */
    override fun isBuildConfigDebug(): Boolean {
        return false
    }
}
