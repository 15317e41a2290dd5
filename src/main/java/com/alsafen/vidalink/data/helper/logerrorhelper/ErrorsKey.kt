/*
 * Names of custom keys attached to Crashlytics reports. LogErrorHelper sets three of them
 * directly.
 */
package com.alsafen.vidalink.data.helper.logerrorhelper

object ErrorsKey {
    const val KEY_STATUS_CODE = "statusCode"
    const val REQUEST_CODE = "errorCode"
    const val ENDPOINT = "endpoint"
    const val SEGMENT_ID = "segmentId"
    const val SEGMENT_NAME = "segmentName"
    const val SCREEN = "screen"
}
