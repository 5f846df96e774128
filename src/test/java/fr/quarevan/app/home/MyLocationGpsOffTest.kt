/*
 * Checks the my-location button on home's pre-order overlay when the location permission is
 * granted but the GPS provider is off. Permissions and the provider are set on the Robolectric
 * application before launchSignedIn, so the app sees them from its start. The test reads the
 * overlay's view model to confirm it shows no position, then clicks the button and waits for an
 * alert. It compares the alert's message with the formatted string resource, accepts the alert,
 * and waits for an activity started with the location source settings action.
 */
package fr.quarevan.app.home

import android.Manifest
import android.content.DialogInterface
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.overlays.preorder.PreOrderOverlayFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MyLocationGpsOffTest {
    /**
     * Signed in with the location permission but the device's GPS off, the my-location button of
     * home's pre-order overlay shows no position: it asks to turn location on, and accepting opens
     * the device's location settings.
     */
    @Test(timeout = 300_000)
    fun myLocationWithTheGpsOffLeadsToTheLocationSettings() {
        val application = RuntimeEnvironment.getApplication()
        shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Turning GPS off here is the one difference from grantDeviceLocation, which turns it on.
        shadowOf(application.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        AppLaunch.launchSignedIn { app ->
            val home = app.screenAfterSplash() as HomeFragment
            val overlays = home.childFragmentManager.findFragmentById(R.id.navHost) as NavHostFragment
            // single() fails the test if the overlay's nav host holds no pre-order overlay, or
            // more than one.
            val overlay = overlays.childFragmentManager.fragments.filterIsInstance<PreOrderOverlayFragment>().single()
            // uiState stays null until the overlay has content, so the null check comes before
            // reading showMyLocation.
            app.waitUntil("the overlay's content") { overlay.viewModel.uiState.value != null }
            assertEquals(false, overlay.viewModel.uiState.value!!.showMyLocation)

            overlay.requireView().findViewById<View>(R.id.myLocationButton)!!.performClick()
            // getLatestDialog gives the most recent dialog, and the cast on the next line fails if
            // it is not an AlertDialog.
            app.waitUntil("the location alert") { ShadowDialog.getLatestDialog()?.isShowing == true }
            val alert = ShadowDialog.getLatestDialog() as AlertDialog
            // The body string takes the common_taxi_client string as its format argument.
            val expected = app.activity.getString(R.string.home_popup_location_disabled_body, app.activity.getString(R.string.common_taxi_client))
            assertEquals(expected, alert.findViewById<TextView>(android.R.id.message)!!.text.toString())

            alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // peekNextStartedActivity reads the next started intent without removing it, so the
            // check can run again on each poll until that intent is there.
            app.waitUntil("the location settings") {
                shadowOf(app.activity).peekNextStartedActivity()?.action == Settings.ACTION_LOCATION_SOURCE_SETTINGS
            }
        }
    }
}
