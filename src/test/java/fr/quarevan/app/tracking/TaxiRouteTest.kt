package fr.quarevan.app.tracking

import backend.BackendState
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.PolyUtil
import com.google.maps.android.SphericalUtil
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.tracking.OrderTrackingJobTest.Companion.assignedBooking
import fr.quarevan.app.tracking.OrderTrackingJobTest.Companion.waitFor
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tracked taxi gets its road from the directions service: once the taxi has moved toward the
 * pick-up, the taxi marker view model holds the animated marker along the road from where the taxi
 * was to where it is now.
 */
@RunWith(RobolectricTestRunner::class)
class TaxiRouteTest {

    @Test(timeout = 300_000)
    fun `a tracked taxi that moves gets the road it drove`() {
        val state = BackendState()
        val booking = assignedBooking(state)
        val taxi = booking.taxi!!
        val was = LatLng(taxi.lat, taxi.lon)
        AppLaunch.launchSignedIn(backendState = state) { app ->
            val tracking = waitFor { app.screen as? OrderTrackingFragment }
            val markers = tracking.legacyTaxiMarkerViewModel
            waitFor { markers.taxiLocations.locations.firstOrNull() }

            // The server's taxi drives halfway to the pick-up.
            taxi.lat = (was.latitude + booking.pickup.lat) / 2
            taxi.lon = (was.longitude + booking.pickup.lon) / 2
            val now = LatLng(taxi.lat, taxi.lon)
            val route = waitFor { markers.animatedMarkerFlow.value }.polyline
            val path = PolyUtil.decode(route.path)
            assertTrue(path.size > 2)
            assertTrue(SphericalUtil.computeDistanceBetween(path.first(), was) < 5)
            assertTrue(SphericalUtil.computeDistanceBetween(path.last(), now) < 5)
            assertEquals(SphericalUtil.computeDistanceBetween(was, now), route.distance.toDouble(), 5.0)
            assertEquals(0.0, SphericalUtil.computeDistanceBetween(route.endPoint, now), 0.01)
        }
    }
}
