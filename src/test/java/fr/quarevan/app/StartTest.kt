package fr.quarevan.app

import android.os.Looper
import android.view.ContextThemeWrapper
import fr.quarevan.app.ui.module.launch.splash.SplashFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The app starts from G7App and the manifest's initializers, and its nav host shows the splash screen first. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test(timeout = 300_000)
    fun launchShowsSplash() = AppLaunch.launch { app ->
        val first = app.screen
        println("First screen shows: " + app.visibleTexts())
        assertEquals(SplashFragment::class.java, first?.javaClass)
    }

    /**
     * Signed out, the activity switches from the launch theme to the signed-out brand theme; a later
     * recreation (a configuration change) starts in that theme and does not switch again.
     */
    @Test(timeout = 300_000)
    fun themeOfLoginStateIsKeptAcrossRecreation() = AppLaunch.launch { app ->
        assertEquals(R.style.AppTheme_Gp, (app.activity as ContextThemeWrapper).themeResId)
        app.controller.recreate()
        val recreated = app.activity
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(recreated, app.activity)
        assertEquals(R.style.AppTheme_Gp, (recreated as ContextThemeWrapper).themeResId)
    }
}
