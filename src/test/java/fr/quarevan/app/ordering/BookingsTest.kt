/*
 * Builds its own backend state with one booking, "B77", on the demo account. It walks from home to
 * the bookings menu, then to the ride's detail, then to its cancellation. After each click it
 * settles the main looper and lays out the Compose views, so the texts looked up by clickText and
 * composeTexts are current.
 */
package fr.quarevan.app.ordering

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.composeTexts
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.detail.BookingDetailFragment
import fr.quarevan.app.ui.module.home.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The bookings jobs from the start: the menu's upcoming rides, a ride's detail, its cancellation. */
@RunWith(RobolectricTestRunner::class)
class BookingsTest {

    /** Lets the app's calls and coroutines end, then lays the Compose views out as a frame does. */
    private fun settle(root: View) {
        // Each round runs the main looper's queue and then sleeps 10 ms so other threads can post
        // results. With 100 rounds this takes at least about one second.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        fun layout(view: View) {
            // Compose roots are measured and laid out directly, and the recursion below reaches
            // Compose views nested anywhere in the hierarchy.
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) (0 until view.childCount).forEach { layout(view.getChildAt(it)) }
        }
        layout(root)
        // A last idle runs anything that the layout pass posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `an upcoming ride opens on its detail and is cancelled on the server`() {
        val state = BackendState()
        val account = state.account(BackendState.DEMO_LOGIN)!!
        val pickUp = BackendState.Place("P1", "10", "Rue de Rivoli", "Paris", "75001", 48.856, 2.35)
        // The pick-up is shown in the list as "10 Rue de Rivoli, 75001 Paris": number, street,
        // postal code, then city.
        account.bookings += BackendState.Booking("B77", account.accountId, pickUp, null, "STANDARD").apply { passengerName = "Jean Dupont" }
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val root = app.activity.window.decorView
            // The first screen after the splash must be home before the menu can be used.
            assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
            settle(root)
            clickText(root, app.activity.getString(R.string.menu_bookings))
            settle(root)
            assertEquals(BookingsFragment::class.java, app.screen?.javaClass)
            assertTrue(composeTexts(root).contains("10 Rue de Rivoli, 75001 Paris"))

            clickText(root, "10 Rue de Rivoli, 75001 Paris")
            settle(root)
            assertEquals(BookingDetailFragment::class.java, app.screen?.javaClass)
            assertTrue(composeTexts(root).containsAll(listOf("B77", "Jean Dupont")))

            clickText(root, app.activity.getString(R.string.booking_remove))
            settle(root)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            settle(root)
            // single() also fails if anything other than the one booking exists, and the status
            // must be "CANCELLED" on the server side.
            assertEquals("CANCELLED", account.bookings.single().status)
        }
    }
}
