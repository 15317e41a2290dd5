/*
 * Requests quick links using the stored bearer token and the customer's social id.
 */
package com.alsafen.vidalink.model.usecase.home

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.home.QuickLinksResponseBody

import io.reactivex.Single

class GetQuickLinksUseCase(
    private val apiHelper: ApiHelperContract,
    private val mDataHelper: DataHelperContract
) : IGetQuickLinksUseCase {

    override fun getQuickLinks(): Single<QuickLinksResponseBody> {

        val bearerToken = mDataHelper.bearerToken
        // When there is no stored customer or no social id, an empty string is sent instead of
        // skipping the request.
        val socialId = mDataHelper.getCustomer()?.socialId ?: ""

        return apiHelper.getQuickLinks(bearerToken, socialId)
    }
}
