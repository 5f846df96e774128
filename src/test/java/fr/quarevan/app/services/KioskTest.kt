/*
 * Sets up a ride for the demo account: a booking is added, assigned and marked ABOARD. The app is
 * then launched signed in, with the kiosk deep link delivered before start. After the title is
 * listed and tapped, the kiosk repository must report it downloaded. The history tab must list it
 * alone, and a long press on its row removes it. The server must still offer three titles
 * afterwards.
 */
package fr.quarevan.app.services

import androidx.compose.ui.semantics.SemanticsActions
import app.deeplink.DeepLinkHandler
import backend.BackendState
import backend.Seeds
import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkResult
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.account.windows
import fr.quarevan.app.component
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.composeNodes
import fr.quarevan.app.ui.texts
import fr.quarevan.app.ui.module.kiosk.KioskFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * The press kiosk, which the app opens for its attribution service's kiosk link: open during a ride,
 * it lists the press server's titles; one is downloaded, then removed from the downloaded titles.
 */
@RunWith(RobolectricTestRunner::class)
class KioskTest {

    @Test(timeout = 300_000)
    fun `during a ride a title is listed, downloaded and removed`() {
        val state = BackendState()
        val account = state.account(BackendState.DEMO_LOGIN)!!
        // getValue throws if the account's first address key has no place in the state.
        val pickup = state.places.getValue(account.addresses.first().key)
        // The booking has no destination (null) and uses the first seeded service level.
        BackendState.Booking(state.nextId("B"), account.accountId, pickup, null, Seeds.levels.first().code).apply {
            account.bookings += this
            state.assign(this)
            // The status is set last, after the booking is added and assigned.
            status = "ABOARD"
        }
        val kioskLink: (app.di.AppComponent) -> Unit = { graph ->
            DeepLinkHandler(graph.appsFlyerManagerProvider.get())
                .onDeepLinking(DeepLinkResult(DeepLink.AFKeystoreWrapper(mapOf("deep_link_value" to "kiosk")), null))
        }
        AppLaunch.launchSignedIn(backendState = state, beforeStart = kioskLink) { app ->
            app.screenAfterSplash()
            val title = "Le Quotidien du Matin"
            app.waitUntil("the kiosk's titles") { app.screen is KioskFragment && title in shownTexts() }
            // The repository is queried directly to check downloads, apart from what the screen
            // shows.
            val repository = app.component.kioskRepositoryProvider.get()
            tap(title)
            // runBlocking lets the poll call the suspend getPressTitles, which must now include
            // the tapped title.
            app.waitUntil("the download") { runBlocking { repository.getPressTitles() }.any { it.title == title } }

            tap(app.activity.getString(R.string.kisosk_tab_history))
            // "L'Edition du Soir" must be absent, so the history lists only what was downloaded.
            app.waitUntil("the downloaded title") { title in shownTexts() && "L'Edition du Soir" !in shownTexts() }
            // A long press on a downloaded title removes it.
            val nodes = windows().flatMap(::composeNodes)
            // The row is the first node with a long-click action that is, or is an ancestor of, a
            // node carrying the title. generateSequence walks each node's parents, and the match
            // is made by semantics id.
            val row = nodes.first { row ->
                SemanticsActions.OnLongClick in row.config &&
                    nodes.any { node -> title in node.texts() && generateSequence(node) { it.parent }.any { it.id == row.id } }
            }
            row.config[SemanticsActions.OnLongClick].action!!.invoke()
            // Idles the main looper so work posted by the long press runs before polling.
            ShadowLooper.idleMainLooper()
            app.waitUntil("the empty history") { app.activity.getString(R.string.kiosk_no_titles_placeholder) in shownTexts() }
            assertTrue(runBlocking { repository.getPressTitles() }.isEmpty())
            // fetchPressTitles still returns 3 titles, so the removal affected only the downloaded
            // copy.
            assertEquals(3, runBlocking { repository.fetchPressTitles() }.size)
        }
    }
}
