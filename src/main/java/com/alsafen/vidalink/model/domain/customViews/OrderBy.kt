/*
 * Sort option for a dialog, with ids 1 for most recent and 2 for alphabetical.
 */
package com.alsafen.vidalink.model.domain.customViews

class OrderBy(id: Int,
              name: String,
              type: Int) : DialogOptions(id, name, type){
    companion object {
        const val ID_MOST_RECENT = 1
        const val ID_ALPHABETICAL = 2
    }
}
