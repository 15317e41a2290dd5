package com.alsafen.vidalink.model.factory.preferences

import com.alsafen.vidalink.domain.model.appConfiguration.AppConfiguration
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.report.BenefitInformation
import com.alsafen.vidalink.model.domain.serviceToken.TokenCache

/**
 * Values kept on the device between launches. Objects are stored as JSON; parameters named
 * *Json are already JSON when handed in.
 */
interface IPreferencesFactory {

    /**
     * The benefit configuration as JSON; appConfigurationClass is the same value parsed.
     */
    var appConfiguration: String?
    val appConfigurationClass: BenefitInformation?

    fun getFirebaseConfiguration(): AppConfiguration?
    fun setFirebaseConfiguration(configuration: AppConfiguration?)

    /**
     * The customer of the last login; kept after the app closes, unlike the session.
     */
    fun getLoggedCustomer2(): Customer?
    fun setLoggedCustomer2(customer: Customer?)

    fun getEmail(): String?
    fun setEmail(email: String?)
    fun getPhone(): String?
    fun setPhone(phone: String?)

    /**
     * The user of the last login, as JSON.
     */
    fun getUser(): String?
    fun setUser(userJson: String)

    /**
     * The name the user chose on the profile screen.
     */
    fun getNewName(): String?
    fun setNewName(name: String)

    // Saved user for biometric login: the encrypted social id and password, and the IV (Base64)
    fun putSocialId(socialId: String?)
    fun getSocialId(): String?
    fun putPassword(password: String?)
    fun getPassword(): String?
    fun putIv(iv: String)
    fun getIv(): String?
    fun putUserSaved(saved: Boolean)
    fun isUserSaved(): Boolean?
    /**
     * Forgets the saved user: social id, password, IV and the saved flag.
     */
    fun clearUserSaved()
    fun putKeepConnected(keepConnected: Boolean)
    fun getKeepConnected(): Boolean

    fun getTokenCreateResponse(): List<TokenCache>?
    fun setTokenCreateResponse(tokens: List<TokenCache>?)

    fun getSearchList(): String?
    fun setSearchList(searchListJson: String)

    fun setChatBotUrl(url: String)
    fun setIsNotFirsTimeToOpen(featureName: String)
    /**
     * True until setIsNotFirsTimeToOpen has run for this feature.
     */
    fun isFirstTimeToOpen(featureName: String): Boolean

    fun getMktCampaignCount(key: String): Int
    fun updateMktCampaignCount(key: String, count: Int)
    fun getMktCampaignOpened(key: String): Boolean
    fun setMktCampaignOpened(key: String, opened: Boolean)

    fun getTutorialCount(key: String): Int
    fun setTutorialCount(key: String, count: Int)
    /**
     * A tutorial counts as opened once its count is above zero.
     */
    fun getTutorialOpened(key: String): Boolean

    /**
     * The rules of the remote configuration, as JSON; null when no configuration is stored.
     */
    fun getInternalEvaluationRules(): String?
    fun getInternalEvaluationAmount(): String?
    fun setInternalEvaluationAmount(amountJson: String)
    fun setNeedShowInternalEvaluation(reason: String)
    /**
     * Returns the reason stored by setNeedShowInternalEvaluation once, then "" until a new one is
     * stored.
     */
    fun getIfNeedShowInternalEvaluation(): String
    /**
     * An evaluation that failed to send, as JSON; "" clears it.
     */
    fun registerPendingEvaluation(evaluationJson: String)
}
