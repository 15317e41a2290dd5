/*
 * Passes the back-end default date request straight through to the injected date service.
 */
package com.alsafen.vidalink.data.helper.date

import com.alsafen.vidalink.data.service.android.DateServiceContract

class DateHelper(
    val service: DateServiceContract
) : DateHelperContract {

    override fun getBackEndDefaultDate(): String = service.getBackEndDefaultDate()
}
