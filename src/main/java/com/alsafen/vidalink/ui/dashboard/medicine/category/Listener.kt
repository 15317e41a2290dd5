/*
 * Callback for taps on a product and on an unauthorized product.
 */
package com.alsafen.vidalink.ui.dashboard.medicine.category

import com.alsafen.vidalink.model.domain.dashboard.medicine.Product

interface Listener{
    fun onProductClick(product: Product)
    fun onUnauthorizedClick()

}
