package fr.quarevan.app.ordering

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.component
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.home.openPickUpSearch
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class OrderFromSearchTest {
    /**
     * Signed in, the pick-up (rue de la Paix, with its number) and the destination (the Champs-Élysées,
     * which the places search knows without a number) are chosen in the address search; "order now"
     * asks the destination's street number, the number typed goes with the validated destination, and
     * the recap's order button books the ride from and to those places, which the bookings list shows.
     */
    @Test(timeout = 300_000)
    fun `a ride ordered between searched places is booked with their addresses`() {
        val state = BackendState()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val orders = app.component.orderRepositoryProvider.get()
            app.openPickUpSearch()
            app.chooseInAddressSearch("rue de la paix", "Rue de la Paix")
            app.waitUntil("home again") { app.screen is HomeFragment }
            val home = app.screen as HomeFragment
            app.orderSheet(home).requireView().findViewById<View>(R.id.firstCard)!!.performClick()
            app.chooseInAddressSearch("champs elysees", "Champs-Élysées")
            app.waitUntil("both places in the cart") { orders.currentState.dropOffAddress?.address?.street == "Avenue des Champs-Élysées" }

            app.pressOrderNow(home)
            // The destination has no number: the sheet asks it before the order goes on.
            val question = app.activity.getString(R.string.streetnumber_message_cart)
            app.waitUntil(question) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals(question, dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
            dialog.window!!.decorView.descendants<EditText>().single().setText("20")
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            app.recapSheet(home).binding.btnOrder.performClick()
            val bookings = state.account(BackendState.DEMO_LOGIN)!!.bookings
            app.waitUntil("the booking") { bookings.isNotEmpty() }
            val booking = bookings.single()
            assertEquals(listOf("10", "Rue de la Paix"), listOf(booking.pickup.number, booking.pickup.street))
            assertEquals(listOf("20", "Avenue des Champs-Élysées"), listOf(booking.destination?.number, booking.destination?.street))

            app.waitUntil("the tracking") { app.screen is OrderTrackingFragment }
            app.activity.onBackPressedDispatcher.onBackPressed()
            app.waitUntil("home") { app.screen is HomeFragment }
            app.waitUntil("the menu") { app.activity.getString(R.string.menu_bookings) in shownTexts() }
            tap(app.activity.getString(R.string.menu_bookings))
            app.waitUntil("the ride in the bookings list") { app.screen is BookingsFragment && "10 Rue de la Paix, 75002 Paris" in shownTexts() }
        }
    }
}
