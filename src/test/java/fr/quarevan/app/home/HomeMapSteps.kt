package fr.quarevan.app.home

import android.Manifest
import android.location.Location
import android.location.LocationManager
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.booking2.Destination
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The location permission granted and the GPS on, before the app starts; the device's location manager. */
fun grantDeviceLocation(): LocationManager {
    val application = RuntimeEnvironment.getApplication()
    shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    val device = application.getSystemService(LocationManager::class.java)!!
    shadowOf(device).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    return device
}

/**
 * The device reports [latitude], [longitude]; home's pre-order overlay shows the user's position and
 * its my-location button hands it to home's pick-up map. Gives the cart's pick-up that follows.
 */
internal fun AppLaunch.LaunchedApp.pickUpAtDeviceLocation(home: HomeFragment, device: LocationManager, latitude: Double, longitude: Double): Destination {
    // The fix is reported until the app listens for it (its location settings check comes first).
    val locations = component.locationSourceProvider.get().locationFlow
    waitUntil("a device location") {
        shadowOf(device).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { this.latitude = latitude; this.longitude = longitude; accuracy = 20f },
        )
        !locations.value.isDefault
    }
    // Home's overlays start on the pre-order overlay: with the permission granted and the GPS on it
    // shows the user's position, and its my-location button hands that position to home's pick-up map.
    val overlays = home.childFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
    assertEquals(R.id.recapFragment, overlays.navController.currentDestination?.id)
    val overlay = overlays.childFragmentManager.fragments.filterIsInstance<PreOrderOverlayFragment>().single()
    waitUntil("my location shown on the overlay") { overlay.viewModel.uiState.value?.showMyLocation == true }
    overlay.requireView().findViewById<View>(R.id.myLocationButton)!!.performClick()
    return await {
        component.orderCartVehicleInjectorProvider.get().orderFlow.first { it.pickUpAddress != null }.pickUpAddress!!
    }
}
