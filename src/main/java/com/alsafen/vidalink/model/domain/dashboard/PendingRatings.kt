/*
 * Holds a purchase with its rating state and card number, plus the store's id and seller name
 * nested in StoreBody; every field is nullable.
 */
package com.alsafen.vidalink.model.domain.dashboard

class PendingRatings(
      var updatedAt: String?,
      var purchaseId: Long?,
      var rating: Int?,
      val store: StoreBody?,
      var evaluated: Boolean?,
      var cardNumber: String?,
      var createdAt: String?,
      var selectedOption: Int?
) {
    class StoreBody(
      var storeId: Int?,
      var sellerName: String?
    )
}
