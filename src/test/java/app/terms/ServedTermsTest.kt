/*
 * Launches the app, opens the terms of use from the menu's link, and checks what the terms screen
 * shows. openTerms waits for the link among the composed texts, clicks it, and waits until the nav
 * host shows TermsOfUseFragment. waitFor drives the main looper in 100 ms steps until its
 * condition holds or 30 seconds pass. With uploads present, the web view loads the served file;
 * with uploads cleared, the error text replaces every web view.
 */
package app.terms

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import backend.BackendState
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.clickText
import fr.quarevan.app.ui.composeTexts
import fr.quarevan.app.ui.module.terms.termsofuse.TermsOfUseFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The menu's terms link opens the terms of use, which the app downloads from the server's uploads
 * (the file the served configuration names) and shows in a web view; a missing file is the app's
 * error, shown in place of the text.
 */
@RunWith(RobolectricTestRunner::class)
class ServedTermsTest {

    private fun AppLaunch.LaunchedApp.openTerms(): View {
        screenAfterSplash()
        val link = activity.getString(R.string.webview_termsandconditions)
        val root = activity.window.decorView
        waitFor { link in composeTexts(root) }
        clickText(root, link)
        waitFor { screen is TermsOfUseFragment }
        return screen!!.requireView()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "Nothing came within 30 s" }
            // Idling runs queued main-thread work for up to 100 ms of looper time, and the short
            // sleep gives the app's other threads real time to progress.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /**
     * Walks the view tree depth first and collects every WebView; a leaf that is not one gives an
     * empty list.
     */
    private fun View.webViews(): List<WebView> =
        if (this is WebView) listOf(this) else (this as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { group.getChildAt(it).webViews() } }.orEmpty()

    @Test(timeout = 300_000)
    fun theMenusTermsLinkShowsTheServedTerms() = AppLaunch.launch { app ->
        val terms = app.openTerms()
        // Both conditions are needed, because the web view can exist before anything has been
        // loaded into it.
        waitFor { terms.webViews().isNotEmpty() && shadowOf(terms.webViews().single()).lastLoadDataWithBaseURL != null }
        assertEquals(
            app.backend.state.uploads["terms-${BackendState.TERMS_VERSION}.html"],
            shadowOf(terms.webViews().single()).lastLoadDataWithBaseURL.data,
        )
    }

    @Test(timeout = 300_000)
    fun aMissingTermsFileShowsTheAppsError() = AppLaunch.launch(BackendState().apply { uploads.clear() }) { app ->
        val terms = app.openTerms()
        val reason = "Fichier inconnu : terms-${BackendState.TERMS_VERSION}.html"
        waitFor { reason in composeTexts(terms) }
        // Once the error shows, no web view may be left on the screen.
        assertEquals(emptyList<WebView>(), terms.webViews())
    }
}
