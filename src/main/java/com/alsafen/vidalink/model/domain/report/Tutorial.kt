/*
 * Models one tutorial with its pages as Gson parses them from JSON, and is Parcelable through
 * Parcelize so it can travel in a Bundle.
 */
package com.alsafen.vidalink.model.domain.report

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

/**
 * Nothing here ties pageCount to pages.size; each value comes from its own JSON key.
 */
@Parcelize
data class Tutorial(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("pageCount")
    val pageCount: Int,
    @SerializedName("appFunction")
    val appFunction: String,
    @SerializedName("pages")
    val pages: List<TutorialPage>,
    @SerializedName("version")
    val version: Int
) : Parcelable {
    companion object {
        const val HOME = "home"
        const val NETWORK = "network"
        const val PRODUCT = "product"
        const val RECIPE = "recipe"
        const val RECIPES = "recipes"
        const val LIFECHAT = "pillar"
        const val REFUND = "refund"
    }
}
