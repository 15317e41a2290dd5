/*
 * Gson request body that sends a service hash under the JSON key service_hash.
 */
package com.alsafen.vidalink.model.domain

import com.google.gson.annotations.SerializedName

class TokenGatewayRequest(
    @SerializedName("service_hash")
    var service_hash: String
) {
}
