package fr.quarevan.app.debug

import app.debug2.DebugFragment
import app.booking2.EnvironmentRequest
import app.di.AppComponent
import app.ui.util2.getInitializerComponent
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.ui.NavigationActivity
import fr.quarevan.app.ui.composeTexts
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** The debug settings, which the debug host activity opens first: the environment switch. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DebugSettingsTest {

    @Test
    fun switchingTheEnvironmentStoresItsUrlAndLaunchesTheApp() = AppLaunch.launch { _ -> withHost { host ->
        assertTrue(host.shown(R.id.appLandingContainer) is DebugFragment)
        // The configuration it shows: the environment it starts on, then a choice in its menu.
        assertTrue(composeTexts(host.window.decorView).contains("recette"))
        clickAnyWindow("recette")
        clickAnyWindow("dev")
        assertTrue(composeTexts(host.window.decorView).contains("dev"))
        clickAnyWindow("Launch Northcab App")
        // The launch opens the app's own start, once the settings are stored.
        var started: String? = null
        val deadline = System.currentTimeMillis() + 30_000
        while (started != NavigationActivity::class.java.name && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS)
            Thread.sleep(10)
            started = shadowOf(host).nextStartedActivity?.component?.className ?: started
        }
        assertEquals(NavigationActivity::class.java.name, started)
        // The environment is saved as the last used one, and the chosen environment's title and
        // URL are the stored base URL settings.
        val graph = host.application.getInitializerComponent() as AppComponent
        assertEquals(EnvironmentRequest.DEBUG, runBlocking { graph.environmentRepositoryProvider.get().loadEnvironment() })
        val baseUrls = graph.baseUrlProvider.get()
        assertEquals(host.getString(R.string.debug_development_title), runBlocking { baseUrls.getApiKey() })
        assertEquals(host.getString(R.string.debug_development_url), runBlocking { baseUrls.getAuthToken() })
    } }
}
