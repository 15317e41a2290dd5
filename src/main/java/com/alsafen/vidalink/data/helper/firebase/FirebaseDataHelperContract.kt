/*
 * Declares where remote-configured app data comes from: URL allow lists, internal evaluation rules
 * and type, feature permissions as an RxJava Single, SAC/FAQ URLs, update control, attendance
 * contacts and boolean access flags. Most values are nullable, so callers must handle their
 * absence. loadEvaluationsId is the one member declared to throw IOException.
 * FirebaseDataHelperMocked is one implementation.
 */
package com.alsafen.vidalink.data.helper.firebase

import com.alsafen.vidalink.domain.model.appConfiguration.SacFaqUrls
import com.alsafen.vidalink.model.domain.allowedUrls.AllowedUrls
import com.alsafen.vidalink.model.domain.attendance.Attendance
import com.alsafen.vidalink.model.domain.evaluation.EvaluationType
import com.alsafen.vidalink.model.domain.evaluation.NewEvaluationResponseBody
import com.alsafen.vidalink.model.domain.evaluation.internalevaluation.InternalEvaluationRules
import com.alsafen.vidalink.model.domain.feature.FeatureData
import com.alsafen.vidalink.model.domain.updatecontrol.AndroidUpdateControl
import io.reactivex.Single
import java.io.IOException

interface FirebaseDataHelperContract {

    /**
     * Non-null plain URL strings, while the entity form below may be null, so the two lists can
     * differ in availability.
     */
    val allowedUrls: List<String>

    val allowedUrlsEntities: List<AllowedUrls>?

    val internalEvaluationRules: InternalEvaluationRules?

    val permissions: Single<List<FeatureData>>

    val sacFaqUrls: SacFaqUrls?

    @Throws(IOException::class)
    fun loadEvaluationsId(): NewEvaluationResponseBody

    /**
     * Nullable result, so callers need a fallback when no update rules are available.
     */
    fun loadControlUpdate(): AndroidUpdateControl?

    val internalEvaluationType: EvaluationType?

    val attendanceData: Attendance?

    val expiredDisplayDays: Int?

    val deleteUserFormUrl: String?

    val sacFaqDefaultUrl: String?

    fun hasDeliveryAccess(): Boolean

    fun hasVipAreaAccess(): Boolean

    fun hasInternalEvaluationPermission(): Boolean

    fun hasBiometricLoginEnabled(): Boolean
}
