/*
 * Gson request body carrying one required nickname string.
 */
package com.alsafen.vidalink.model.domain.user

import com.google.gson.annotations.SerializedName

class NickNameBody(
    @SerializedName("nickName") val nickName: String
)
