/*
 * Fetches purchase data from the API: a header summary, a list, and the detail of one purchase.
 * Each method passes its arguments through unchanged and puts the bearer token and session id in
 * front of them. Both are read from the data helper on every call rather than stored here.
 */
package com.alsafen.vidalink.model.usecase.purchase

import com.alsafen.vidalink.data.data.DataHelperContract
import com.alsafen.vidalink.data.helper.vidalinkapi.ApiHelperContract
import com.alsafen.vidalink.model.domain.purchase.PurchaseDetailResponseBody
import com.alsafen.vidalink.model.domain.purchase.PurchaseHeaderResponseBody
import com.alsafen.vidalink.model.domain.purchase.PurchasesResponseBody

import io.reactivex.Single

class PurchaseFactory (private val mApiHelper: ApiHelperContract,
	private val mDataHelper: DataHelperContract): PurchaseFactoryContract {


	/**
	 * Header and list take the same six filters in the same order. The date, month-year and
	 * consolidation strings are not checked here.
	 */
	override fun getHeader(customerId: String, cardNumber: String, startDate: String, endDate: String,
	                       monthYear: String, consolidatedBy: String): Single<PurchaseHeaderResponseBody> {
		return mApiHelper.getBuyHeader(mDataHelper.bearerToken, mDataHelper.sessionId, customerId, cardNumber,
			startDate, endDate, monthYear, consolidatedBy)
	}

	override fun getList(customerId: String, cardNumber: String, startDate: String, endDate: String,
	                     monthYear: String, consolidatedBy: String): Single<PurchasesResponseBody> {
		return mApiHelper.getBuyList(mDataHelper.bearerToken, mDataHelper.sessionId, customerId, cardNumber,
			startDate, endDate, monthYear, consolidatedBy)
	}

	/**
	 * Detail takes only the customer, the card and the authorization code, with none of the date
	 * filters.
	 */
	override fun getListDetail(customerId: String, cardNumber: String, authorizationCode: String): Single<PurchaseDetailResponseBody> {
		return mApiHelper.getBuyDetail(mDataHelper.bearerToken, mDataHelper.sessionId, customerId,cardNumber,
			authorizationCode)
	}
}
