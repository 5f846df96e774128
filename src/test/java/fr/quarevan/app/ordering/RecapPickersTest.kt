/*
 * Each test drives the ordering flow against an in-memory BackendState. It signs in with a fresh
 * state, fills the order addresses, reaches the recap through orderNowToRecap, clicks one header
 * cell found by the text it shows, and works the picker that cell opens. Once the picker has
 * closed or the recap shows the pick, the order button is clicked. The test then waits until the
 * demo account holds a booking whose single entry must carry the picked value. waitUntil polls its
 * condition, so most steps after a click wait for a visible result before acting.
 */
package fr.quarevan.app.ordering

import app.ordering.ui.OrderVehicleAdapter
import app.ordering.ui.UiModel
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.typeInto
import fr.quarevan.app.account.windows
import fr.quarevan.app.ui.composeNodes
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.component
import fr.quarevan.app.await
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.services.typePromoCodeInPaymentSheet
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The recap sheet's header cells open their pickers, and what is picked goes with the ride its order button books. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class RecapPickersTest {

    /**
     * The timeout is 300_000 ms, so each signed-in run through several screens has up to five
     * minutes before JUnit fails it.
     */
    @Test(timeout = 300_000)
    fun `an option picked from the recap's option cell goes with the booked ride`() {
        // bookings.single() below fails if the demo account holds any booking other than the one
        // this test makes.
        val state = BackendState()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val home = app.screenAfterSplash() as HomeFragment
            // The repository is read for the option the order holds now, so the cell is looked up
            // by the text it currently shows.
            val orders = app.component.orderRepositoryProvider.get()
            // Addresses are filled before orderNowToRecap, the order every test in this class
            // keeps.
            app.fillOrderAddresses()
            val recap = app.orderNowToRecap(home)
            // The cart's vehicle row: its name shown, its short description (the catalog's, its name) held.
            app.waitUntil("the cart's vehicle named on the recap") {
                // The safe cast yields null until the list's first item is a vehicle row, so the
                // condition fails and waitUntil polls again.
                val row = (recap.binding.vehicleList.adapter as OrderVehicleAdapter).currentList.firstOrNull() as? UiModel.VehicleUiModel
                // All three must hold in one poll: title and description on the model, and the
                // name among the texts the list actually shows.
                row?.title == "Berline" && row.description == "Berline" && "Berline" in app.visibleTexts(recap.binding.vehicleList)
            }
            // With no option set, the cell shows the mandatory-option string, so either case gives
            // the text to search for.
            val option = orders.currentState.option?.label ?: app.activity.getString(R.string.bo_theme_v2_order_mandatory_option)
            app.waitUntil("the option cell") { recap.headerCell(option) != null }

            // The !! is covered by the wait above, which returns only once the cell was found.
            recap.headerCell(option)!!.performClick()
            app.waitUntil("the options picker") { "Animal accepté" in shownTexts() }
            tap("Animal accepté")
            // Validate is tapped right after the entry, with no wait between the two taps.
            tap(app.activity.getString(R.string.validate))
            // The order button must be activated as well as showing the label, or the click below
            // may not book.
            app.waitUntil("the picked option on the recap") { recap.headerCell("Animal accepté") != null && recap.binding.btnOrder.isActivated }

            recap.binding.btnOrder.performClick()
            app.waitUntil("the booking") { state.account(BackendState.DEMO_LOGIN)!!.bookings.isNotEmpty() }
            // The booking stores the option as the code "AN", not as the label "Animal accepté"
            // shown on the recap.
            assertEquals("AN", state.account(BackendState.DEMO_LOGIN)!!.bookings.single().option)
        }
    }

    @Test(timeout = 300_000)
    fun `a note written from the recap's driver cell goes with the booked ride`() {
        val state = BackendState()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            val home = app.screenAfterSplash() as HomeFragment
            app.fillOrderAddresses()
            val recap = app.orderNowToRecap(home)
            // Before any note, the driver cell shows this prompt string, which is how it is found.
            val cell = text(R.string.bo_theme_v2_order_summary_give_indicate_to_driver)
            app.waitUntil("the driver cell") { recap.headerCell(cell) != null }

            recap.headerCell(cell)!!.performClick()
            app.waitUntil("the driver instructions sheet") { text(R.string.title_additional_information) in shownTexts() }
            // The note goes into the field named by the driver instruction title.
            typeInto(text(R.string.title_driver_instruction), "Sonner deux fois")
            tap(text(R.string.validate))
            // Waiting for the title to disappear keeps the order button from being clicked while
            // the sheet is still up.
            app.waitUntil("the sheet closed on the recap") { text(R.string.title_additional_information) !in shownTexts() }

            recap.binding.btnOrder.performClick()
            app.waitUntil("the booking") { state.account(BackendState.DEMO_LOGIN)!!.bookings.isNotEmpty() }
            // The typed note reaches the booking unchanged, as its comment.
            assertEquals("Sonner deux fois", state.account(BackendState.DEMO_LOGIN)!!.bookings.single().comment)
        }
    }

    @Test(timeout = 300_000)
    fun `a passenger count chosen from the recap's passenger cell goes with the booked ride`() {
        val state = BackendState()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun passengers(count: Int) = app.activity.resources.getQuantityString(R.plurals.dispatch_number_passengers, count, count.toString())
            val home = app.screenAfterSplash() as HomeFragment
            val orders = app.component.orderRepositoryProvider.get()
            app.fillOrderAddresses()
            val recap = app.orderNowToRecap(home)
            // getQuantityString picks the plural form for the count and fills it with the count as
            // text; passengers(3) gives the form for 3 with "3" in it.
            val cell = passengers(orders.currentState.passengerCount)
            app.waitUntil("the passenger cell") { recap.headerCell(cell) != null }

            recap.headerCell(cell)!!.performClick()
            app.waitUntil("the passenger count sheet") { app.activity.getString(R.string.combien_de_passagers) in shownTexts() }
            // The sheet's step for 3 passengers, a dot named by its description.
            val step = app.activity.getString(R.string.content_description_select_passenger_count_option, 3)
            // The dot is a Compose node, not a text, so its OnClick action is run directly.
            // getOrElse gives nodes without a description an empty list, so they never match, and
            // first throws if no clickable node carries the step's description.
            windows().flatMap(::composeNodes).first { node ->
                node.config.contains(SemanticsActions.OnClick) && step in node.config.getOrElse(SemanticsProperties.ContentDescription) { emptyList() }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            tap(app.activity.getString(R.string.continu))
            // The cell is now looked up by the text for 3 passengers, the count just picked.
            app.waitUntil("the count on the recap") { recap.headerCell(passengers(3)) != null && recap.binding.btnOrder.isActivated }

            recap.binding.btnOrder.performClick()
            app.waitUntil("the booking") { state.account(BackendState.DEMO_LOGIN)!!.bookings.isNotEmpty() }
            // The booking holds the count as the number 3, not as the cell's text.
            assertEquals(3, state.account(BackendState.DEMO_LOGIN)!!.bookings.single().passengerCount)
        }
    }

    @Test(timeout = 300_000)
    fun `a card and promo code chosen from the recap's payment cell go with the booked ride`() {
        val state = BackendState()
        // single() requires the demo account to hold exactly one card; it is read before launch to
        // build its label and to check the booking's card id.
        val card = state.account(BackendState.DEMO_LOGIN)!!.cards.single()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun text(id: Int) = app.activity.getString(id)
            val home = app.screenAfterSplash() as HomeFragment
            app.fillOrderAddresses()
            val recap = app.orderNowToRecap(home)
            // The payment cell may show the card string or the other payment mean's string, so
            // both are resolved and the cell is matched by whichever is shown.
            val payments = listOf(R.string.bo_theme_v2_order_payment_mean_card, R.string.bo_theme_v2_order_payment_mean_opb).map(::text)
            app.waitUntil("the payment cell") { payments.any { recap.headerCell(it) != null } }

            // firstNotNullOf returns the first string that has a cell; the wait above guarantees
            // one exists.
            payments.firstNotNullOf { recap.headerCell(it) }.performClick()
            // The label is filled with the card number's last four characters, e.g. "4242" for a
            // number ending in 4242.
            val cardLabel = app.activity.getString(R.string.payment_method_choice_card_label, card.number.takeLast(4))
            app.waitUntil("the payment choice sheet") { cardLabel in shownTexts() }
            tap(cardLabel)
            // The code is typed in lower case. The sheet shows it as "Bienvenue", and the booking
            // must hold "BIENVENUE".
            app.typePromoCodeInPaymentSheet("bienvenue")
            app.waitUntil("the code's label") { "Bienvenue" in shownTexts() }
            tap(text(R.string.payment_method_choice_continue))
            // The cell switches to the card-with-promotion string only once both the card and the
            // code are applied.
            app.waitUntil("the card with its promotion on the recap") {
                recap.headerCell(text(R.string.bo_theme_v2_order_payment_mean_card_promo)) != null && recap.binding.btnOrder.isActivated
            }

            recap.binding.btnOrder.performClick()
            app.waitUntil("the booking") { state.account(BackendState.DEMO_LOGIN)!!.bookings.isNotEmpty() }
            val booking = state.account(BackendState.DEMO_LOGIN)!!.bookings.single()
            assertEquals(card.id, booking.cardId)
            assertEquals("BIENVENUE", booking.discountCode)
        }
    }

    @Test(timeout = 300_000)
    fun `a van size chosen from the recap's van size cell goes with the booked ride`() {
        // The van is the only vehicle offered: the cart's is its smallest, for five passengers.
        val state = BackendState().apply { defaultOffers.clear(); defaultOffers += "G7VAN" }
        AppLaunch.launchSignedIn(backendState = state) { app ->
            fun passengers(count: Int) = app.activity.resources.getQuantityString(R.plurals.dispatch_number_passengers, count, count.toString())
            val home = app.screenAfterSplash() as HomeFragment
            // await blocks on the suspend call until the service levels are loaded from this
            // state, before the recap is opened.
            app.await { app.component.serviceLevelRepositoryProvider.get().loadServiceLevels() }
            app.fillOrderAddresses()
            val recap = app.orderNowToRecap(home)
            app.waitUntil("the van size cell") { recap.headerCell(passengers(5)) != null }

            recap.headerCell(passengers(5))!!.performClick()
            // The picker counts as ready only when its title and the "7" size entry are both
            // shown.
            app.waitUntil("the van size picker") { app.activity.getString(R.string.van_size_title_bottom_sheet) in shownTexts() && "7" in shownTexts() }
            tap("7")
            // The size is confirmed with the v6_link string's button.
            tap(app.activity.getString(R.string.v6_link))
            app.waitUntil("the van's size on the recap") { recap.headerCell(passengers(7)) != null && recap.binding.btnOrder.isActivated }

            recap.binding.btnOrder.performClick()
            app.waitUntil("the booking") { state.account(BackendState.DEMO_LOGIN)!!.bookings.isNotEmpty() }
            // The seven-seat pick reaches the booking as vehicle type "7P".
            assertEquals("7P", state.account(BackendState.DEMO_LOGIN)!!.bookings.single().vehicleType)
        }
    }
}
