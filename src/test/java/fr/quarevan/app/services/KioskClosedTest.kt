/*
 * Launches signed in with the kiosk deep link already delivered before start and no ride set up.
 * The test expects the kiosk screen to show its closed text and no press title.
 */
package fr.quarevan.app.services

import app.deeplink.DeepLinkHandler
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.kiosk.KioskFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Out of a ride the server keeps the kiosk closed: the kiosk link shows why, and no title. */
@RunWith(RobolectricTestRunner::class)
class KioskClosedTest {

    @Test(timeout = 300_000)
    fun `without a ride the kiosk shows the closed kiosk's text`() {
        // Runs on the app's component before start: a DeepLinkHandler gets a result whose
        // deep_link_value is "kiosk", with null as its error.
        val kioskLink: (app.di.AppComponent) -> Unit = { graph ->
            DeepLinkHandler(graph.appsFlyerManagerProvider.get())
                .onDeepLinking(DeepLinkResult(DeepLink.AFKeystoreWrapper(mapOf("deep_link_value" to "kiosk")), null))
        }
        AppLaunch.launchSignedIn(beforeStart = kioskLink) { app ->
            app.screenAfterSplash()
            // The two checks must hold in the same poll; the text is matched as a substring of any
            // shown text.
            app.waitUntil("the closed kiosk") { app.screen is KioskFragment && shownTexts().any { "Réservé aux courses en cours." in it } }
            // A title listed during a ride must not appear while the kiosk is closed.
            assertTrue(shownTexts().none { "Le Quotidien du Matin" in it })
        }
    }
}
