/*
 * Encrypts the login credentials, sends them to the API, and on success stores the returned
 * customer, session and contact data. execute first builds one IV from the network flag, the
 * screen and the back-end date, and every encrypt call reuses it. A missing IV, social id or
 * password, or a failed encryption, returns Single.error before any request is made. The map step
 * runs only on a successful response: it writes to mDataHelper and mPreferencesFactory, then saves
 * the plain user as JSON without its password. decryptFromPreferences reverses a stored value with
 * the IV kept in preferences.
 */
package com.alsafen.vidalink.model.usecase.login

import android.util.Base64
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.cryptography.CryptographyHelperContract
import com.alsafen.vidalink.data.helper.date.DateHelper
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.User
import com.alsafen.vidalink.model.domain.login.AuthRequest
import com.alsafen.vidalink.model.domain.login.AuthorizationResponse
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.login.CustomerId
import com.alsafen.vidalink.model.domain.userTerm.Term
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.utils.DateUtil
import com.google.gson.Gson
import io.reactivex.Single

class CreateAuthUseCase(
    private val mApiHelper: ApiHelperContract,
    private val cryptographyHelper: CryptographyHelperContract,
    private val mDateHelper: DateHelper,
    internal val mDataHelper: DataHelperContract,
    internal val mPreferencesFactory: IPreferencesFactory
) : ICreateAuthUseCase {

    override fun execute(
        authRequest: AuthRequest,
        networkAvailable: Boolean,
        screenOrMethod: String,
        isFromBiometric: Boolean?,
        additionalValidator: String?
    ): Single<AuthorizationResponse> {

        // The same date feeds generateIv and createAuth, so both come from one read rather than
        // two.
        val defaultDate = mDateHelper.getBackEndDefaultDate()

        // A null IV ends with a bare Exception, and the API is not called.
        val iv = cryptographyHelper.generateIv(
            networkAvailable,
            screenOrMethod,
            defaultDate
        ) ?: return Single.error(Exception())

        // The Elvis inside the argument aborts before encrypt runs when socialId is null.
        val encryptedSocialId = cryptographyHelper.encrypt(
            stringToEncrypt = authRequest.user.socialId ?: return Single.error(Exception()),
            iv = iv,
            "YOUR_ENCRYPTION_KEY"
        ) ?: return Single.error(Exception())

        val encryptedPassword = cryptographyHelper.encrypt(
            stringToEncrypt = authRequest.user.password ?: return Single.error(Exception()),
            iv = iv,
            "YOUR_ENCRYPTION_KEY"
        ) ?: return Single.error(Exception())

        // Unlike the social id and password, a null validator or a failed encryption does not
        // abort; encryptedAdditional stays null and goes into User as is.
        val encryptedAdditional = additionalValidator?.let { cryptographyHelper.encrypt(
            stringToEncrypt = it,
            iv = iv,
            "YOUR_ENCRYPTION_KEY"
        ) }

        // Plain (not encrypted) user, stored in preferences after a successful login without its
        // password
        val decryptedUser = authRequest.user

        // Only encrypted values and keepLogged are sent; the plain fields stay on
        // authRequest.user.
        val resultUser =
            User(
                encryptedSocialId,
                encryptedPassword,
                authRequest.user.keepLogged,
                additionalValidator = encryptedAdditional
            )

        val createAuthRequest = AuthRequest(
            authRequest.deviceId,
            authRequest.pushId,
            resultUser
        )

        return mApiHelper.createAuth(
            mDataHelper.bearerToken,
            createAuthRequest,
            defaultDate,
            screenOrMethod
        ).map { response ->
            val card = response.data.cardNumber

            val term = Term(originId = response.data.termoAdesao)

            val customerId = CustomerId(
                id = response.data.customerId
            )

            // socialId here is the plain one from the request, and the birthdate passes through
            // two DateUtil conversions before it is stored.
            val customer = Customer(
                socialId = authRequest.user.socialId,
                birthdate = DateUtil.convertStringFormattedDateToDate(
                    DateUtil.convertDateWithTraceByBar(authRequest.user.birthdate)
                ),
                cardNumber = card,
                customerId = customerId,
                term = term
            )

            // The customer is kept both in the data helper and in preferences.
            mDataHelper.setCustomer(customer)
            mPreferencesFactory.setLoggedCustomer2(customer)
            mDataHelper.sessionId = response.data.sessionId
            // Email and phone are written only when the response has them, so earlier stored
            // values stay otherwise.
            response.data.email?.let { mPreferencesFactory.setEmail(it) }
            response.data.phone?.let { mPreferencesFactory.setPhone(it) }

            // decryptedUser is the same object as authRequest.user, so these nulls also change the
            // caller's request; they must run before toJson so the password is not saved.
            decryptedUser.holderBirthdate = null
            decryptedUser.holderSocialId = null
            decryptedUser.password = null

            mPreferencesFactory.setUser(Gson().toJson(decryptedUser))

            // The response goes downstream unchanged; the map is used only for its side effects.
            response
        }
    }

    /**
     * The IV is Base64-decoded from preferences, and a failed decryption yields an empty string,
     * which callers cannot tell apart from an empty plain text.
     */
    override fun decryptFromPreferences(stringToDecrypt: String): String {
        return cryptographyHelper.decrypt(
            base64EncodedString = stringToDecrypt,
            iv = Base64.decode(mPreferencesFactory.getIv(), Base64.DEFAULT),
            // The key UserUseCase saved the biometric log-in's credentials with.
            "ENCRYPTION_KEY_PLACEHOLDER"
        ) ?: ""
    }
}
