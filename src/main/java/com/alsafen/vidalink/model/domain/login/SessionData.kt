/*
 * Gson-mapped session: a sessionId paired with the UserBody it belongs to.
 */
package com.alsafen.vidalink.model.domain.login

import com.google.gson.annotations.SerializedName

class SessionData (
        @SerializedName("sessionId")
        var sessionId : String,
        @SerializedName("user")
        var user: UserBody
        )
