/*
 * Callbacks a NewBaseFragment subclass supplies: layout id, presenter, view to attach, view setup.
 */
package com.alsafen.vidalink.ui.base

import com.alsafen.vidalink.mvp.Contract

interface NewBaseFragmentContract <V : Contract.View, P : Contract.Presenter<V>> {
    fun layoutId(): Int
    fun presenterInstance(): P
    fun wiewInstance(): V
    fun initViews()

}
