/*
 * Holds one tutorial page: header and central images, title, subtitle and two buttons, each a name
 * with an action string.
 */
package com.alsafen.vidalink.model.domain.report

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Gson can set fields without this constructor, so an absent JSON key may leave a declared
 * non-null String null.
 */
@Parcelize
data class TutorialPage(
    @SerializedName("page")
    val page: Int,
    @SerializedName("headerImage")
    val headerImage: String,
    @SerializedName("centralImage")
    val centralImage: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("firstButtonName")
    val firstButtonName: String,
    @SerializedName("firstButtonAction")
    val firstButtonAction: String,
    @SerializedName("secondButtonName")
    val secondButtonName: String,
    @SerializedName("secondButtonAction")
    val secondButtonAction: String,
    @SerializedName("centralImageType")
    val centralImageType: String
) : Parcelable {
    companion object {
        const val STATIC_IMAGE = "Static"
    }
}
