package com.alsafen.vidalink.ui.dashboard.profile

import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alsafen.vidalink.AppLauncher
import com.alsafen.vidalink.AppTestRunner
import com.alsafen.vidalink.R
import com.alsafen.vidalink.model.domain.VidalinkSession
import com.alsafen.vidalink.model.domain.login.Customer
import com.alsafen.vidalink.stubserver.StubServer
import com.alsafen.vidalink.stubserver.StubState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * Editing the nickname from the profile (J26) of a logged-in member, against the replacement
 * backend: a blank name can't be saved; a new one is saved on the server and shown.
 */
@RunWith(AppTestRunner::class)
class ProfileNickNameTest {

    private val server = StubServer()
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var profile: ProfileFragment

    @Before
    fun setUp() {
        server.start()
        val (member, holder) = server.state.find(MEMBER)!!
        VidalinkSession.customer = Customer(
            name = member.name, nickName = member.nickName, socialId = member.socialId, birthdate = StubState.birthdate(member),
            cardNumber = member.cardNumber, customerId = holder.customer, isHolder = true,
        )
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        connectivity.activeNetwork?.let { network ->
            shadowOf(connectivity).setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            })
        }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.setTheme(R.style.AppTheme)
        profile = ProfileFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, profile).commitNow()
    }

    @After
    fun stop() {
        server.stop()
        stopKoin()
    }

    private fun editDialog(): Dialog {
        profile.requireView().findViewById<android.view.View>(R.id.cvEditName).performClick()
        return ShadowDialog.getLatestDialog()
    }

    @Test
    fun aBlankNicknameCantBeSaved() {
        val dialog = editDialog()
        dialog.findViewById<EditText>(R.id.etName).setText("   ")

        assertFalse(dialog.findViewById<Button>(R.id.btSave).isEnabled)
    }

    @Test
    fun aNewNicknameIsSavedAndShown() {
        val dialog = editDialog()
        dialog.findViewById<EditText>(R.id.etName).setText(" Mari ")
        dialog.findViewById<Button>(R.id.btSave).performClick()
        AppLauncher.settle { !dialog.isShowing }

        assertEquals("Mari", server.state.find(MEMBER)!!.first.nickName)
        assertEquals("Mari", profile.requireView().findViewById<TextView>(R.id.tvName).text.toString())
    }

    companion object {
        private const val MEMBER = "52998224725"
    }
}
