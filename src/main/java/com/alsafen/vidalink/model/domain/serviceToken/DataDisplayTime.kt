/*
 * Gson-mapped holder for one displayTime string, null when the key is absent.
 */
package com.alsafen.vidalink.model.domain.serviceToken

import com.google.gson.annotations.SerializedName

data class DataDisplayTime (
    @SerializedName ("displayTime"       ) val displayTime       : String? = null
)
