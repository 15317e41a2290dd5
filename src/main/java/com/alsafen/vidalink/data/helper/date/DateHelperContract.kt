package com.alsafen.vidalink.data.helper.date

/**
 * Source of the date value sent to the back-end.
 */
interface DateHelperContract {
    /**
     * Return the default date to be sent to the back-end.
     * @return String with the date
     * */
    fun getBackEndDefaultDate(): String
}
