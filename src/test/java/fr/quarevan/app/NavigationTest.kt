package fr.quarevan.app

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.deeplink.DeepLinkHandler
import com.appsflyer.deeplink.DeepLinkResult
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.waitUntil
import android.widget.TextView
import fr.quarevan.app.ui.NavigationActivity
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.prelogin.PreLoginFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The navigation jobs: a launch link opens the screen it names, and the system back returns to the screen before. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    /**
     * The G7 Connect link reaches NavigationActivity through its intent filter; the splash hands it
     * to home, whose menu runs G7 Connect's check. Signed out with no known position, the check
     * answers with the app's not-in-this-region alert.
     */
    @Test
    fun connectLinkRunsG7ConnectsCheckFromHome() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("quarevan://app/connect"))
        val handler = RuntimeEnvironment.getApplication().packageManager.resolveActivity(link, 0)
        assertEquals(NavigationActivity::class.java.name, handler?.activityInfo?.name)
        AppLaunch.launch(intent = link) { app ->
            assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
            // The check's alert (G7ConnectAlert) is shown by home's pre-order overlay, which observes the
            // access view model home shares with its menu.
            // The home map's own Play-services dialog may be shown too, so the alert is looked for by its text.
            val expected = app.activity.getString(R.string.g7_connect_region_alert_message)
            val deadline = System.currentTimeMillis() + 60_000
            var alert: String? = null
            while (alert == null && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
                alert = ShadowDialog.getShownDialogs().mapNotNull { it.findViewById<TextView>(android.R.id.message)?.text?.toString() }.firstOrNull { it == expected }
            }
            assertEquals(expected, alert)
        }
    }

    /**
     * The accounts link comes from AppsFlyer (its deep_link_value names the screen), which hands it
     * to the app's DeepLinkHandler; the splash passes it to home, which opens the account switcher.
     */
    @Test
    fun accountsLinkOpensTheAccountSwitcher() = AppLaunch.launchSignedIn(beforeStart = { graph ->
        val found = com.appsflyer.deeplink.DeepLink.AFInAppEventType(JSONObject().put("deep_link_value", "accounts"))
        DeepLinkHandler(graph.appsFlyerManagerProvider.get()).onDeepLinking(DeepLinkResult(found, null))
    }) { app ->
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        val switcher = app.activity.getString(R.string.profile_account_manage) // the switcher's "add an account"
        app.waitUntil("the account switcher") { switcher in shownTexts() }
    }

    /**
     * The command link names a departure: signed in, home looks it up through the address search and
     * makes the place it finds the cart's pick-up.
     */
    @Test
    fun commandLinkMakesItsDepartureThePickUp() = AppLaunch.launchSignedIn(
        intent = Intent(Intent.ACTION_VIEW, Uri.parse("quarevan://app/command?departure=Rue%20de%20la%20Paix")),
    ) { app ->
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        val orders = app.component.orderRepositoryProvider.get()
        app.waitUntil("the link's departure as the pick-up") { orders.currentState.pickUpAddress?.address?.street == "Rue de la Paix" }
        assertEquals("10", orders.currentState.pickUpAddress?.address?.streetNumber)
    }

    /** Home opens the sign-in graph from its menu; the system back leaves it for home. */
    @Test
    fun backLeavesSignInForHome() = AppLaunch.launch { app ->
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        clickText(app.activity.window.decorView, app.activity.getString(R.string.login_title))
        assertEquals(PreLoginFragment::class.java, app.screen?.javaClass)
        app.activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(HomeFragment::class.java, app.screen?.javaClass)
        assertEquals(listOf(R.id.nav_graph, R.id.home_nav_graph, R.id.destination_home), app.navHost.navController.currentBackStack.value.map { it.destination.id })
    }
}
