package fr.quarevan.app

import android.os.Looper
import android.view.ContextThemeWrapper
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.home.PlayServicesInstalled
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.home.map.HomeMapFragment
import fr.quarevan.app.ui.module.home.map.HomeMapViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The app starts from G7App and the manifest's initializers, and its nav host leaves the splash screen for home. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /** The graph starts on the splash, which opens the home graph for a signed-out user and takes itself off the back stack. */
    @Test(timeout = 300_000)
    fun launchLeavesSplashForHome() = AppLaunch.launch { app ->
        assertEquals(R.id.splashFragment, app.navHost.navController.graph.startDestinationId)
        println("First screen shows: " + app.visibleTexts())
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        assertEquals(listOf(R.id.nav_graph, R.id.home_nav_graph, R.id.destination_home), app.navHost.navController.currentBackStack.value.map { it.destination.id })
    }

    /** Signed out on a device with Play services, home's map starts too; its view model, which finds no user, crashes nothing. */
    @Test(timeout = 300_000)
    @Config(shadows = [PlayServicesInstalled::class], instrumentedPackages = ["com.google.android.gms.common"])
    fun signedOutHomeMapStartsWithoutACrash() = AppLaunch.launch { app ->
        val home = app.screenAfterSplash() as HomeFragment
        app.waitUntil("home's map") { home.childFragmentManager.findFragmentById(R.id.homeMapContainer) is HomeMapFragment }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(emptyList<Throwable>(), AppLaunch.uncaught.filter { error -> error.stackTrace.any { it.className.startsWith(HomeMapViewModel::class.java.name) } })
    }

    /** Signed in, the splash signs the stored account in and opens home too. */
    @Test(timeout = 300_000)
    fun signedInLaunchLeavesSplashForHome() = AppLaunch.launchSignedIn { app ->
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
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
