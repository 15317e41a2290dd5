/*
 * Gson-mapped body of Terms, held as a data string and a forma string.
 */
package com.alsafen.vidalink.model.domain.login

import com.google.gson.annotations.SerializedName

data class TermsContent(
    @SerializedName("data")
    var data: String,

    @SerializedName("forma")
    var forma: String)
