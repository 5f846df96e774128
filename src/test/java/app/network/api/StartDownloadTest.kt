package app.network.api

import android.os.Looper
import app.di.AppComponent
import app.ui.util2.getInitializerComponent
import backend.BackendState
import fr.quarevan.app.AppLaunch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app's start downloads the configuration from the backend and stores it in its repository. */
@RunWith(RobolectricTestRunner::class)
class StartDownloadTest {

    private fun <T : Any> AppLaunch.LaunchedApp.await(read: suspend () -> T?): T {
        val deadline = System.currentTimeMillis() + 60_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            runBlocking { read() }?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError("Nothing came within a minute")
    }

    @Test(timeout = 300_000)
    fun startStoresTheServedConfiguration() = AppLaunch.launch(BackendState().apply { configuration = configuration.run { copy(tip = tip?.copy(maxTipAmount = 35)) } }) { app ->
        val component = app.activity.getInitializerComponent() as AppComponent
        val configuration = app.await { component.configurationRepositoryProvider.get().observeConfiguration() }
        assertEquals(35, configuration.tip?.maxTipAmount)
        assertEquals(1, app.backend.state.pings)
    }
}
