/*
 * Wraps a DateBody under the JSON key "data" in a DefaultResponseBody subclass.
 */
package com.alsafen.vidalink.model.domain.dashboard.card

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class DateTimeResponseBody(@SerializedName("data") val data: DateBody) : DefaultResponseBody()
