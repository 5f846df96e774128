package fr.quarevan.app.ordering

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import android.content.DialogInterface
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.component
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class OrderSheetDuplicateTest {
    /**
     * With a ride already booked from rue de Rivoli on the server, a ride for later from the same
     * pick-up (the order sheet's "order later" and a date) gets the server's duplicate answer: the
     * sheet shows it in its duplicate-booking dialog, whose "No" drops the order (the cart keeps its
     * addresses, loses its date) and books nothing.
     */
    @Test(timeout = 300_000)
    fun aDuplicateRideIsDroppedFromItsDialog() {
        val (state, _) = bookedRideForTomorrow()
        val account = state.account(backend.BackendState.DEMO_LOGIN)!!
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val home = app.screenAfterSplash() as HomeFragment
            val orders = app.component.orderRepositoryProvider.get()
            app.pressOrderLater(home)
            app.pickTripDate(ZonedDateTime.now(ZoneId.of("Europe/Paris")).toLocalDate().plusDays(2), LocalTime.of(10, 0))

            fun dialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()
            app.waitUntil("the duplicate dialog") {
                dialog()?.isShowing == true && dialog()!!.findViewById<TextView>(android.R.id.message)?.text?.toString() == "Une course identique est déjà en cours."
            }
            val no = dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE)
            assertEquals(app.activity.getString(R.string.user_collaborator_validations_exit_no), no.text.toString())
            no.performClick()
            app.waitUntil("the order dropped") { orders.currentState.desiredDate == null }
            assertEquals(false, dialog()!!.isShowing)
            assertEquals("Rue de Rivoli", orders.currentState.pickUpAddress?.address?.street)
            assertEquals(1, account.bookings.size)
        }
    }
}
