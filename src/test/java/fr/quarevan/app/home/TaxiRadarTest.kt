/*
 * Checks that the home map's taxi options use case, built from the signed-in app's dependency
 * graph, returns exactly the backend's taxi ids for one service level. The vehicle sets the
 * service level. The request is centred on one point, the result is unwrapped, and the first value
 * of its flow is awaited. The taxi ids are then compared after sorting.
 */
package fr.quarevan.app.home

import app.adaptation.TaxiOptionsUseCase
import app.booking2.Coordinates
import app.booking2.Place2
import app.booking2.Vehicle2
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TaxiRadarTest {
    /**
     * Signed in, the radar around central Paris (the home map's taxis use case on the app's graph)
     * brings the server's taxis of the chosen service level, and only those.
     */
    @Test(timeout = 300_000)
    fun radarBringsTheServersTaxisOfTheServiceLevel() = AppLaunch.launchSignedIn { app ->
        val berline = Vehicle2(
            id = "G7", label = "Berline", serviceLevelId = "G7", vehicleType = "*2", optionCanonicalList = "",
            options = emptyList(), minPassengerCount = 1, maxPassengerCount = 4,
            isAvailableForImmediateOrder = true, isAvailableForLaterOrder = true,
        )
        // The use case is built here from the graph's logger and supported-area repository, so it
        // works against the same backend the signed-in launch set up.
        val taxis = TaxiOptionsUseCase(app.component.loggerProvider.get(), app.component.supportedAreaRepositoryProvider.get())
        val center = Place2.Point2(48.8566, 2.3522)
        val radar = app.await {
            // The one point serves as both coordinates and place. getOrNull()!! throws if
            // executeSafely reports a failure, and first() waits for a single emission only.
            taxis.executeSafely(TaxiOptionsUseCase.Request(Coordinates(center.latitude, center.longitude), center, 5000f, berline, null))
                .getOrNull()!!.first()
        }
        // Sorting makes the check independent of the order the taxis arrive in; any extra or
        // missing id fails it.
        assertEquals(listOf("101", "102", "103"), radar.taxis.map { it.id }.sorted())
    }
}
