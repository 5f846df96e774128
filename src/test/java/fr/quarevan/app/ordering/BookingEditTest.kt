package fr.quarevan.app.ordering

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.composeNodes
import fr.quarevan.app.ui.composeTexts
import fr.quarevan.app.ui.texts
import fr.quarevan.app.ui.module.booking.bookings.BookingsFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** Editing a booking from the start: the menu's upcoming rides, a ride's edit action, the edit sent to the server. */
@RunWith(RobolectricTestRunner::class)
class BookingEditTest {

    private fun settle(root: View) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        fun layout(view: View) {
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            if (view is ViewGroup) (0 until view.childCount).forEach { layout(view.getChildAt(it)) }
        }
        layout(root)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun `a ride for later is edited and the edit is sent to the server`() {
        val state = BackendState()
        val account = state.account(BackendState.DEMO_LOGIN)!!
        val pickUp = BackendState.Place("P1", "10", "Rue de Rivoli", "Paris", "75001", 48.856, 2.35)
        val dropOff = BackendState.Place("P2", "1", "Rue Auber", "Paris", "75009", 48.87, 2.33)
        val booking = BackendState.Booking("B78", account.accountId, pickUp, dropOff, "G7").apply {
            passengerName = "Jean Dupont"
            comment = "CAFE Sonnez au 2e"
            status = "BOOKED"
            rdvTime = ZonedDateTime.now().plusDays(1).withNano(0).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        }
        state.places[pickUp.id] = pickUp
        state.places[dropOff.id] = dropOff
        account.bookings += booking
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val root = app.activity.window.decorView
            app.screenAfterSplash()
            settle(root)
            clickText(root, app.activity.getString(R.string.menu_bookings))
            settle(root)
            assertEquals(BookingsFragment::class.java, app.screen?.javaClass)

            // The card's own edit button, the innermost clickable node showing its text.
            val edit = app.activity.getString(R.string.booking_edit)
            composeNodes(root).last { node ->
                node.config.contains(SemanticsActions.OnClick) && composeNodes(root).any { it.texts().contains(edit) && generateSequence(it) { n -> n.parent }.any { n -> n.id == node.id } }
            }.config[SemanticsActions.OnClick].action!!.invoke()
            settle(root)
            assertEquals(BookingEditionFragment::class.java, app.screen?.javaClass)
            val texts = composeTexts(root)
            assertTrue(texts.toString(), texts.containsAll(listOf("10 Rue de Rivoli, 75001 Paris", "Jean Dupont")))

            clickText(root, app.activity.getString(R.string.booking_edit_action))
            settle(root)
            assertEquals("Sonnez au 2e", booking.comment)
            assertEquals(BookingsFragment::class.java, app.screen?.javaClass)
        }
    }
}
