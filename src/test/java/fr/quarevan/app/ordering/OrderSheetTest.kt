/*
 * Tests the two actions of the order sheet's pick-up card. Both tests start from
 * sheetWithRivoliPickUp, which puts 10 Rue de Rivoli in the cart through the cart processor and
 * waits until the card's label shows it. Tapping the card must open the address search with
 * pick-up arguments prefilled with that street. The card's action button must lead to the favorite
 * form, and saving that form adds the address to the demo account in the fake backend state.
 */
package fr.quarevan.app.ordering

import android.widget.TextView
import app.booking.preorder.CartProcessor
import app.booking2.Coordinates
import app.booking2.Favorite
import app.booking2.MapFocus
import app.booking2.Place3
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.dalrora.DalroRaFragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressFragment
import fr.quarevan.app.ui.module.searchaddress.SearchAddressNavArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class OrderSheetTest {
    /**
     * Signed in with a pick-up in the cart, home's pre-order overlay holds the order sheet, whose
     * pick-up card shows that pick-up; tapping the card opens the address search for a pick-up,
     * prefilled with it.
     */
    @Test(timeout = 300_000)
    fun thePickUpCardOpensTheAddressSearch() = AppLaunch.launchSignedIn { app ->
        val sheet = app.sheetWithRivoliPickUp()
        sheet.requireView().findViewById<android.view.View>(R.id.secondCard)!!.performClick()

        app.waitUntil("the address search") { app.screen is SearchAddressFragment }
        // The search screen reads its SearchAddressNavArgs from the "args" key of its arguments
        // bundle, and isDropOff being false marks a pick-up search.
        val args = (app.screen as SearchAddressFragment).requireArguments().getParcelable<SearchAddressNavArgs>("args")!!
        assertFalse(args.selectionContext.isDropOff)
        assertEquals("Rue de Rivoli", args.preFilledQuery?.street)
    }

    /** The pick-up card's action opens the favorite form for that pick-up; saving it stores its street number. */
    @Test(timeout = 300_000)
    fun thePickUpActionSavesThePickUpAsAFavorite() = AppLaunch.launchSignedIn { app ->
        val sheet = app.sheetWithRivoliPickUp()
        sheet.requireView().findViewById<android.view.View>(R.id.secondAddressActionButton)!!.performClick()
        val save = app.activity.getString(R.string.user_address_save)
        app.waitUntil(save) { save in shownTexts() }
        tap(save)
        val account = app.backend.state.account(backend.BackendState.DEMO_LOGIN)!!
        // Waiting for a second address and then reading the last one assumes the demo account
        // starts with exactly one saved address.
        app.waitUntil("the favorite saved") { account.addresses.size == 2 }
        // The "10" is the streetNumber given to the Rivoli pick-up in sheetWithRivoliPickUp.
        assertEquals("10", account.addresses.last().number)
    }

    /** Signed in, with 10 Rue de Rivoli as the cart's pick-up: the order sheet once it shows it. */
    private fun AppLaunch.LaunchedApp.sheetWithRivoliPickUp(): DalroRaFragment {
        val home = screenAfterSplash() as HomeFragment
        val cart = component.cartProcessorProvider.get() as CartProcessor
        val rivoli = Favorite.SimpleAddress(
            Place3(coordinates = Coordinates(48.856, 2.35), streetNumber = "10", street = "Rue de Rivoli", city = "Paris", postalCode = "75001", country = "FR", label = "10 Rue de Rivoli"),
        )
        // The pick-up is set directly through the cart processor rather than through the search
        // screens, so only the sheet's reaction to the cart is exercised.
        await { cart.execute(CartProcessor.Requests(listOf(CartProcessor.Request.UpdatePickUpAddress(rivoli, MapFocus.AddressSelection)))) }

        val sheet = orderSheet(home)
        val pickUpLabel = sheet.requireView().findViewById<TextView>(R.id.secondAddressLabel)!!
        // The label can lag behind the cart, so the test polls for the street text instead of
        // reading it once.
        waitUntil("the pick-up on the order sheet") { pickUpLabel.text?.toString()?.contains("Rue de Rivoli") == true }
        return sheet
    }
}
