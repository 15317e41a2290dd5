/*
 * Fulfills BaseConfigurationData for delivery: access is read from "hasDeliveryAccess", and
 * hasNotification() returns the private "hasDeliveryNotification" flag. Both flags default to
 * false.
 */
package com.alsafen.vidalink.model.domain.configuration

import com.google.gson.annotations.SerializedName

class DeliveryConfigurationData(

        @SerializedName("hasDeliveryAccess")
        override var access: Boolean = false,

        @SerializedName("hasDeliveryNotification")
        private val hasDeliveryNotification: Boolean = false
) : BaseConfigurationData {
    override fun hasNotification(): Boolean {
        return hasDeliveryNotification
    }
}
