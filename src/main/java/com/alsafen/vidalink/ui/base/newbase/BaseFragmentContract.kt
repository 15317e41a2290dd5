/*
 * Declares what a base screen supplies: its presenter, its view, an optional progress bar and a
 * view-setup hook.
 */
package com.alsafen.vidalink.ui.base.newbase

import android.view.View
import com.alsafen.vidalink.mvp.Contract

interface BaseFragmentContract<V : Contract.View, P : Contract.Presenter<V>> {
    fun presenterInstance(): P
    fun viewInstance(): V
    fun getProgressBar(): View?
    fun initViews()
}
