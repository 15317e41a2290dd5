/*
 * Gson model that holds the delivery settings under the JSON key "delivery", which is null when
 * absent.
 */
package com.alsafen.vidalink.model.domain.configuration

import com.google.gson.annotations.SerializedName

class ConfigurationsData(
        @SerializedName("delivery")
        val deliveryConfiguration: DeliveryConfigurationData? = null
)
