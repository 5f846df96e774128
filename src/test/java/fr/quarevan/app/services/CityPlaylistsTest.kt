/*
 * Signs in, opens the city playlists from home's menu, then taps a service's row and checks the
 * link the activity starts. Every tap waits first until its text is shown. clickText searches the
 * activity's whole window for it.
 */
package fr.quarevan.app.services

import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.composeTexts
import fr.quarevan.app.ui.module.home.HomeFragment
import fr.quarevan.app.ui.module.music.CityPlaylistsFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

// A tall screen, so that the menu's list composes all its rows.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class CityPlaylistsTest {
    /** Signed in, home's menu opens the city playlists of the served resources; a service's row opens its link. */
    @Test(timeout = 300_000)
    fun menuOpensTheCityPlaylists() = AppLaunch.launchSignedIn { app ->
        assertEquals(HomeFragment::class.java, app.screenAfterSplash()?.javaClass)
        val root = app.activity.window.decorView
        val row = app.activity.getString(R.string.menu_city_playlists)
        app.waitUntil(row) { row in shownTexts() }
        // The screen is checked right after the click with no wait, so the navigation must already
        // have run.
        clickText(root, row)
        assertEquals(CityPlaylistsFragment::class.java, app.screen?.javaClass)
        val deezer = app.activity.getString(R.string.city_playlists_deezer)
        app.waitUntil(deezer) { deezer in shownTexts() }
        clickText(root, deezer)
        // Runs main-looper tasks due within 100 ms, so the row's activity start has happened
        // before it is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        // nextStartedActivity is null when nothing was started, which makes the comparison fail
        // rather than throw.
        assertEquals("https://music.example.com/deezer", shadowOf(app.activity).nextStartedActivity?.data?.toString())
    }
}
