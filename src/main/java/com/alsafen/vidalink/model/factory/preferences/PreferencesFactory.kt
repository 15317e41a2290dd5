/*
 * Keeps app, login and screen state in one private SharedPreferences file. Each value sits under a
 * fixed key from the companion object, or under a key built from the caller's name plus a prefix
 * or suffix. Plain strings go through getString and putString, and objects go through getObject
 * and putObject as Gson JSON, so a stored value must still parse into its class. Every write uses
 * apply(), which updates the in-memory values at once and writes to disk in the background. The
 * campaign opened mark is the one value that never reaches the file: it lives in
 * VidalinkSession.openedCampaigns.
 */
package com.alsafen.vidalink.model.factory.preferences

import android.content.Context
import android.content.SharedPreferences
import com.alsafen.vidalink.domain.model.appConfiguration.AppConfiguration
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.report.BenefitInformation
import com.alsafen.vidalink.model.domain.serviceToken.TokenCache
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * IPreferencesFactory over one private SharedPreferences file.
 */
class PreferencesFactory(context: Context) : IPreferencesFactory {

    /**
     * MODE_PRIVATE limits the file to this app. Within the process, every instance opened with
     * this name shares the same in-memory preferences.
     */
    private val preferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    private val gson = Gson()

    private fun getString(key: String): String? = preferences.getString(key, null)

    /**
     * On Android, putString with a null value removes the key. Passing null to any string setter
     * therefore clears it, and the matching getter returns null again.
     */
    private fun putString(key: String, value: String?) {
        preferences.edit().putString(key, value).apply()
    }

    /**
     * Returns null when the key is absent. Stored text that is not valid JSON for the type makes
     * Gson throw, and that exception reaches the caller.
     */
    private fun <T> getObject(key: String, type: Class<T>): T? =
        getString(key)?.let { gson.fromJson(it, type) }

    /**
     * A null value goes through putString and clears the key, instead of storing the JSON text
     * null.
     */
    private fun putObject(key: String, value: Any?) = putString(key, value?.let { gson.toJson(it) })

    /**
     * Shares its key with appConfigurationClass, which parses the same string as
     * BenefitInformation. Whatever is stored here must therefore be BenefitInformation JSON, or
     * that getter throws.
     */
    override var appConfiguration: String?
        get() = getString(APP_CONFIGURATION)
        set(value) = putString(APP_CONFIGURATION, value)

    override val appConfigurationClass: BenefitInformation?
        get() = getObject(APP_CONFIGURATION, BenefitInformation::class.java)

    override fun getFirebaseConfiguration(): AppConfiguration? =
        getObject(FIREBASE_CONFIGURATION, AppConfiguration::class.java)

    override fun setFirebaseConfiguration(configuration: AppConfiguration?) =
        putObject(FIREBASE_CONFIGURATION, configuration)

    override fun getLoggedCustomer2(): Customer? = getObject(LOGGED_CUSTOMER, Customer::class.java)

    override fun setLoggedCustomer2(customer: Customer?) = putObject(LOGGED_CUSTOMER, customer)

    override fun getEmail(): String? = getString(EMAIL)

    override fun setEmail(email: String?) = putString(EMAIL, email)

    override fun getPhone(): String? = getString(PHONE)

    override fun setPhone(phone: String?) = putString(PHONE, phone)

    override fun getUser(): String? = getString(USER)

    override fun setUser(userJson: String) = putString(USER, userJson)

    override fun getNewName(): String? = getString(NEW_NAME)

    override fun setNewName(name: String) = putString(NEW_NAME, name)

    override fun putSocialId(socialId: String?) = putString(SOCIAL_ID, socialId)

    override fun getSocialId(): String? = getString(SOCIAL_ID)

    override fun putPassword(password: String?) = putString(PASSWORD, password)

    override fun getPassword(): String? = getString(PASSWORD)

    override fun putIv(iv: String) = putString(IV, iv)

    override fun getIv(): String? = getString(IV)

    override fun putUserSaved(saved: Boolean) {
        preferences.edit().putBoolean(USER_SAVED, saved).apply()
    }

    /**
     * Has three outcomes: null when putUserSaved never ran or clearUserSaved removed the key;
     * otherwise the stored true or false.
     */
    override fun isUserSaved(): Boolean? =
        if (preferences.contains(USER_SAVED)) preferences.getBoolean(USER_SAVED, false) else null

    /**
     * A single editor removes all four keys, so one apply clears the social id, password, IV and
     * flag together.
     */
    override fun clearUserSaved() {
        preferences.edit().remove(SOCIAL_ID).remove(PASSWORD).remove(IV).remove(USER_SAVED).apply()
    }

    override fun putKeepConnected(keepConnected: Boolean) {
        preferences.edit().putBoolean(KEEP_CONNECTED, keepConnected).apply()
    }

    override fun getKeepConnected(): Boolean = preferences.getBoolean(KEEP_CONNECTED, false)

    override fun getTokenCreateResponse(): List<TokenCache>? =
        getString(TOKEN_CREATE_RESPONSE)?.let {
            // The TypeToken carries the element type List<TokenCache>. With a plain List class,
            // Gson would not know to build TokenCache items.
            gson.fromJson<List<TokenCache>>(it, object : TypeToken<List<TokenCache>>() {}.type)
        }

