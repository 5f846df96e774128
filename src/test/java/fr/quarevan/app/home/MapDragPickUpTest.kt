package fr.quarevan.app.home

import android.os.Looper
import app.booking2.Destination
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import kotlinx.coroutines.flow.first
import map.awaitMap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
class MapDragPickUpTest {
    /**
     * Signed in, the pick-up is the saved home address found at the device's location. A finger then
     * drags home's map until the camera comes to rest near 10 Rue de la Paix: the map's centre goes to
     * the reverse-geocoding use case, whose service (the backend stand-in) gives the nearest address it
     * knows, and that address becomes the cart's pick-up, on which the camera then rests.
     */
    @Test(timeout = 300_000)
    fun draggingTheMapMovesThePickUpToTheAddressAtItsCentre() {
        val device = grantDeviceLocation()
        AppLaunch.launchSignedIn { app ->
            val home = app.screenAfterSplash() as HomeFragment
            val before = app.pickUpAtDeviceLocation(home, device, 48.8557, 2.3581)
            assertEquals("Maison", (before as Destination.OnUserAddress).userAddress.label)
            val mapView = home.childFragmentManager.findFragmentById(R.id.homeMapContainer)!!.requireView().findViewById<MapView>(R.id.map)!!
            val map = app.await { mapView.awaitMap() }
            app.waitUntil("the camera on the pick-up") { map.cameraPosition.target.latitude == before.location.latitude }

            // A few metres from 10 Rue de la Paix (48.8690, 2.3316).
            val point = map.projection.toScreenLocation(LatLng(48.8691, 2.3318))
            mapView.drag(point.x.toFloat(), point.y.toFloat())

            val pickUp = app.await {
                app.component.orderCartVehicleInjectorProvider.get().orderFlow.first { it.pickUpAddress is Destination.OnAddress }.pickUpAddress
            } as Destination.OnAddress
            assertEquals("10", pickUp.address.streetNumber)
            assertEquals("Rue de la Paix", pickUp.address.street)
            assertEquals("75002", pickUp.address.postalCode)
            assertEquals(48.8690, pickUp.location.latitude, 1e-9)
            assertEquals(2.3316, pickUp.location.longitude, 1e-9)
            app.waitUntil("the camera on the new pick-up") { map.cameraPosition.target.latitude == 48.8690 }
            assertEquals(2.3316, map.cameraPosition.target.longitude, 1e-9)
        }
    }

    /** The camera moved by the app, not by a finger, leaves the pick-up where it is. */
    @Test(timeout = 300_000)
    fun aCameraMoveThatIsNoGestureKeepsThePickUp() {
        val device = grantDeviceLocation()
        AppLaunch.launchSignedIn { app ->
            val home = app.screenAfterSplash() as HomeFragment
            val before = app.pickUpAtDeviceLocation(home, device, 48.8557, 2.3581)
            val mapView = home.childFragmentManager.findFragmentById(R.id.homeMapContainer)!!.requireView().findViewById<MapView>(R.id.map)!!
            val map = app.await { mapView.awaitMap() }
            app.waitUntil("the camera on the pick-up") { map.cameraPosition.target.latitude == before.location.latitude }

            map.moveCamera(CameraUpdateFactory.newLatLng(LatLng(48.8691, 2.3318)))
            repeat(30) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                Thread.sleep(20)
            }
            assertEquals(48.8691, map.cameraPosition.target.latitude, 1e-9)
            assertEquals(before, app.await { app.component.orderCartVehicleInjectorProvider.get().orderFlow.first() }.pickUpAddress)
        }
    }
}
