/*
 * Filter option for a dialog; its ids are ID_REPROVED 1, ID_APPROVED 2, ID_PARTIALLY_APPROVED 3,
 * ID_EXPIRED_PRODUCTS 4 and ID_ALL 5.
 */
package com.alsafen.vidalink.model.domain.customViews

class FilterBy(id: Int,
               name: String,
               type: Int) : DialogOptions(id, name, type) {
    companion object {
        const val ID_APPROVED = 2
        const val ID_PARTIALLY_APPROVED = 3
        const val ID_REPROVED = 1
        const val ID_EXPIRED_PRODUCTS = 4
        const val ID_ALL = 5
    }
}
