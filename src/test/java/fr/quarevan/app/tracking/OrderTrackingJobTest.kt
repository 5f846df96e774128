package fr.quarevan.app.tracking

import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.WindowManagerGlobal
import backend.BackendState
import backend.Seeds
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.composeTexts
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A signed-in user whose booking has a taxi assigned is taken from home to its tracking, which
 * follows the server's booking: status, vehicle, arrival time and taxi position; the driver can be
 * called and the ride cancelled.
 */
@RunWith(RobolectricTestRunner::class)
class OrderTrackingJobTest {

    @Test(timeout = 300_000)
    fun `tracking follows the booking, calls the driver and cancels the ride`() {
        val state = BackendState()
        val booking = assignedBooking(state)
        val taxi = booking.taxi!!
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val tracking = waitFor { app.screen as? OrderTrackingFragment }
            val texts = { roots().flatMap(::composeTexts) }
            waitFor { texts().takeIf { app.activity.getString(R.string.order_tracking_notification_eta, booking.eta!!) in it } }
            assertTrue(texts().containsAll(listOf(app.activity.getString(R.string.order_tracking_status_on_the_way), "${taxi.driver} · ${taxi.brand} ${taxi.color} · ${taxi.plate}")))

            // The server's booking changes: the taxi has moved and is seven minutes away.
            taxi.lat = booking.pickup.lat + 0.001
            booking.eta = 7
            waitFor { texts().takeIf { app.activity.getString(R.string.order_tracking_notification_eta, 7) in it } }
            assertEquals(booking.pickup.lat + 0.001, tracking.viewModel.taxiPosition.value!!.coordinates.latitude, 1e-9)

            // A phone app answers the dial intent.
            val dialer = ComponentName("dialer", "Dialer")
            shadowOf(app.activity.packageManager).apply {
                addActivityIfNotPresent(dialer)
                addIntentFilterForActivity(dialer, IntentFilter(Intent.ACTION_DIAL).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("tel") })
            }
            clickText(app.activity.window.decorView, app.activity.getString(R.string.order_tracking_call_driver))
            clickText(roots().last(), app.activity.getString(R.string.button_yes))
            // The app asks for permissions too: the dial is among what it started.
            val dial = generateSequence { shadowOf(app.activity).nextStartedActivity }.first { it.action == Intent.ACTION_DIAL }
            assertEquals("tel:${taxi.phone}", dial.data.toString())

            clickText(app.activity.window.decorView, app.activity.getString(R.string.order_tracking_cancel))
            clickText(roots().last(), app.activity.getString(R.string.button_yes))
            waitFor { booking.status.takeIf { it == "CANCELLED" } }
            waitFor { app.screen.takeIf { it !is OrderTrackingFragment } }
        }
    }

    companion object {
        /** A booking for now of the demo account, with the nearest taxi assigned. */
        fun assignedBooking(state: BackendState): BackendState.Booking {
            val account = state.account(BackendState.DEMO_LOGIN)!!
            val pickup = state.places.getValue(account.addresses.first().key)
            return BackendState.Booking(state.nextId("B"), account.accountId, pickup, null, Seeds.levels.first().code).apply {
                passengerName = "${account.firstName} ${account.lastName}"
                passengerPhone = account.telephone
                rdvTime = BackendState.isoNow()
                account.bookings += this
                state.assign(this)
            }
        }

        /** The root views of every window shown (the activity's and its dialogs'). */
        fun roots(): List<View> = WindowManagerGlobal.getInstance().run { viewRootNames.map { getRootView(it) } }

        /** Runs the main looper, its clock going on, until [value] is not null. */
        fun <T : Any> waitFor(value: () -> T?): T {
            val deadline = System.currentTimeMillis() + 60_000
            while (true) {
                value()?.let { return it }
                check(System.currentTimeMillis() < deadline) { "Still waiting after 60 s" }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(10)
            }
        }
    }
}
