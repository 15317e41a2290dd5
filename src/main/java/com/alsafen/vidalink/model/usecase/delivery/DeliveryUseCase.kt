/*
 * Loads delivery data for the stored customer and rewrites some answer option URLs so they carry
 * the customer's social id. load calls the API with that social id and the bearer token. It then
 * runs verifyUrls inside map, which edits the response in place and passes the same object on.
 */
package com.alsafen.vidalink.model.usecase.delivery

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.delivery.DeliveryResponseBody
import io.reactivex.Single

class DeliveryUseCase(
    private val apiHelperContract: ApiHelperContract,
    private val dataHelperContract: DataHelperContract
): DeliveryUseCaseContract {

    override fun load(): Single<DeliveryResponseBody> {
        val customer = dataHelperContract.getCustomer()
        // If there is no customer or no social id, the call ends here with an error Single and no
        // request is sent.
        val customerId = customer?.socialId ?: return Single.error(Exception())
        return apiHelperContract.loadDelivery(customerId, dataHelperContract.bearerToken).map { responseBody ->
            verifyUrls(responseBody, customerId)
            responseBody
        }
    }

    private fun verifyUrls(responseBody: DeliveryResponseBody, customerId: String) {
        responseBody.data?.let {
            it.messages?.let {
                for (message in it) {
                    message.answer?.let { answer ->
                        answer.options?.let {
                            for (option in it) {
                                val url = option.url

                                // Only options 100, 200 and 300 get the social id appended
                                val id = option.id ?: continue
                                if (id != 100 && id != 300 && id != 200) {
                                    continue
                                }
                                // For social id 42, the URL a/b becomes a/b?socialid=42, while
                                // a/b?x=1 becomes a/b?x=1&socialid=42.
                                val newUrl = if (url.contains("?")) {
                                    "$url&socialid=$customerId"
                                } else {
                                    "$url?socialid=$customerId"
                                }
                                option.url = newUrl
                            }
                        }
                    }
                }
            }
        }
    }
}
