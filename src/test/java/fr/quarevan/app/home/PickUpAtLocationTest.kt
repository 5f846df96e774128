package fr.quarevan.app.home

import address.CameraUpdate
import address.MapEvent
import address.MapViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.booking2.Coordinates
import app.booking2.Destination
import app.booking2.Radius
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PickUpAtLocationTest {
    /**
     * Signed in, home's pick-up map view model (the one home's overlays share) takes the first
     * location the map reports, a few metres from the account's saved home address: the pick-up
     * snaps to that saved address on the server and the camera targets it.
     */
    @Test(timeout = 300_000)
    fun firstLocationNearASavedAddressBecomesThePickUp() = AppLaunch.launchSignedIn { app ->
        val home = app.screenAfterSplash() as HomeFragment
        val overlays = home.childFragmentManager.findFragmentById(R.id.navHost)!!
        val existingOnly = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T = throw IllegalStateException("not created yet")
        }
        val map = ViewModelProvider(overlays, existingOnly)[MapViewModel::class.java]
        map.onAction(MapEvent.UserLocationUpdated(Coordinates(48.8557, 2.3581), Radius(20f), isDefault = false, isInitial = true))
        val pickUp = app.await {
            app.component.orderCartVehicleInjectorProvider.get().orderFlow.first { it.pickUpAddress != null }.pickUpAddress
        }
        assertEquals("Maison", (pickUp as Destination.OnUserAddress).userAddress.label)
        val target = map.uiState.value as CameraUpdate.Target.Marker
        assertEquals(pickUp.location, target.coordinates)
        assertEquals("Maison", target.title.toString())
    }
}
