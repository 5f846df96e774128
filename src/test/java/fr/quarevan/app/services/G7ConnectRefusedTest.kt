package fr.quarevan.app.services

import android.widget.TextView
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

// A tall screen, so that the menu's list composes all its rows.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class G7ConnectRefusedTest {
    /** An account the server does not let pay in the car gets G7 Connect's alert for its account, and stays home. */
    @Test(timeout = 300_000)
    fun anAccountWithoutG7ConnectGetsTheAccountAlert() {
        val state = BackendState().apply { account(BackendState.DEMO_LOGIN)!!.hailMatchOk = "N" }
        val device = grantLocation()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            app.tapG7ConnectInParis(device)
            // Home's pre-order overlay shows the alert; other dialogs (the home map's Play-services one) may show too.
            val expected = app.activity.getString(R.string.g7_connect_feature_alert_message)
            var message: String? = null
            app.waitUntil("G7 Connect's alert") {
                message = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }.firstOrNull { it == expected }
                message != null
            }
            assertEquals(expected, message)
            assertEquals(HomeFragment::class.java, app.screen?.javaClass)
        }
    }
}
