/*
 * Drives NewUpdatePresenter against a fake view that logs each call by name, so each test compares
 * the full call order for one update type. The presenter is attached before init, and init is what
 * shows the optional or forced update. The click handlers are then called directly on the
 * presenter; showCustomDialog is left empty and not logged.
 */
package com.alsafen.vidalink.utils.customViews.newupdate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.alsafen.vidalink.utils.customViews.genericMessageDialog.GenericMessageDialog
import org.junit.Assert.assertEquals
import org.junit.Test

class NewUpdatePresenterTest {

    private class FakeView : NewUpdateContract.View, LifecycleOwner {
        val calls = mutableListOf<String>()
        /**
         * createUnsafe skips the main-thread check, so the registry can be built in a plain JVM
         * test.
         */
        override val lifecycle: Lifecycle = LifecycleRegistry.createUnsafe(this)
        override fun lifecycle(): Lifecycle = lifecycle
        override fun showCustomDialog(
            msgId: Int,
            confirmButtonMsg: Int,
            declineButtonMsgId: Int,
            dismissListener: (() -> Unit)?,
            listener: GenericMessageDialog.Listener?
        ) {}
        override fun showOptionalUpdate() { calls.add("optional") }
        override fun showForcedUpdate() { calls.add("forced") }
        override fun openStore() { calls.add("store") }
        override fun close() { calls.add("close") }
    }

    /**
     * Attach comes first so that init already has a view to show the update on.
     */
    private fun presenterWith(view: FakeView, updateType: Int) = NewUpdatePresenter().apply {
        attach(view)
        init(updateType)
    }

    @Test
    fun optionalUpdateCanBeDeclinedOrTakenToTheStore() {
        val view = FakeView()
        val presenter = presenterWith(view, NewUpdateDialogFragment.UPDATE_TYPE_OPTIONAL)
        presenter.onCancelClicked()
        presenter.onUpdateClicked()
        // On an optional update both buttons close, and update opens the store before closing.
        assertEquals(listOf("optional", "close", "store", "close"), view.calls)
    }

    @Test
    fun forcedUpdateNeverCloses() {
        val view = FakeView()
        val presenter = presenterWith(view, NewUpdateDialogFragment.UPDATE_TYPE_FORCED)
        presenter.onCancelClicked()
        presenter.onUpdateClicked()
        // Cancel does nothing on a forced update, and update opens the store without closing.
        assertEquals(listOf("forced", "store"), view.calls)
    }
}
