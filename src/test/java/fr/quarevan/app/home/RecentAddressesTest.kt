/*
 * Seeds the backend with an address marked as history for the demo account and launches the app
 * signed in with that backend. From home, the test goes to the saved addresses menu, then to the
 * add-work row, then to the entry that opens the recent addresses screen. It checks that the
 * history address is listed and the saved home address is not. It then taps the history address
 * and waits for the favorite address screen to show it in an editable field.
 */
package fr.quarevan.app.home

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.account.windows
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.composeNodes
import fr.quarevan.app.ui.module.address.recent.RecentAddressesFragment
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecentAddressesTest {
    /**
     * The address screen's recent addresses list the account's history address from the server (and
     * not its saved home); the one chosen fills the address field.
     */
    @Test(timeout = 300_000)
    fun aRecentAddressFillsTheAddressField() {
        // The extra address is added to the account before launch, so the server has it from the
        // first request.
        val backend = BackendState().apply {
            account(BackendState.DEMO_LOGIN)!!.addresses +=
                BackendState.Address(nextId("U"), null, "8", "Rue de la Paix", "Paris", "75002", 48.8690, 2.3310, null, history = true)
        }
        AppLaunch.launchSignedIn(backendState = backend) { app ->
            assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
            fun string(id: Int): String = app.activity.getString(id)
            app.waitUntil("menu") { string(R.string.menu_addresses) in shownTexts() }
            tap(string(R.string.menu_addresses))
            app.waitUntil("add work") { string(R.string.favorite_addresses_add_work) in shownTexts() }
            tap(string(R.string.favorite_addresses_add_work))
            val useRecent = string(R.string.firsttimepreorderpopup_message_preorder_body)
            app.waitUntil(useRecent) { useRecent in shownTexts() }
            tap(useRecent)

            // The row text is built from the seeded fields: number, street, postal code and city.
            val recent = "8 Rue de la Paix, 75002 Paris"
            app.waitUntil(recent) { app.screen is RecentAddressesFragment && recent in shownTexts() }
            assertFalse("12 Rue de Rivoli, 75004 Paris" in shownTexts())
            tap(recent)
            app.waitUntil("address set") {
                // The editable text is looked for in Compose nodes across every window, not only
                // the activity's.
                app.screen is FavoriteAddressFragment &&
                    windows().flatMap(::composeNodes).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == recent }
            }
        }
    }
}
