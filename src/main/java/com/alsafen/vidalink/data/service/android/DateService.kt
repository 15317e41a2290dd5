package com.alsafen.vidalink.data.service.android

import com.alsafen.vidalink.utils.DateUtil
import java.util.Date

/**
 * Formats the device clock as yyyy-MM-dd HH:mm:ss.SSS (DateUtil.dateToStringDefault).
 */
class DateService : DateServiceContract {

    override fun getBackEndDefaultDate(): String = DateUtil.dateToStringDefault(Date())
}
