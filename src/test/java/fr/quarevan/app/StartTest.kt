package fr.quarevan.app

import fr.quarevan.app.ui.module.launch.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app starts from G7App and the manifest's initializers, and its nav host shows the splash screen first. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test(timeout = 300_000)
    fun launchShowsSplash() = AppLaunch.launch { app ->
        val first = app.screen
        println("First screen shows: " + app.visibleTexts())
        assertEquals(SplashFragment::class.java, first?.javaClass)
    }
}
