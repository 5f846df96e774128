package fr.quarevan.app.home

import address.CameraUpdate
import address.MapViewModel
import android.content.Context
import android.view.View
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.maps.MapView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking2.Destination
import backend.BackendState
import map.awaitMap
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.await
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.map.MapMarker
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class PickUpAtLocationTest {
    /**
     * Signed in with the location permission, the device reports a position a few metres from the
     * account's saved home address; home shows the pre-order overlay, whose my-location button hands
     * it to home's pick-up map view model (the one home's overlays share): the pick-up snaps
     * to that saved address on the server and the camera targets it with its label. Home's map, shown
     * under the overlays, then has the server's taxis around that pick-up as taxi markers.
     */
    @Test(timeout = 300_000)
    fun firstLocationNearASavedAddressBecomesThePickUp() {
        val device = grantDeviceLocation()
        AppLaunch.launchSignedIn { app ->
            val home = app.screenAfterSplash() as HomeFragment
            // A taxi of the same level 20 km north: outside the region that the map shows around the pick-up.
            synchronized(app.backend.state) {
                app.backend.state.taxis += app.backend.state.taxis.first { it.code == "101" }
                    .run { BackendState.Taxi("104", level, vehicleType, 49.0357, 2.3581, brand, color, plate, driver) }
            }
            val pickUp = app.pickUpAtDeviceLocation(home, device, 48.8557, 2.3581)
            val existingOnly = object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T = throw IllegalStateException("not created yet")
            }
            app.waitUntil("the overlay's pick-up map") { runCatching { ViewModelProvider(home, existingOnly)[MapViewModel::class.java] }.isSuccess }
            val map = ViewModelProvider(home, existingOnly)[MapViewModel::class.java]
            assertEquals("Maison", (pickUp as Destination.OnUserAddress).userAddress.label)
            val target = map.uiState.value as CameraUpdate.Target.Marker
            assertEquals(pickUp.location, target.coordinates)
            assertEquals("Maison", target.title.toString())

            // Home's map (its fragment under the overlays) moves its camera to the pick-up and shows the
            // server's taxis within the region its camera shows there once it comes to rest.
            val homeMap = home.childFragmentManager.findFragmentById(R.id.homeMapContainer)!!
            assertEquals(View.VISIBLE, homeMap.requireView().visibility)
            val mapView = homeMap.requireView().findViewById<MapView>(R.id.map)!!
            val at = pickUp.location
            app.waitUntil("the taxis on the home map") { mapView.shownMarkers.any { it.tag is MapMarker.Taxi } }
            val camera = app.await { mapView.awaitMap() }.cameraPosition
            assertEquals(at.latitude, camera.target.latitude, 1e-6)
            assertEquals(at.longitude, camera.target.longitude, 1e-6)
            val taxis = mapView.shownMarkers.mapNotNull { marker -> (marker.tag as? MapMarker.Taxi)?.let { it to marker.position } }
            assertEquals(listOf("101", "102", "103"), taxis.map { it.first.id }.sorted())
            taxis.forEach { (taxi, position) -> assertTrue("${taxi.id} at $position", Math.abs(position.latitude - at.latitude) < 0.05 && Math.abs(position.longitude - at.longitude) < 0.05) }
        }
    }
}

/** The device has the Google Play services app (Robolectric has none): the availability check passes. */
@Implements(GoogleApiAvailability::class)
class PlayServicesInstalled {
    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int = ConnectionResult.SUCCESS
}
