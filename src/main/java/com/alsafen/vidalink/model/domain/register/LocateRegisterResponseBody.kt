/*
 * Response body with a status flag, a message, a processing Date and a LocateUserData payload.
 */
package com.alsafen.vidalink.model.domain.register

import android.os.Parcelable
import com.alsafen.vidalink.model.domain.login.LocateUserData
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class LocateRegisterResponseBody(
    @SerializedName("status")
    var status: Boolean,
    @SerializedName("message")
    var message:String,
    @SerializedName("processedAt")
    var processedAt: Date,
    @SerializedName("data")
    var data: LocateUserData
) : Parcelable
