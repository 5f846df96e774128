package fr.quarevan.app.services

import android.view.View
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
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
        waitFor(root) { row in it }
        clickText(root, row)
        assertEquals(CityPlaylistsFragment::class.java, app.screen?.javaClass)
        val deezer = app.activity.getString(R.string.city_playlists_deezer)
        waitFor(root) { deezer in it }
        clickText(root, deezer)
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        assertEquals("https://music.example.com/deezer", shadowOf(app.activity).nextStartedActivity?.data?.toString())
    }

    private fun waitFor(root: View, shown: (List<String>) -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!shown(composeTexts(root))) {
            check(System.currentTimeMillis() < deadline) { "shown: " + composeTexts(root) }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