    override fun setTokenCreateResponse(tokens: List<TokenCache>?) =
        putObject(TOKEN_CREATE_RESPONSE, tokens)

    override fun getSearchList(): String? = getString(SEARCH_LIST)

    override fun setSearchList(searchListJson: String) = putString(SEARCH_LIST, searchListJson)

    override fun setChatBotUrl(url: String) = putString(CHAT_BOT_URL, url)

    /**
     * The key is the prefix plus featureName, so each feature has its own mark; for example,
     * "chat" is stored under not_first_time_chat. isFirstTimeToOpen reads that key with a default
     * of false and negates it, so an unseen feature gives true.
     */
    override fun setIsNotFirsTimeToOpen(featureName: String) {
        preferences.edit().putBoolean(NOT_FIRST_TIME_PREFIX + featureName, true).apply()
    }

    override fun isFirstTimeToOpen(featureName: String): Boolean =
        !preferences.getBoolean(NOT_FIRST_TIME_PREFIX + featureName, false)

    /**
     * The count key is key plus "_count"; for example, "promo" reads promo_count, defaulting to 0.
     * Tutorial counts use the same scheme, so a campaign and a tutorial with the same key share
     * one stored count.
     */
    override fun getMktCampaignCount(key: String): Int = preferences.getInt(key + COUNT_SUFFIX, 0)

    override fun updateMktCampaignCount(key: String, count: Int) {
        preferences.edit().putInt(key + COUNT_SUFFIX, count).apply()
    }

    // The opened mark lasts for one run of the app: on a later start the campaign shows again,
    // until its view count reaches numbersViews.
    override fun getMktCampaignOpened(key: String): Boolean = key in VidalinkSession.openedCampaigns

    /**
     * Adds key to, or removes it from, VidalinkSession.openedCampaigns; nothing is written to the
     * preferences file.
     */
    override fun setMktCampaignOpened(key: String, opened: Boolean) {
        if (opened) VidalinkSession.openedCampaigns += key else VidalinkSession.openedCampaigns -= key
    }

    override fun getTutorialCount(key: String): Int = preferences.getInt(key + COUNT_SUFFIX, 0)

    override fun setTutorialCount(key: String, count: Int) {
        preferences.edit().putInt(key + COUNT_SUFFIX, count).apply()
    }

    override fun getTutorialOpened(key: String): Boolean = getTutorialCount(key) > 0

    /**
     * This has no key of its own. It re-serialises internalEvaluationRules from the stored
     * Firebase configuration, so it changes whenever setFirebaseConfiguration stores a new one. It
     * is also null when that configuration has no rules.
     */
    override fun getInternalEvaluationRules(): String? =
        getFirebaseConfiguration()?.internalEvaluationRules?.let { gson.toJson(it) }

    override fun getInternalEvaluationAmount(): String? = getString(INTERNAL_EVALUATION_AMOUNT)

    override fun setInternalEvaluationAmount(amountJson: String) =
        putString(INTERNAL_EVALUATION_AMOUNT, amountJson)

    override fun setNeedShowInternalEvaluation(reason: String) =
        putString(NEED_SHOW_INTERNAL_EVALUATION, reason)

    /**
     * The value is read before the removal is queued, so the result is the reason stored before
     * this call. Because apply() drops the key from memory at once, an immediate second call
     * already finds nothing.
     */
    override fun getIfNeedShowInternalEvaluation(): String {
        val reason = getString(NEED_SHOW_INTERNAL_EVALUATION).orEmpty()
        preferences.edit().remove(NEED_SHOW_INTERNAL_EVALUATION).apply()
        return reason
    }

    override fun registerPendingEvaluation(evaluationJson: String) =
        putString(PENDING_EVALUATION, evaluationJson)

    /**
     * These names are the keys inside the stored file. Renaming one leaves values saved under the
     * old name unreachable by the getters.
     */
    companion object {
        private const val PREFERENCES_NAME = "com.alsafen.vidalink.factory_preferences"
        private const val APP_CONFIGURATION = "app_configuration"
        private const val FIREBASE_CONFIGURATION = "firebase_configuration"
        private const val LOGGED_CUSTOMER = "logged_customer"
        private const val EMAIL = "email"
        private const val PHONE = "phone"
        private const val USER = "user"
        private const val NEW_NAME = "new_name"
        private const val SOCIAL_ID = "social_id"
        private const val PASSWORD = "password"
        private const val IV = "iv"
        private const val USER_SAVED = "user_saved"
        private const val KEEP_CONNECTED = "keep_connected"
        private const val TOKEN_CREATE_RESPONSE = "token_create_response"
        private const val SEARCH_LIST = "search_list"
        private const val CHAT_BOT_URL = "chat_bot_url"
        private const val NOT_FIRST_TIME_PREFIX = "not_first_time_"
        private const val COUNT_SUFFIX = "_count"
        private const val INTERNAL_EVALUATION_AMOUNT = "internal_evaluation_amount"
        private const val NEED_SHOW_INTERNAL_EVALUATION = "need_show_internal_evaluation"
        private const val PENDING_EVALUATION = "pending_evaluation"
    }
}
