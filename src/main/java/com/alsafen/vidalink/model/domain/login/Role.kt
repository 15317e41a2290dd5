/*
 * Parcelable role with a nullable name and permission flag, read from JSON.
 */
package com.alsafen.vidalink.model.domain.login

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The JSON key for permission is capitalized as Permission.
 */
@Parcelize
class Role(
       @SerializedName("name")
       val name : String? = null,
       @SerializedName("Permission")
       val permission: Boolean? = null
) :
    Parcelable
