/*
 * Reads the sellers from the attached view and shows them. With no view, or with a null or empty
 * list, nothing is shown.
 */
package com.alsafen.vidalink.ui.dashboard.searchlocation.list

import com.alsafen.vidalink.mvp.BasePresenter

class ListLocationPresenter : BasePresenter<ListLocationView>() {

    fun init() {
        this.mView?.let {
            val locals = it.getLocals()
            if (!locals.isNullOrEmpty()) {
                it.showLocals(locals.toTypedArray())
            }
        }
    }



}
