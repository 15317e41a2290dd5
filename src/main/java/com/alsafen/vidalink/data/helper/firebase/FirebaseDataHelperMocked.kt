/*
 * Offline implementation of FirebaseDataHelperContract that returns fixed values. The
 * constructor's mode picks alternate scenarios: 31 changes the evaluation rules, and 29 or 30
 * change update control. Evaluation data is read from the bundled GetEvaluationsId.json. Every
 * access flag returns true, and each getter rebuilds its value on every read rather than caching
 * it.
 */
package com.alsafen.vidalink.data.helper.firebase

import com.alsafen.vidalink.data.service.BaseMocked
import com.alsafen.vidalink.domain.model.appConfiguration.SacFaqUrls
import com.alsafen.vidalink.model.domain.allowedUrls.AllowedUrls
import com.alsafen.vidalink.model.domain.attendance.Attendance
import com.alsafen.vidalink.model.domain.evaluation.EvaluationType
import com.alsafen.vidalink.model.domain.evaluation.NewEvaluationResponseBody
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.FeatureEvaluation
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationRules
import com.alsafen.vidalink.model.domain.feature.FeatureData
import com.alsafen.vidalink.model.domain.updatecontrol.AndroidUpdateControl
import com.alsafen.vidalink.utils.LifeUrlUtils
import com.google.gson.Gson
import io.reactivex.Single
import java.io.IOException

/**
 * The default of 1 matches none of the special cases, so every scenario-dependent value takes its
 * default branch.
 */
class FirebaseDataHelperMocked(
    val mode:Int = 1
) : BaseMocked(), FirebaseDataHelperContract {

    /**
     * Asks LifeUrlUtils on every read. The entity list below is always empty, so the two allow
     * lists do not agree.
     */
    override val allowedUrls: List<String>
        get() = LifeUrlUtils.getGrantedUrls()

    override val allowedUrlsEntities: List<AllowedUrls>
        get() = arrayListOf()

    /**
     * The getter builds a new object on every read, so callers never share the mutable
     * features list. Mode 31 asks after 3 visits instead of 10 and raises the card
     * amount from 2 to 4.
     */
    override val internalEvaluationRules: InternalEvaluationRules
        get() = InternalEvaluationRules(
            totalAmountUserAppStart = if (mode == 31) 3 else 10,
            features = mutableListOf(
                FeatureEvaluation("card", amount = if (mode == 31) 4 else 2, isEnable = true),
                FeatureEvaluation("extract", amount = 4, isEnable = true),
                FeatureEvaluation("medicine", amount = 3, isEnable = true),
                FeatureEvaluation("pharmacy", amount = 2, isEnable = true),
                FeatureEvaluation("refund", amount = 2, isEnable = true),
                FeatureEvaluation("receipt", amount = 2, isEnable = true),
                FeatureEvaluation("vida", amount = 1, isEnable = true),
                FeatureEvaluation("delivery", amount = 3, isEnable = true)
            )
        )

    /**
     * Single.just emits one enabled "first_evaluation" feature as soon as it is subscribed, with
     * no delay or error path.
     */
    override val permissions: Single<List<FeatureData>>
        get() = Single.just(
            listOf(
                FeatureData(
                    "first_evaluation",
                    true
                )
            )
        )

    /**
     * All three fields receive the same chat URL, so every FAQ entry point opens the same page.
     */
    override val sacFaqUrls: SacFaqUrls
        get() = SacFaqUrls(
            "https://chats.landbot.io/v3/BOT_ID_PLACEHOLDER/index.html",
            "https://chats.landbot.io/v3/BOT_ID_PLACEHOLDER/index.html",
            "https://chats.landbot.io/v3/BOT_ID_PLACEHOLDER/index.html"
        )


    /**
     * Parses the bundled JSON file through BaseMocked on each call. A missing or unreadable file
     * surfaces as the declared IOException.
     */
    @Throws(IOException::class)
    override fun loadEvaluationsId(): NewEvaluationResponseBody {
        return returnObjectFromJson("GetEvaluationsId.json", NewEvaluationResponseBody::class.java)
    }

    override fun loadControlUpdate(): AndroidUpdateControl {
        // In both special modes minVersion is above currentVersion, for example 10.0.0 against
        // 9.9.9 for mode 30. Every other mode uses AndroidUpdateControl's default values.
        return when (mode) {
            30 -> AndroidUpdateControl(minVersion = "10.0.0", currentVersion = "9.9.9")
            29 -> AndroidUpdateControl(minVersion = "4.0.0", currentVersion = "1.0.0")
            else -> AndroidUpdateControl()
        }
    }

    override val internalEvaluationType: EvaluationType?
        get() {
            // Reads the same JSON as loadEvaluationsId, but through readFromFile with a leading
            // slash, and then parses it with a fresh Gson. It returns the first element of data,
            // or null when data is null.
            val json = readFromFile("/GetEvaluationsId.json")
            return Gson()
                .fromJson(
                    json,
                    NewEvaluationResponseBody::class.java
                ).data?.get(0)
        }

    override val attendanceData: Attendance
        get() = Attendance(
            capitalPhone = "+55 11 0000-0000",
            email = "support@company.example",
            day = "De Segunda à Domingo",
            otherRegionsPhone = "0800-000-0000"
        )

    /**
     * Returns 0 rather than null, so callers take their non-null branch.
     */
    override val expiredDisplayDays: Int?
        get() = 0

    override val deleteUserFormUrl: String
        get() = "https://site.company.example/site/privacy-lgpd"

    override val sacFaqDefaultUrl: String
        get() = "https://chats.landbot.io/v3/BOT_ID_PLACEHOLDER/index.html"

    /**
     * All four access checks grant access, so every gated feature is reachable in the mocked
     * setup.
     */
    override fun hasDeliveryAccess(): Boolean = true

    override fun hasVipAreaAccess(): Boolean = true

    override fun hasInternalEvaluationPermission(): Boolean = true

    override fun hasBiometricLoginEnabled(): Boolean = true

}
