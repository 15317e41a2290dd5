package com.alsafen.vidalink.ui.barCode

import com.alsafen.vidalink.mvp.BasePresenter

class BarCodePresenter : BasePresenter<BarCodeContract.View>(), BarCodeContract.Presenter {

    /** Only a read of digits is a product code. */
    override fun onCodeScanned(code: String?) {
        val ean = code?.trim().orEmpty()
        if (ean.isNotEmpty() && ean.all { it.isDigit() }) mView?.openProductDetails(ean)
    }

    override fun onBackClicked() {
        mView?.backToProducts()
    }
}
