package fr.quarevan.app.ordering

import app.booking2.Destination
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.component
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.launchSignedIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class OrderSheetMeetingPointTest {
    /**
     * A station with meeting points, picked as the pick-up in the POI panel of the order sheet's
     * address search, then "order later" and a date: the sheet's check of the cart opens the
     * meeting point picker on the station's points for rides ahead, and the point picked there
     * goes into the cart's pick-up.
     */
    @Test(timeout = 300_000)
    fun aStationPickUpAsksForItsMeetingPoint() = AppLaunch.launchSignedIn(
        backendState = BackendState().apply { addStation() },
        firstRun = { it.backend.state.addStation() },
    ) { app ->
        val orders = app.component.orderRepositoryProvider.get()
        app.orderLaterFromStation("Gare Montparnasse", "POI-9")

        app.waitUntil("the picker's meeting points") { "Sortie Hall 2" in shownTexts() }
        // Offered for immediate rides only, not for this ride ordered ahead.
        assertEquals(false, "Station de taxis" in shownTexts())
        tap("Sortie Hall 2")
        tap(app.activity.getString(2132018029))
        app.waitUntil("the picked meeting point in the cart") {
            (orders.currentState.pickUpAddress as? Destination.OnPoi)?.meetingPoint?.id == "MP-92"
        }
        assertEquals("POI-9", (orders.currentState.pickUpAddress as Destination.OnPoi).poi.id)
    }
}
