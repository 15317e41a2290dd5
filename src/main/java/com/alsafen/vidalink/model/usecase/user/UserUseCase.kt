/*
 * Carries out user account operations by combining API calls, local preferences and encryption.
 * Sensitive values are encrypted before they are sent, using an IV from the cryptography helper
 * that is built from a backend-format date and a label; when that step fails, the method returns
 * an error Single and sends no request. Credentials saved in preferences are encrypted as well:
 * the social id step stores its IV, and the password step later reads it back, so the order of
 * those calls matters. The image methods build multipart parts from a file path and attach the
 * encrypted social id.
 */
package com.alsafen.vidalink.model.usecase.user

import android.util.Base64
import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.cryptography.CryptographyHelperContract
import com.alsafen.vidalink.data.helper.date.DateHelper
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.DefaultResponseBody
import com.alsafen.vidalink.model.domain.login.sms.PasswordRegisterResponseBody
import com.alsafen.vidalink.model.domain.password.PasswordRegisterRequestBody
import com.alsafen.vidalink.model.domain.refund.BankAccountDetails
import com.alsafen.vidalink.model.domain.register.LocateRegisterResponseBody
import com.alsafen.vidalink.model.domain.user.ValidateDocumentAndFaceBody
import com.alsafen.vidalink.model.factory.preferences.IPreferencesFactory
import com.alsafen.vidalink.utils.androidutils.fileUpload.FileUploaderModel
import io.reactivex.Completable
import io.reactivex.Single
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

/**
 * apiHelper and mApiHelper share one contract type. Registration and password calls use apiHelper,
 * while validation, logout and uploads use mApiHelper.
 */
