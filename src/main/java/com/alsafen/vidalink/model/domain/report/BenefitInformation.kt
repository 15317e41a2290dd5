/*
 * Gathers the flags, dates, colours, links and lists that configure benefits. Gson fills each
 * property from the JSON key in its @SerializedName, and several Kotlin names differ from those
 * keys: hasDelivery sets hasDeliveryAccess, sacFaqReference sets sacFaqURL, urlLogo sets
 * homeLogoUrl, benefitSlogan sets pillarsTitle, and hideSubsidyFlag sets shouldHideCoverageTag.
 */
package com.alsafen.vidalink.model.domain.report

import com.google.gson.annotations.SerializedName

/**
 * hasEconomy is the only flag that defaults to true. shouldHideCoverageTag is a nullable Boolean,
 * so readers must treat null as a third case. Payroll and client dates stay unparsed strings, and
 * card colours come in top and down pairs.
 */
class BenefitInformation(
    @SerializedName("hasRefundingAccess")
    val hasRefundingAccess: Boolean = false,
    @SerializedName("hasDelivery")
    var hasDeliveryAccess: Boolean = false,
    @SerializedName("hasBankDetails")
    val hasBankDetails: Boolean = false,
    @SerializedName("payrollStartDate")
    val payrollStartDate: String? = null,
    @SerializedName("payrollCloseDate")
    val payrollCloseDate: String? = null,
    @SerializedName("clientStartDate")
    val clientStartDate: String? = null,
    @SerializedName("clientCloseDate")
    val clientCloseDate: String? = null,
    @SerializedName("hasPrescriptionPreSend")
    val hasPrescriptionPreSend: Boolean = false,
    @SerializedName("slaPrescriptionPreSend")
    val slaPrescriptionPreSend: Int? = null,
    @SerializedName("hasChatbotVidaAccess")
    val hasChatbotVidaAccess: Boolean = false,
    @SerializedName("benefitConfig")
    val benefitConfigs: List<BenefitConfig>? = null,
    @SerializedName("hasEconomy")
    val hasEconomy: Boolean = true,
    @SerializedName("changeLabels")
    val changeLabels: Boolean = false,
    @SerializedName("tutorials")
    var tutorials: List<Tutorial>? = null,
    @SerializedName("mktCampaigns")
    var mktCampaigns: List<MktCampaign>? = null,
    @SerializedName("sacFaqReference")
    var sacFaqURL: String? = null,
    @SerializedName("urlLogo")
    var homeLogoUrl: String? = null,
    @SerializedName("benefitSlogan")
    var pillarsTitle: String? = null,
    @SerializedName("holderTopColorCard")
    val holderCardColor1: String? = null,
    @SerializedName("holderDownColorCard")
    val holderCardColor2: String? = null,
    @SerializedName("dependentTopColorCard")
    val dependentCardColor1: String? = null,
    @SerializedName("dependentDownColorCard")
    val dependentCardColor2: String? = null,
    @SerializedName("noPrescriptionUrlLogo")
    val noPrescriptionLogoUrl: String? = null,
    @SerializedName("noPrescriptionMessage")
    val noPrescriptionMessage: String? = null,
    @SerializedName("hideSubsidyFlag")
    val shouldHideCoverageTag: Boolean? = false
)
