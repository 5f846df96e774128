package fr.quarevan.app.debug

import android.view.View
import android.view.WindowManagerGlobal
import androidx.fragment.app.FragmentActivity
import app.debug2.DebugFragment
import app.booking2.EnvironmentRequest
import app.di.AppComponent
import app.ui.util2.getInitializerComponent
import app.debug3.DebugDesignDialogsFragment
import app.ui.overview.DebugDesignFragment
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.ui.NavigationActivity
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.composeTexts
import host.HostActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The debug settings, which the debug host activity opens first: the environment switch and the
 * design catalogue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DebugSettingsTest {

    /** Every window's root view: the activity's and the open popups'. */
    private fun roots(): List<View> = WindowManagerGlobal.getInstance().let { wm -> wm.viewRootNames.map { wm.getRootView(it) } }

    private fun click(text: String) {
        clickText(roots().last { root -> composeTexts(root).contains(text) }, text)
    }

    private fun FragmentActivity.shown(container: Int) =
        supportFragmentManager.run { executePendingTransactions(); findFragmentById(container) }

    @Test
    fun switchingTheEnvironmentStoresItsUrlAndLaunchesTheApp() = AppLaunch.launch { app ->
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        assertTrue(host.shown(R.id.appLandingContainer) is DebugFragment)
        // The configuration it shows: the environment it starts on, then a choice in its menu.
        assertTrue(composeTexts(host.window.decorView).contains("recette"))
        click("recette")
        click("dev")
        assertTrue(composeTexts(host.window.decorView).contains("dev"))
        click("Launch Northcab App")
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
    }

    @Test
    fun theDesignCatalogueOpensItsDialogsScreen() = AppLaunch.launch { _ ->
        val host = Robolectric.buildActivity(HostActivity::class.java).setup().get()
        click("Design")
        assertTrue(host.shown(R.id.fragment_container_view) is DebugDesignFragment)
        click("DIALOGS")
        assertTrue(host.shown(R.id.fragment_container_view) is DebugDesignDialogsFragment)
    }
}
