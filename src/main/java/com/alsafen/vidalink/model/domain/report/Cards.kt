/*
 * Holds a nullable, mutable list of UserMonthlyOverview entries under the JSON key list.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

class Cards(
    @SerializedName("list")
    var list: ArrayList<UserMonthlyOverview>?
)
