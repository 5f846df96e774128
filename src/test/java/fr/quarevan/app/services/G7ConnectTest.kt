package fr.quarevan.app.services

import android.Manifest
import android.location.Location
import android.location.LocationManager
import backend.BackendState
import backend.Seeds
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.g7connect.G7ConnectFragment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so that the menu's list composes all its rows.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class G7ConnectTest {
    /**
     * Signed in where the server offers G7 Connect, the menu's row opens its screen: more information
     * shows the in-car payment help, and the code of an adapted taxi, once the user leaves its field,
     * opens the service levels to choose from.
     */
    @Test(timeout = 300_000)
    fun menuOpensG7ConnectWithItsHelpAndServiceLevels() {
        val level = Seeds.levels.first()
        val state = BackendState().apply {
            taxis += BackendState.Taxi("7203", level.code, level.vehicleTypes.first(), 48.8570, 2.3520, "Renault", "Blanc", "AB-720-CD", "Driver 7", hz = true)
        }
        val device = grantLocation()
        AppLaunch.launchSignedIn(backendState = state) { app ->
            app.tapG7ConnectInParis(device)
            app.waitUntil("the G7 Connect screen") { app.screen is G7ConnectFragment }
            val screen = app.screen as G7ConnectFragment

            screen.binding8.moreInfo.performClick()
            val help = app.activity.getString(R.string.g7_connect_general_help_title)
            app.waitUntil(help) { help in shownTexts() }
            tap(app.activity.getString(R.string.global_confirm))
            app.waitUntil("the help closed") { help !in shownTexts() }

            screen.binding8.cabCodeInput.requestFocus()
            screen.binding8.cabCodeInput.setText("7203")
            screen.binding8.referenceInput.requestFocus()
            val levels = listOf(R.string.g7connect_access, R.string.g7connect_van, R.string.g7connect_other).map(app.activity::getString)
            app.waitUntil("the service levels") { shownTexts().containsAll(levels) }
        }
    }
}

/** Gives the app the location permission and turns the device's location on, before the app starts. */
fun grantLocation(): LocationManager {
    val application = RuntimeEnvironment.getApplication()
    shadowOf(application).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    return application.getSystemService(LocationManager::class.java)!!.also {
        shadowOf(it).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
    }
}

/** The device reports a position in central Paris; once the app knows it, the menu's G7 Connect row is tapped. */
fun AppLaunch.LaunchedApp.tapG7ConnectInParis(device: LocationManager) {
    screenAfterSplash()
    val locations = component.locationSourceProvider.get().locationFlow
    waitUntil("a device location") {
        shadowOf(device).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 48.8566; longitude = 2.3522; accuracy = 20f },
        )
        !locations.value.isDefault
    }
    val row = activity.getString(R.string.menu_g7_connect)
    waitUntil(row) { row in shownTexts() }
    tap(row)
}
