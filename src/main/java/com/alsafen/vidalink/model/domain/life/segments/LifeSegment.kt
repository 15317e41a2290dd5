/*
 * Describes one life segment that Gson reads from JSON and that is Parcelable for passing between
 * Android components. Progress arrives as completed and total stage counts, and boolean flags
 * cover chat, opt-out and display state.
 */
package com.alsafen.vidalink.model.domain.life.segments

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Since id has no default, Kotlin generates no no-argument constructor, so the defaults below are
 * not applied when Gson builds the object and missing keys stay null, false or 0.
 * initializeHeight, alreadyShowAnimation and isLoading carry no annotation, so Gson matches them
 * by field name.
 */
@Parcelize
class LifeSegment(
        @SerializedName("segmentId")
        var id: String,
        @SerializedName("segmentDescription")
        var title: String? = "",
        @SerializedName("segmented")
        var segmented: Boolean = false,
        @SerializedName("optout")
        var optout: Boolean = false,
        @SerializedName("hasPendingChat")
        var hasPendingChat: Boolean = false,
        @SerializedName("segmentSubTitle")
        var subTitle: String? = "",
        @SerializedName("imageUrl")
        var imgId: String? = "",
        @SerializedName("qtyCompletedStages")
        var completedSteps: Int = 0,
        @SerializedName("qtyTotalStages")
        var totalSteps: Int = 0,
        @SerializedName("chatHash")
        var chatHash: String? = "",
        @SerializedName("inProcess")
        var inProcess: Boolean = false,
        @SerializedName("hasCompletedMoment")
        var hasCompletedMoment: Boolean = false,
        var initializeHeight: Int? = null,
        var alreadyShowAnimation: Boolean = false,
        @SerializedName("segmentColor")
        var color: String? = null,
        @SerializedName("isSilence")
        var isSilence: Boolean = false,
        var isLoading: Boolean = false
) : Parcelable
