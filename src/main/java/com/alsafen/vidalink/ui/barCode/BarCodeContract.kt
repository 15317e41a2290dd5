package com.alsafen.vidalink.ui.barCode

import com.alsafen.vidalink.mvp.Contract

/** Scanning a product's barcode to see its prices. */
interface BarCodeContract {
    interface View : Contract.View {
        fun openProductDetails(ean: String)
        fun backToProducts()
    }

    interface Presenter : Contract.Presenter<View> {
        fun onCodeScanned(code: String?)
        fun onBackClicked()
    }
}
