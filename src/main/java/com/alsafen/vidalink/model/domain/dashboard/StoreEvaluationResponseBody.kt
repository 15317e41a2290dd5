/*
 * Reads the JSON "data" array into PendingRatings items, on top of whatever DefaultResponseBody
 * carries.
 */
package com.alsafen.vidalink.model.domain.dashboard

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class StoreEvaluationResponseBody(
      @SerializedName("data")
      val data: Array<PendingRatings>
): DefaultResponseBody()
