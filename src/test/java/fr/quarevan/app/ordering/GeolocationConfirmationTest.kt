/*
 * Checks that a pick-up taken from the device's position is confirmed before booking. It puts such
 * a pick-up (UserPosition focus) and an address-selected drop-off into the cart through the
 * CartProcessor, then reaches the recap and presses order. A GeolocationConfirmationFragment then
 * opens in the recap's child fragments while no booking exists yet. Its validate button leads to
 * the tracking screen and to exactly one booking with status "ASSIGNED".
 */
package fr.quarevan.app.ordering

import app.booking.preorder.CartProcessor
import app.booking2.Favorite
import app.booking2.MapFocus
import app.booking2.Coordinates
import app.booking2.Place3
import app.geolocation.confirmation.GeolocationConfirmationFragment
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs with the PlayServicesInstalled shadow over the instrumented com.google.android.gms.common
 * classes.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class GeolocationConfirmationTest {
    /**
     * A pick-up taken from the device's position (home's my-location button) must be confirmed: the
     * recap sheet's order button opens the geolocation confirmation instead of booking, and its
     * validate button goes on with the order, which the server books.
     */
    @Test(timeout = 300_000)
    fun `a pick-up at the user's position is confirmed before the ride is booked`() {
        // A fresh state is used, so the demo account starts with no bookings, which the count of 0
        // below relies on.
        val state = BackendState()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val home = app.screenAfterSplash() as HomeFragment
            // Builds a Paris, FR address whose name joins the number and street, for example "10
            // Rue de la Paix".
            fun address(number: String, street: String, postalCode: String, latitude: Double, longitude: Double) = Favorite.SimpleAddress(
                Place3(coordinates = Coordinates(latitude, longitude), name = "$number $street", streetNumber = number, street = street, city = "Paris", postalCode = postalCode, country = "FR"),
            )
            // The pick-up as home's my-location button puts it: the address found at the device's position.
            app.await {
                (app.component.cartProcessorProvider.get() as CartProcessor).execute(CartProcessor.Requests(listOf(
                    CartProcessor.Request.UpdatePickUpAddress(address("10", "Rue de la Paix", "75002", 48.869, 2.3316), MapFocus.PositionFocus.UserPosition(20f)),
                    CartProcessor.Request.UpdateDropOffAddress(address("1", "Rue Auber", "75009", 48.87, 2.33), MapFocus.AddressSelection),
                )))
            }
            // The recap sheet returned here is used for both the order button and the child
            // fragment lookup.
            val recap = app.orderNowToRecap(home)
            // The button must be shown before performClick, otherwise the click would reach a
            // sheet that is not yet laid out.
            app.waitUntil("the order button") { recap.binding.btnOrder.isShown }
            recap.binding.btnOrder.performClick()

            // Returns null until the confirmation has been added under the recap.
            fun confirmation() = recap.childFragmentManager.fragments.filterIsInstance<GeolocationConfirmationFragment>().firstOrNull()
            app.waitUntil("the geolocation confirmation") { confirmation()?.isResumed == true }
            // With the confirmation open, zero bookings shows that the order button did not book
            // anything.
            assertEquals(0, state.account(BackendState.DEMO_LOGIN)!!.bookings.size)
            val validate = app.activity.getString(R.string.validate)
            // Waits for the validate label to be drawn before tapping it.
            app.waitUntil("its validate button") { validate in shownTexts() }
            tap(validate)

            app.waitUntil("the booking's tracking") { app.screen is OrderTrackingFragment }
            // single() requires exactly one booking, and "ASSIGNED" shows that the server took the
            // order after validation.
            assertEquals("ASSIGNED", state.account(BackendState.DEMO_LOGIN)!!.bookings.single().status)
        }
    }
}
