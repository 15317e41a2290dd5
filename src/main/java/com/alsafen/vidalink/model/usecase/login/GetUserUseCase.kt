/*
 * Fetches a user by encrypted social id and rearranges the result when the id belongs to a
 * dependent. execute encrypts with a freshly built IV, calls the API, and maps the response
 * through onReturnGetUser using the plain id. When the first returned customer has a different
 * social id, a dependent entry is built from that customer and put at the head of the list. The
 * running flag is set just before the request and cleared in doFinally, so isRunning covers the
 * whole call.
 */
package com.alsafen.vidalink.model.usecase.login

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.cryptography.CryptographyHelperContract
import com.alsafen.vidalink.data.helper.date.DateHelper
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.model.domain.login.GetUserResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.Single

class GetUserUseCase(
    private val mApiHelper: ApiHelperContract,
    private val dataHelper: DataHelperContract,
    private val cryptographyHelper: CryptographyHelperContract,
    private val mDateHelper: DateHelper
) : IGetUserUseCase {

    /**
     * Early error returns in execute never set this; doFinally clears it on success, error or
     * disposal.
     */
    private var running: Boolean = false

    override fun execute(socialId: String, networkAvailable: Boolean,screenOrMethod: String): Single<GetUserResponse> {
        val defaultDate = mDateHelper.getBackEndDefaultDate()

        val iv = cryptographyHelper.generateIv(
            networkAvailable,
            screenOrMethod,
            defaultDate
        ) ?: return Single.error(Exception())

        val encryptedSocialId = cryptographyHelper.encrypt(
            stringToEncrypt = socialId,
            iv = iv,
            "YOUR_ENCRYPTION_KEY"
        ) ?: return Single.error(Exception())

        running = true
        return mApiHelper.getUser(
            encryptedSocialId,
            dataHelper.bearerToken,
            defaultDate
        ).map {
            // The plain socialId is passed because the API received only the encrypted one.
            onReturnGetUser(it, socialId)
        }.doFinally { running = false }
    }

    private fun onReturnGetUser(it: GetUserResponse, socialId: String): GetUserResponse {

        // A null or empty list is returned as is.
        if (it.data == null || it.data.isNullOrEmpty()) {
            return it
        }

        val customer = it.data[0]

        // A mismatch means the id is not the first entry's, e.g. a dependent's id returns the
        // holder first.
        if (customer.socialId != socialId) {

            FirebaseCrashlytics.getInstance().setUserId(socialId)

            // Empty customer unless a dependent with the requested social id is found
            var newDependent = Customer()
            customer.dependents?.apply {
                // The loop does not break, so the last match wins; with no match a blank Customer
                // gets the holder's fields.
                for (dep in this) {
                    if (dep.socialId == socialId) {
                        newDependent = dep
                    }
                }
            }
            // Status, family group, customer id and phone are copied from the first customer.
            newDependent.status = customer.status
            newDependent.familyGroupId = customer.familyGroupId
            newDependent.customerId = customer.customerId
            newDependent.phone = customer.phone
            newDependent.holder = Customer(
                name = customer.name,
                socialId = customer.socialId,
                birthdate = customer.birthdate,
                cardNumber = customer.cardNumber,
                isHolder = customer.isHolder
            )
            // Inserting at index 0 makes the dependent data[0] and shifts the holder to index 1;
            // the list must be mutable.
            it.data.apply {
                add(0, newDependent)
            }
        }

        running = false

        return it
    }

    override fun isRunning(): Boolean {
        return running
    }
}
