/*
 * Gathers the fields of one internal evaluation submission, each mapped by Gson to a capitalized
 * JSON key. Most fields are nullable and start unset. It extends ViewModel, so instances follow
 * ViewModel lifecycle rules and can outlive a single screen instance.
 */
package com.alsafen.vidalink.model.domain.evaluation.internalevaluation

import androidx.lifecycle.ViewModel

import com.alsafen.vidalink.model.domain.evaluation.EvaluationDetailItem
import com.google.gson.annotations.SerializedName

class InternalEvaluationBody: ViewModel() {

    @SerializedName("Type")
    var typeId: Int? = null

    @SerializedName("SocialId")
    var socialId: String? = null

    @SerializedName("Feedback")
    var feedback: String? = null

    /**
     * The numeric rating is sent under the key Review, not under the property's own name.
     */
    @SerializedName("Review")
    var evaluation: Int? = null

    @SerializedName("Contacts")
    var contacts: MutableList<ContactForm>? = null

    @SerializedName("AcceptToEvaluateInStore")
    var acceptToEvaluateInStore: Boolean? = null

    /**
     * This field is non-null and defaults to false. Gson therefore writes Evaluated even when it
     * is never set, while unset null fields are omitted under Gson's default settings.
     */
    @SerializedName("Evaluated")
    var acceptEvaluate: Boolean = false

    @SerializedName("ChosenPeriods")
    var periods: MutableList<String>? = null

    @SerializedName("Device")
    var device: String? = null

    @SerializedName("AppVersion")
    var appVersion: String? = null

    @SerializedName("Birthdate")
    var birthdate: String? = null

    @SerializedName("StartedRule")
    var startedRule: String? = null

    @SerializedName("OptionChosenByTheUser")
    var optionChosenByTheUser: String? = null

    @SerializedName("EvaluationItems")
    var optionsChosen: List<EvaluationDetailItem>? = null

    @SerializedName("Hash")
    var evaluationHash: String? = null

    @SerializedName("Completed")
    var evaluationCompleted: Boolean? = null

    companion object {

        /**
         * Entries in periods are compared as these literal labels, so code should use the
         * constants rather than retyped text.
         */
        const val PERIOD_MORNING = "Manhã"
        const val PERIOD_AFTERNOON = "Tarde"
    }
}
