/*
 * An option shown in a dialog, with an id, a label and an Int type; the companion defines type 1
 * for ordering and type 2 for filtering.
 */
package com.alsafen.vidalink.model.domain.customViews

open class DialogOptions(val id: Int,
                         val name: String,
                         val type: Int) {
    companion object {
        const val TYPE_ORDER = 1
        const val TYPE_FILTER = 2
    }
}
