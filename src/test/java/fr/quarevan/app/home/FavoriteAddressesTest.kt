/*
 * Signs in on a Robolectric device, opens the saved addresses screen from home's menu by its
 * label, and checks which address rows it lists and in what order. It then calls the screen's view
 * model directly with a delete confirmation and checks that its state is still the list content.
 * Each step waits for its text to be shown before acting on it.
 */
package fr.quarevan.app.home

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.composeTexts
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.user.addresses.list.AddressListEvents
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesFragment
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FavoriteAddressesTest {
    /** Signed in, home's menu opens the saved addresses: the account's home address, then the rows that add the missing ones. */
    @Test(timeout = 300_000)
    fun menuListsTheSavedAddresses() = AppLaunch.launchSignedIn { app ->
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        // The window's decor view is the root that both clickText and composeTexts search, so they
        // see the whole screen.
        val root = app.activity.window.decorView
        val addresses = app.activity.getString(R.string.menu_addresses)
        app.waitUntil(addresses) { addresses in shownTexts() }
        clickText(root, addresses)
        assertEquals(FavoriteAddressesFragment::class.java, app.screen?.javaClass)
        app.waitUntil("Maison") { "Maison" in shownTexts() }
        // Only texts equal to "Maison" or starting with "Add " are kept, so the assertion checks
        // just these three rows and their order and ignores any other text on the screen.
        assertEquals(
            listOf("Maison", app.activity.getString(R.string.favorite_addresses_add_work), app.activity.getString(R.string.favorite_addresses_add_favorite)),
            composeTexts(root).filter { it == "Maison" || it.startsWith("Add ") },
        )

        // A delete confirmed with no deletion pending (Back already committed it) keeps the list.
        val viewModel = (app.screen as FavoriteAddressesFragment).viewModel
        // The event goes straight to the view model, with no delete started from the UI.
        viewModel.onAction(AddressListEvents.ConfirmDelete)
        assertTrue(viewModel.stateView.value is FavoriteAddressesState.Content)
    }
}
