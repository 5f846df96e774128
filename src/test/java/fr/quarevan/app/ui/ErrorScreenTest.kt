package fr.quarevan.app.ui

import androidx.fragment.app.DialogFragment
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.ui.module.error.G7ErrorDialog
import fr.quarevan.app.ui.module.launch.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** Started without a network, the splash opens the error screen; its retry runs the start checks again. */
@RunWith(RobolectricTestRunner::class)
class ErrorScreenTest {
    @Test(timeout = 300_000)
    fun offlineStartShowsErrorScreenAndRetries() = AppLaunch.launch(online = false) { app ->
        ShadowLooper.idleMainLooper()
        val splash = app.screen as SplashFragment
        val error = app.navHost.childFragmentManager.fragments.filterIsInstance<G7ErrorDialog>().single()
        val screen = (error as DialogFragment).requireDialog().window!!.decorView
        val retry = app.activity.getString(R.string.error_retry_button)
        assertEquals(listOf(app.activity.getString(R.string.error_connection_stable_title), retry), composeTexts(screen))
        assertEquals(0, splash.viewModel.retryCountState.value)

        clickText(screen, retry)

        // The screen hands the retry back to the splash, which counts it and runs its checks again.
        app.navHost.childFragmentManager.executePendingTransactions()
        assertFalse(error.isAdded)
        assertEquals(1, splash.viewModel.retryCountState.value)
    }
}
