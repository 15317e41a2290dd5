/*
 * Response body whose "data" JSON array is parsed into Pharmacy objects, extending
 * DefaultResponseBody.
 */
package com.alsafen.vidalink.model.domain.dashboard.medicine

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.google.gson.annotations.SerializedName

class GetSearchStoresResponse(@SerializedName("data") val data: Array<Pharmacy>) :
    DefaultResponseBody()
