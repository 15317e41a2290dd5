package com.alsafen.vidalink.model.domain

import com.google.gson.annotations.SerializedName

/**
 * DefaultResponseBody with its payload typed, read from the "data" key.
 */
class NewDefaultResponseBody<T>(
    @SerializedName("data")
    val data: T? = null
) : DefaultResponseBody()
