/*
 * Serves app configuration that was stored through the preferences factory, plus feature
 * permissions fetched from Firebase Remote Config. The configuration getters read the stored
 * configuration on every access and yield null or empty values when nothing is stored. Feature
 * flags are filled only when a subscriber runs the permissions Single, which fetches and activates
 * Remote Config and parses four JSON feature keys into the in-memory features list. Until that
 * succeeds, the permission checks return their defaults: false for biometric login and first
 * evaluation, true for delivery and the VIP area.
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
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.get
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonParseException

import io.reactivex.Single

class FirebaseDataHelper(private val mPreferencesFactory: IPreferencesFactory) :
    FirebaseDataHelperContract {

    /**
     * Created lazily by initializeRemoteConfig on the first permissions subscription and reused
     * afterwards.
     */
    private var remoteConfig: FirebaseRemoteConfig? = null
    /**
     * Keys read on each fetch; every parsed entry gets its key written into feature, so lookups
     * can match by name.
     */
    private val featuresName = listOf("first_evaluation", "vida_shop", "area_vip", "biometric_login")
    /**
     * Replaced, not appended to, on each successful fetch; the permission checks treat an empty
     * list as no data loaded.
     */
    private var features = mutableListOf<FeatureData>()

    /**
     * These getters read the stored configuration on every access, so they reflect whatever is
     * stored at call time.
     */
    override val attendanceData: Attendance?
        get() = mPreferencesFactory.getFirebaseConfiguration()?.attendance?.data

    /**
     * False when no flags have been loaded or the key is absent.
     */
    override fun hasBiometricLoginEnabled(): Boolean = getPermissionIsEnable("biometric_login", false)

    override fun loadControlUpdate(): AndroidUpdateControl? =
        mPreferencesFactory.getFirebaseConfiguration()?.updateControl?.androidUpdate

    override val allowedUrls: List<String>
        get() {
        val allowedUrlVa = mPreferencesFactory.getFirebaseConfiguration()
            ?.allowedUrlsLandBot
            ?.map {
                it.url
            }
            ?.filterNotNull()
            .orEmpty()

        // If no non-null url comes from allowedUrlsLandBot, for example because the list is
        // missing or every url is null, the older list is used instead, or an empty list when that
        // is missing too.
        return if (allowedUrlVa.isEmpty()) {
            mPreferencesFactory.getFirebaseConfiguration()?.oldAllowedUrlsLandBot.orEmpty()
        } else {
            allowedUrlVa
        }
    }

    override val expiredDisplayDays: Int?
        get() = mPreferencesFactory.getFirebaseConfiguration()?.expiredPrescriptionsDisplayDays

    override val allowedUrlsEntities: List<AllowedUrls>?
        get() = mPreferencesFactory.getFirebaseConfiguration()?.allowedUrlsLandBot

    override val sacFaqDefaultUrl: String?
        get() = mPreferencesFactory.getFirebaseConfiguration()?.sacFaqDefaultUrl

    override val sacFaqUrls: SacFaqUrls?
        get() = mPreferencesFactory.getFirebaseConfiguration()?.otherSacFaqUrls

    override val internalEvaluationRules: InternalEvaluationRules?
        get() = mPreferencesFactory.getFirebaseConfiguration()?.internalEvaluationRules

    /**
     * Built locally rather than from configuration: id 1 is the internal type, and id 2 relies on
     * the constructor's defaults for its other fields.
     */
    override fun loadEvaluationsId(): NewEvaluationResponseBody =
        NewEvaluationResponseBody(
            mutableListOf(
                EvaluationType(1, "internal"),
                EvaluationType(id = 2)
            )
        )

    /**
     * A new instance on every access, matching the first entry of loadEvaluationsId.
     */
    override val internalEvaluationType: EvaluationType
        get() = EvaluationType(1, "internal")

    /**
     * Nothing runs until subscription, and each subscription starts a new fetch; Remote Config may
     * serve cached values within the one-hour minimum fetch interval.
     */
    override val permissions: Single<List<FeatureData>>
        get() = Single.create { emitter ->
            remoteConfig = initializeRemoteConfig()

            // A failed task emits a plain Exception through tryOnError, which does nothing if the
            // subscriber has already been disposed.
            remoteConfig?.fetchAndActivate()
                ?.addOnCompleteListener { task ->
                    if (task.isSuccessful) {

                        features = mutableListOf()

                        featuresName.forEach { featName ->
                            val permission =
                                remoteConfig?.get(featName)?.asString()
                                    ?.let {
                                        // A value that is not valid JSON for FeatureData is
                                        // skipped instead of failing the whole fetch.
                                        try {
                                            Gson().fromJson(it, FeatureData::class.java)
                                        } catch (e: JsonParseException) {
                                            null
                                        }
                                    }
                                    ?.apply { this.feature = featName }
                            // Only parsed entries are kept, so a missing or malformed key leaves
                            // that feature at its default in the checks.
                            permission?.let {
                                features.add(it)
                            }
                        }

                        // Emits the same mutable list that features now holds.
                        emitter.onSuccess(features)
                    } else emitter.tryOnError(Exception())
                }
        }

    override fun hasInternalEvaluationPermission(): Boolean {
        // False until a loaded first_evaluation entry says otherwise.
        return getPermissionIsEnable("first_evaluation", false)
    }

    override val deleteUserFormUrl: String?
        get() = mPreferencesFactory.getFirebaseConfiguration()?.deleteUserFormUrl

    /**
     * Returns isEnable of the first feature with the given name, or defaultReturn when the list is
     * empty or has no match. For example, after a fetch that parsed only vida_shop,
     * hasVipAreaAccess finds no area_vip entry and returns true.
     */
    private fun getPermissionIsEnable(permissionName: String, defaultReturn: Boolean): Boolean =
        if (features.isEmpty()) {
            defaultReturn
        } else {
            features.find { it.feature == permissionName }
                ?.let {
                    it.isEnable
                } ?: defaultReturn
        }

    /**
     * True until a loaded vida_shop entry says otherwise.
     */
    override fun hasDeliveryAccess(): Boolean {
        return getPermissionIsEnable("vida_shop", true)
    }

    override fun hasVipAreaAccess(): Boolean {
        return getPermissionIsEnable("area_vip", true)
    }

    /**
     * The one-hour minimum fetch interval is applied only when the instance is first created; the
     * Task returned by setConfigSettingsAsync is not waited on.
     */
    private fun initializeRemoteConfig(): FirebaseRemoteConfig {
        if (remoteConfig == null ) {
            remoteConfig = Firebase.remoteConfig

            val firebaseRemoteConfigSettings = remoteConfigSettings {
                minimumFetchIntervalInSeconds = 3600
            }

            remoteConfig?.setConfigSettingsAsync(firebaseRemoteConfigSettings)
        }

        // Non-null here because the branch above assigns it whenever it was null.
        return remoteConfig!!
    }

}
