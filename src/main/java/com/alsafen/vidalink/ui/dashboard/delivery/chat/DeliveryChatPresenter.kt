/*
 * Holds the delivery chat logic. onInit checks the network and the url, optionally tags the url
 * with a payment status and tells the view to load it. onUrlChanged routes urls reported by the
 * chat: a url not starting with "open" loads as the next page, while "open.payment" is parsed into
 * three values for the payment panel. Other "open" urls are ignored. A payment url with missing or
 * unparsable values reloads the chat with status -1 and shows a toast.
 */
package com.alsafen.vidalink.ui.dashboard.delivery.chat

import android.net.Uri
import com.alsafen.vidalink.R
import com.alsafen.vidalink.mvp.BasePresenter
import com.alsafen.vidalink.utils.androidutils.UrlUtils

class DeliveryChatPresenter : BasePresenter<DeliveryChatContract.View>(),
    DeliveryChatContract.Presenter {

    override fun onInit(statusCode: Int?) {
        mView?.apply {
            if (!this.isNetworkAvailable()) {
                this.showPopUpAndClose(R.string.has_no_internet)
            } else {
                this.getUrl()?.let {
                    if (!it.isEmpty()) {
                        var url = it

                        // For status 1, "page" becomes "page?status_payment=1" and "page?a=b"
                        // becomes "page?a=b&status_payment=1".
                        statusCode?.let {
                            url = if (url.contains("?")) {
                                "${url}&status_payment=$it"
                            } else {
                                "${url}?status_payment=$it"
                            }
                        }

                        this.verifyUrl(url)
                    } else {
                        this.showLongToast(R.string.error_has_no_info_to_show)
                    }
                } ?: this.showLongToast(R.string.error_has_no_info_to_show)
            }
        }
    }

    /**
     * Sets the analytics screen name "Delivery" through the view on every resume.
     */
    override fun onResume() {
        mView?.apply {
            this.logTag()
        }
    }

    override fun onUrlChanged(url: String) {
        mView?.let {
            // A url starting with "open" but not "open.payment" matches neither branch, so nothing
            // happens.
            if (url.startsWith("open")) {
                if (url.startsWith("open.payment")) {
                    val uri = Uri.parse(url)
                    try {
                        val idPedidoNsu = UrlUtils.extractParameterFromUri(uri, "nsuid")
                        val idAddressLegacy = UrlUtils.extractParameterFromUri(uri, "addressid")
                        val totalSpotPrice =
                            UrlUtils.extractParameterFromUri(uri, "totalspotpricevalue")

                        if (!idPedidoNsu.isNullOrEmpty() && !idAddressLegacy.isNullOrEmpty()
                            && !totalSpotPrice.isNullOrEmpty()
                        ) {
                            val idPedidoNsuInt = idPedidoNsu.toInt()
                            val idAddressLegacyInt = idAddressLegacy.toInt()
                            // A decimal comma is turned into a point, so "12,50" parses as 12.5.
                            val totalSpotPriceDouble = totalSpotPrice.replace(",",
                                ".").toDouble()
                            mView?.showPaymentWay(idPedidoNsuInt, idAddressLegacyInt,
                                totalSpotPriceDouble)
                        } else {
                            // Status -1 reloads the chat url with status_payment=-1 before the
                            // toast.
                            onInit(-1)
                            it.showLongToast(R.string.error_with_data_to_open_payment_screen)
                        }
                    } catch (e: Exception) {
                        onInit(-1)
                        e.printStackTrace()
                        it.showLongToast(R.string.error_with_data_to_open_payment_screen)
                    }
                }
            } else {
                it.openNextUrl(url)
            }
        }
    }
}
