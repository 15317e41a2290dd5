/*
 * Pairs a totals header with a purchase list; both fields are mutable and start null.
 */
package com.alsafen.vidalink.model.domain.purchase

class ScreenData(
        var header: PurchaseHeaderResponseBody? = null,
        var purchase: PurchasesResponseBody? = null)
