/*
 * Signed in, it adds a work address from the saved-addresses screen through the place search, with
 * the street number asked in a follow-up prompt. Each step waits for a shown text before tapping.
 * The backend's address list is then read for the office entry, and the list screen for the
 * formatted row. The add-work entry is expected to be gone once a work address exists.
 */
package fr.quarevan.app.home

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.typeInto
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.account.windows
import fr.quarevan.app.ui.composeNodes
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.user.addresses.detail.FavoriteAddressFragment
import fr.quarevan.app.ui.module.user.addresses.list.FavoriteAddressesFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddressSearchTest {
    /**
     * Signed in, the saved addresses' "Add work" opens the address screen: typed words bring the places
     * search's suggestions, the street chosen has no number, so the number is asked before the work
     * address is saved on the server; back on the saved addresses, the list shows it.
     */
    @Test(timeout = 300_000)
    fun typedStreetIsSavedWithTheNumberAsked() = AppLaunch.launchSignedIn { app ->
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        // Formats a string resource with arguments, as the street-number question needs the
        // street.
        fun string(id: Int, vararg args: Any): String = app.activity.getString(id, *args)
        app.waitUntil("menu") { string(R.string.menu_addresses) in shownTexts() }
        tap(string(R.string.menu_addresses))
        app.waitUntil("add work") { string(R.string.favorite_addresses_add_work) in shownTexts() }
        tap(string(R.string.favorite_addresses_add_work))
        assertEquals(FavoriteAddressFragment::class.java, app.screen?.javaClass)
        app.waitUntil("address field") { string(R.string.user_address_title_add) in shownTexts() }

        // The search field is found by the text of this resource.
        typeInto(string(R.string.Choose_takeoff_time), "champs elysees")
        val street = "Avenue des Champs-Élysées, 75008 Paris"
        app.waitUntil(street) { street in shownTexts() }
        tap(street)
        // The street counts as set only once an editable Compose field in some window holds
        // exactly it, not merely a suggestion row with that text.
        app.waitUntil("address set") { windows().flatMap(::composeNodes).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == street } }
        tap(string(R.string.user_address_save))
        // The prompt embeds the chosen street, so its text is known only after the choice.
        val question = string(R.string.streetnumber_message, street)
        app.waitUntil(question) { question in shownTexts() }
        typeInto(string(R.string.streetnumber_edittext_hint), "20")
        tap(string(R.string.streetnumber_positive_btn))

        val saved = app.backend.state.account(BackendState.DEMO_LOGIN)!!.addresses
        app.waitUntil("saved") { saved.any { it.tag == "office" } }
        val work = saved.single { it.tag == "office" }
        // Stored split up: number 20, the street without the city, and zip 75008, from the
        // suggestion text plus the typed number.
        assertEquals(listOf("20", "Avenue des Champs-Élysées", "75008"), listOf(work.number, work.street, work.zipCode))

        app.waitUntil("the list") { app.screen is FavoriteAddressesFragment }
        // The list row puts the number in front of the suggestion text.
        val row = "20 Avenue des Champs-Élysées, 75008 Paris"
        app.waitUntil(row) { row in shownTexts() }
        // The add-work entry is gone once a work address exists.
        assertFalse(string(R.string.favorite_addresses_add_work) in shownTexts())
    }
}
