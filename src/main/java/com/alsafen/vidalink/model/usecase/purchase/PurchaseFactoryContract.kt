/*
 * Declares the purchase queries a caller can run, each returning a Single of the matching response
 * body.
 */
package com.alsafen.vidalink.model.usecase.purchase

import com.alsafen.vidalink.model.domain.purchase.PurchaseDetailResponseBody
import com.alsafen.vidalink.model.domain.purchase.PurchaseHeaderResponseBody
import com.alsafen.vidalink.model.domain.purchase.PurchasesResponseBody

import io.reactivex.Single

interface PurchaseFactoryContract {

	/**
	 * getHeader and getList take identical parameters. Callers pass no token or session id,
	 * because the implementation adds those itself.
	 */
	fun getHeader(customerId: String,
	              cardNumber: String,
	              startDate: String,
	              endDate: String,
	              monthYear: String,
	              consolidatedBy: String): Single<PurchaseHeaderResponseBody>

	fun getList(customerId: String,
	            cardNumber: String,
	            startDate: String,
	            endDate: String,
	            monthYear: String,
	            consolidatedBy: String): Single<PurchasesResponseBody>

	fun getListDetail(customerId: String,
	                  cardNumber: String,
	                  authorizationCode: String): Single<PurchaseDetailResponseBody>
}
