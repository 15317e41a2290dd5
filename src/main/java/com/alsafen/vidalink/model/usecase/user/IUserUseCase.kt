/*
 * Declares user account operations: locating a registration, setting or changing a password,
 * logging out, storing credentials in preferences, and validating selfie or document images.
 * Network operations return an RxJava Single or Completable, while the preference accessors return
 * their values directly.
 */
package com.alsafen.vidalink.model.usecase.user

import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.login.sms.PasswordRegisterResponseBody
import com.alsafen.vidalink.model.domain.password.PasswordRegisterRequestBody
import com.alsafen.vidalink.model.domain.refund.BankAccountDetails
import com.alsafen.vidalink.model.domain.register.LocateRegisterResponseBody
import io.reactivex.Completable
import io.reactivex.Single

interface IUserUseCase {

    fun validateUser(): Single<DefaultResponseBody>

    /**
     * additionalValidator defaults to null, so callers may leave it out.
     */
    fun locateRegister(
        birthDate: String,
        socialId: String,
        isForgotPassword: Boolean,
        deviceId: String,
        additionalValidator: String? = null
    ): Single<LocateRegisterResponseBody>

    fun registerPassword(passwordRegisterRequestBody: PasswordRegisterRequestBody): Single<PasswordRegisterResponseBody>

    fun updatePassword(passwordRegisterRequestBody: PasswordRegisterRequestBody): Single<PasswordRegisterResponseBody>

    /**
     * Either value may be null, and the user is still marked as saved.
     */
    fun saveSocialIdAndPassword(socialId: String?, password: String?)

    fun getSocialId(): String?

    fun getPassword(): String?

    fun isUserSaved(): Boolean?

    fun putKeepConnected(keepConnected: Boolean)

    fun getKeepConnected(): Boolean

    /**
     * Completes without a value and reports only success or error.
     */
    fun logout(socialId: String, sessionId: String): Completable

    fun clearSavedUser()

    fun getUserBankData(): BankAccountDetails?

    fun sendImageToValidateSelfieProfile(
        filePath: String,
        socialId: String
    ): Single<DefaultResponseBody>

    /**
     * fileType is passed unchanged to the upload request.
     */
    fun sendImageToValidateDocumentsAndFace(
        filePath: String,
        fileType: String,
        socialId: String
    ): Single<DefaultResponseBody>

    fun validateDocumentAndFace(
        deviceId: String,
        socialId: String,
        documentValidateType: String
    ): Single<DefaultResponseBody>

}
