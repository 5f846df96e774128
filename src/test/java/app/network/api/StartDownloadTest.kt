package app.network.api

import android.os.Looper
import app.di.AppComponent
import app.ui.util2.getInitializerComponent
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.ui.composeTexts
import fr.quarevan.app.ui.module.error.G7ErrorDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The app's start downloads the configuration from the backend and stores it in its repository; an
 * error answer to it becomes the app's error, which the splash shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartDownloadTest {

    /**
     * Each round idles the main looper so queued work runs, then reads; null means not yet, and
     * the loop retries every 100 ms for up to a minute.
     */
    private fun <T : Any> AppLaunch.LaunchedApp.await(read: suspend () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { read() }?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("Nothing came within a minute")
    }

    /**
     * Before launch, the backend's configuration is changed to a maximum tip of 35, the value the
     * stored configuration must show.
     */
    @Test(timeout = 300_000)
    fun startStoresTheServedConfiguration() = AppLaunch.launch(BackendState().apply { configuration = configuration.run { copy(tip = tip?.copy(maxTipAmount = 35)) } }) { app ->
        val component = app.activity.getInitializerComponent() as AppComponent
        val configuration = app.await { component.configurationRepositoryProvider.get().observeConfiguration() }
        assertEquals(35, configuration.tip?.maxTipAmount)
        // The backend must have counted exactly one ping during the start.
        assertEquals(1, app.backend.state.pings)
    }

    /**
     * With maintenance set on the backend, the start's error answer must reach the nav host as the
     * error dialog fragment.
     */
    @Test(timeout = 300_000)
    fun maintenanceAnswerOpensTheMaintenanceScreen() = AppLaunch.launch(BackendState().apply { maintenance = true }) { app ->
        val error = app.await { app.navHost.childFragmentManager.fragments.filterIsInstance<G7ErrorDialog>().firstOrNull() }
        // The first composed text in the dialog's window is compared with the maintenance title
        // string.
        val texts = composeTexts(error.requireDialog().window!!.decorView)
        assertEquals(app.activity.getString(R.string.error_maintenance_title), texts.first())
    }
}
