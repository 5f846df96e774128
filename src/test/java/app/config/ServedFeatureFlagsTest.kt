/*
 * Starts the app against a backend whose served configuration has changed music and kiosk
 * settings. It then reads back the music flag and the kiosk name and title flags from the
 * repositories that the stored configuration feeds.
 */
package app.config

import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.await
import fr.quarevan.app.component
import fr.quarevan.app.data.net.entity.configuration.RestConfiguration.Feature
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The configuration the server serves at start, once stored, decides which features the app
 * offers: music and the press kiosk (with its "new" badge).
 */
@RunWith(RobolectricTestRunner::class)
class ServedFeatureFlagsTest {
    @Test(timeout = 300_000)
    fun storedConfigurationDecidesTheOfferedFeatures() {
        val state = BackendState().apply {
            configuration = configuration.copy(
                feature = configuration.feature.copy(musicConfiguration = Feature.MusicConfiguration(false, true), kioskConfiguration = Feature.KioskConfiguration(true, true)),
            )
        }
        AppLaunch.launch(backendState = state) { app ->
            val offered = app.await {
                // Bounds the wait, so a configuration that is never stored fails the test instead
                // of hanging it.
                withTimeout(30_000) {
                    val kiosk = app.component.kioskRepositoryProvider.get()
                    listOf(app.component.musicRepositoryProvider.get().isMusicEnabled(), kiosk.readKioskName(), kiosk.readKioskTitle())
                }
            }
            // Same order as the list built above: music off, kiosk name on, kiosk title on.
            assertEquals(listOf(false, true, true), offered)
        }
    }
}
