/*
 * Response body whose JSON "data" array Gson reads into a list of DataValueCard entries, extending
 * DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.report

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class MonthOverviewResponseBody(@SerializedName("data")
                                val data: List<DataValueCard>) :
    DefaultResponseBody()