class UserUseCase(
    private val apiHelper: ApiHelperContract,
    private val cryptographyHelper: CryptographyHelperContract,
    private val mDateHelper: DateHelper,
    private val mDataHelper: DataHelperContract,
    private val mPreferencesHelper: IPreferencesFactory,
    private val mApiHelper: ApiHelperContract

) : IUserUseCase {

    override fun validateUser(): Single<DefaultResponseBody> =
        mApiHelper.validateUser(mDataHelper.getCustomer()?.socialId)

    override fun locateRegister(
        birthDate: String,
        socialId: String,
        isForgotPassword: Boolean,
        deviceId: String,
        additionalValidator: String?
    ): Single<LocateRegisterResponseBody> {
        // The request carries the same date and label that the IV was built from.
        val transactionDate = mDateHelper.getBackEndDefaultDate()
        val iv =
            cryptographyHelper.generateIv(true, "PasswordRegisterPresenter", transactionDate)
                ?: return Single.error(Exception())

        // A failed encryption here falls back to EMPTY, and the request is still sent.
        val encryptedSocialId = cryptographyHelper.encrypt(socialId, iv, KEY) ?: EMPTY
        val encryptedBirthDate = cryptographyHelper.encrypt(birthDate, iv, KEY) ?: EMPTY
        // A null validator stays null and is not encrypted.
        val encryptedAdditionalValidator =
            additionalValidator?.let { cryptographyHelper.encrypt(it, iv, KEY) }

        return apiHelper.locateRegister(
            transactionDate, "PasswordRegisterPresenter",
            encryptedBirthDate, encryptedSocialId, isForgotPassword, deviceId,
            encryptedAdditionalValidator
        )
    }

    /**
     * Writes the ciphertext back into the caller's body, so after this call the passed object no
     * longer holds the plain password.
     */
    override fun registerPassword(passwordRegisterRequestBody: PasswordRegisterRequestBody): Single<PasswordRegisterResponseBody> {
        val encryptedNewPassword = encryptPassword(passwordRegisterRequestBody.password)

        // encryptPassword returns EMPTY on any failure, so a blank result means nothing was
        // encrypted and no request is sent.
        if (encryptedNewPassword.isBlank()) {
            return Single.error(Throwable())
        }

        passwordRegisterRequestBody.password = encryptedNewPassword

        return apiHelper.registerPassword(passwordRegisterRequestBody)
    }

    /**
     * Same flow as registerPassword, but the body goes to the change-password endpoint.
     */
    override fun updatePassword(passwordRegisterRequestBody: PasswordRegisterRequestBody): Single<PasswordRegisterResponseBody> {

        val encryptedNewPassword = encryptPassword(passwordRegisterRequestBody.password)

        if (encryptedNewPassword.isBlank()) {
            return Single.error(Throwable())
        }

        passwordRegisterRequestBody.password = encryptedNewPassword

        return apiHelper.changePassword(passwordRegisterRequestBody)
    }

    /**
     * The social id must be encrypted first, because that step stores the fresh IV that the
     * password step reads. If socialId is null, no new IV is stored and the password uses
     * whichever IV was saved earlier.
     */
    override fun saveSocialIdAndPassword(socialId: String?, password: String?) {
        mPreferencesHelper.putSocialId(
            socialId?.let { encryptForBiometric(it, false) }
        )

        mPreferencesHelper.putPassword(
            password?.let { encryptForBiometric(it, true) }
        )

        mPreferencesHelper.putUserSaved(true)
    }

    /**
     * Returns the value as it was stored, which is still encrypted.
     */
    override fun getSocialId(): String? = mPreferencesHelper.getSocialId()

    override fun getPassword(): String? = mPreferencesHelper.getPassword()

    override fun isUserSaved(): Boolean? = mPreferencesHelper.isUserSaved()

    override fun putKeepConnected(keepConnected: Boolean) =
        mPreferencesHelper.putKeepConnected(keepConnected)

    override fun getKeepConnected(): Boolean = mPreferencesHelper.getKeepConnected()

    override fun logout(socialId: String, sessionId: String): Completable =
        mApiHelper.logout(mDataHelper.bearerToken, socialId, sessionId)

    override fun clearSavedUser() =
        mPreferencesHelper.clearUserSaved()

    /**
     * Null when no logged-in customer is stored.
     */
    override fun getUserBankData(): BankAccountDetails? =
        mPreferencesHelper.getLoggedCustomer2()?.bank

    /**
     * Returns EMPTY if either IV generation or encryption fails.
     */
    private fun encryptPassword(password: String): String {
        val transactionDate = mDateHelper.getBackEndDefaultDate()

        val iv: ByteArray? = cryptographyHelper.generateIv(
            true, "PasswordRegisterPresenter", transactionDate
        )

        iv ?: return EMPTY

        return cryptographyHelper.encrypt(
            password,
            iv,
            KEY
        ) ?: EMPTY
    }

    /**
     * isPassword chooses the IV source. False generates a new IV under the "LoginPresenter" label,
     * and true decodes the stored one. Returns EMPTY on failure.
     */
    private fun encryptForBiometric(stringToEncrypt: String, isPassword: Boolean): String {
        val transactionDate = mDateHelper.getBackEndDefaultDate()

        // The password reuses the IV stored when the social id was encrypted
        val iv: ByteArray? = if (isPassword) {
            Base64.decode(
                mPreferencesHelper.getIv(),
                Base64.DEFAULT
            )
        } else {
            cryptographyHelper.generateIv(
                true, "LoginPresenter", transactionDate
            )
        }

        iv ?: return EMPTY

        // This runs after the null check, so a failed generation leaves the previously stored IV
        // in place.
        if (!isPassword) {
            mPreferencesHelper.putIv(
                Base64.encodeToString(iv, Base64.DEFAULT)
            )
        }

        return cryptographyHelper.encrypt(
            stringToEncrypt,
            iv,
            KEY
        ) ?: EMPTY
    }

    /**
     * Uses a fresh IV under its own label. A null result signals any failure, and callers turn it
     * into an error Single.
     */
    private fun encryptSocialId(socialId: String): String? {
        val transactionDate = mDateHelper.getBackEndDefaultDate()

        val iv: ByteArray? = cryptographyHelper.generateIv(
            true,
            "MainFacialRecognitionPresenter", transactionDate
        )

        iv ?: return null

        return cryptographyHelper.encrypt(
            socialId,
            iv,
            KEY
        ) ?: return null
    }

    override fun sendImageToValidateSelfieProfile(
        filePath: String,
        socialId: String
    ): Single<DefaultResponseBody> {
        val file = File(filePath)
        val requestBodyMap: HashMap<String, RequestBody> = HashMap()
        val files: MutableList<MultipartBody.Part> = ArrayList()

        // If the file is missing, the request is still sent without a file part but with the
        // "file" description field.
        if (file.exists()) {
            files.add(FileUploaderModel.prepareFilePart("file", file))
        }

        val description = FileUploaderModel.createPartFromString("file")

        requestBodyMap["file"] = description
        // Encryption runs after the parts are built, and if it fails no request is sent.
        val encryptedSocialId =
            encryptSocialId(socialId) ?: return Single.error(Throwable())

        return mApiHelper.sendImageToValidateSelfieProfile(
            mDataHelper.bearerToken,
            encryptedSocialId,
            files,
            requestBodyMap
        )
    }

    /**
     * Same multipart flow as sendImageToValidateSelfieProfile, plus fileType.
     */
    override fun sendImageToValidateDocumentsAndFace(
        filePath: String,
        fileType: String,
        socialId: String
    ): Single<DefaultResponseBody> {
        val file = File(filePath)
        val requestBodyMap: HashMap<String, RequestBody> = HashMap()
        val files: MutableList<MultipartBody.Part> = ArrayList()

        if (file.exists()) {
            files.add(FileUploaderModel.prepareFilePart("file", file))
        }

        val description = FileUploaderModel.createPartFromString("file")

        requestBodyMap["file"] = description
        val encryptedSocialId =
            encryptSocialId(socialId) ?: return Single.error(Throwable())

        return mApiHelper.sendImageToValidateDocumentsAndFace(
            mDataHelper.bearerToken,
            fileType,
            encryptedSocialId,
            files,
            requestBodyMap
        )
    }

    /**
     * An encryption failure returns an error Single without making a request.
     */
    override fun validateDocumentAndFace(
        deviceId: String,
        socialId: String,
        documentValidateType: String
    ): Single<DefaultResponseBody> {
        val encryptedSocialId =
            encryptSocialId(socialId) ?: return Single.error(Throwable())

        val body = ValidateDocumentAndFaceBody(
            encryptedSocialId,
            deviceId,
            documentValidateType
        )
        return mApiHelper.validateDocumentAndFace(mDataHelper.bearerToken, body)
    }

    /**
     * KEY is used by every encryption in this class, and EMPTY is the fallback result when
     * encryption fails.
     */
    companion object {
        private const val KEY = "ENCRYPTION_KEY_PLACEHOLDER"
        private const val EMPTY = ""
    }
}
