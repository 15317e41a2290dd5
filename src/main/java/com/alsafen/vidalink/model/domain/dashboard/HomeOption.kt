/*
 * Describes one entry of the home menu: its label, optional image and background resource ids, and
 * flags for selected, enabled and pending notification.
 */
package com.alsafen.vidalink.model.domain.dashboard

class HomeOption(
        var imageId: Int?,
        var label: String,
        var optionId: Int,
        var selected: Boolean,
        var enabled: Boolean,
        var backgroundId: Int? = null,
        var hasNotification: Boolean = false
) {
    /**
     * Fixed ids from one to seven that optionId can be compared against.
     */
    companion object {
        const val HOME_ID = 1
        const val CARD_ID = 2
        const val CHAT_ID = 3
        const val REPORT_ID = 4
        const val PROFILE_ID = 5
        const val NETWORK_ID = 6
        const val PRODUCT_ID = 7
    }
}
