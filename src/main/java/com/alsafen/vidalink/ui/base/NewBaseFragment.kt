/*
 * A deprecated fragment base that inflates layoutId() into root. Then in onViewCreated it creates
 * the presenter, attaches the view from wiewInstance() and calls initViews, in that order. Because
 * presenter is lateinit, reading it before onViewCreated throws.
 */
package com.alsafen.vidalink.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alsafen.vidalink.mvp.Contract
import kotlin.DeprecationLevel
import kotlin.ReplaceWith

@Deprecated("This class does not accepts a default implementation of ViewBinding, use NewBaseFragment<V, P, VB> instead",
    replaceWith = ReplaceWith("NewBaseFragment<V, P, VB>", "import com.alsafen.vidalink.ui.base.newbase.NewBaseFragment"),
    DeprecationLevel.WARNING
)
abstract class NewBaseFragment<V : Contract.View, P : Contract.Presenter<V>> : BaseFragment(), NewBaseFragmentContract<V, P> {
    protected lateinit var root : View

    lateinit var presenter: P

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        root = inflater.inflate(layoutId(), container, false)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each new view gets a fresh presenter from presenterInstance(), which replaces any
        // earlier one.
        presenter = presenterInstance()
        presenter.attach(wiewInstance())
        initViews()
    }
}
