package com.alsafen.vidalink.data.service.android

/**
 * Device-side source of the dates sent to the back-end.
 */
interface DateServiceContract {
    /**
     * The current date and time in the back-end's default format.
     */
    fun getBackEndDefaultDate(): String
}
