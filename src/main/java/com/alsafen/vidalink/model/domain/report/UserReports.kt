/*
 * Pairs a position with its ReportPurchase list, read from the JSON keys pos and list.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

class UserReports(@SerializedName("pos") var pos: Int, @SerializedName("list") var list: ArrayList<ReportPurchase>) {
}
