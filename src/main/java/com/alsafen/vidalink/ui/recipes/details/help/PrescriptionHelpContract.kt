/*
 * Sets out the calls between the help sheet and its presenter. The view supplies the product and
 * shows the rows, and the presenter handles setup and the confirm button.
 */
package com.alsafen.vidalink.ui.recipes.details.help

import com.alsafen.vidalink.model.domain.recipes.ProductDetails
import com.alsafen.vidalink.model.domain.recipes.ProductDetailsHelp
import com.alsafen.vidalink.mvp.Contract

interface PrescriptionHelpContract {
    interface View : Contract.View {
        fun getProductDetails(): ProductDetails?

        fun setProductAttributes(attributes: List<ProductDetailsHelp>)

        fun dismiss()
    }

    interface Presenter : Contract.Presenter<View> {
        fun onInit()

        fun onUnderstoodButtonClicked()
    }
}
