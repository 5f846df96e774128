package fr.quarevan.app.services

import android.webkit.WebView
import fr.quarevan.app.AppLaunch
import fr.quarevan.app.R
import fr.quarevan.app.account.findWebView
import fr.quarevan.app.account.shownTexts
import fr.quarevan.app.account.tap
import fr.quarevan.app.account.waitUntil
import fr.quarevan.app.account.windows
import fr.quarevan.app.launchSignedIn
import fr.quarevan.app.screenAfterSplash
import fr.quarevan.app.ui.module.payment.PaymentTipFragment
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// A tall screen, so that the menu's list composes all its rows.
@Config(qualifiers = "h1400dp")
@RunWith(RobolectricTestRunner::class)
class PaymentCardPageTest {
    /**
     * From the payment screen, changing the card opens the server's card page; the web view sends
     * its form (done here as a browser would) and reaches the status page; the new card is listed.
     */
    @Test(timeout = 300_000)
    fun cardPageReplacesTheCard() = AppLaunch.launchSignedIn { app ->
        app.screenAfterSplash()
        val row = app.activity.getString(R.string.credit_cards_list_display_management_text)
        app.waitUntil(row) { row in shownTexts() }
        tap(row)
        app.waitUntil("the served card") { "4242 XXXX XXXX 4242" in shownTexts() }
        tap(app.activity.getString(R.string.payment_select_card))
        var webView: WebView? = null
        app.waitUntil("the card page") {
            webView = windows().firstNotNullOfOrNull { it.findWebView() }
            webView?.let { shadowOf(it).lastLoadDataWithBaseURL?.data?.contains("cardNum") } == true
        }
        val page = shadowOf(webView!!).lastLoadDataWithBaseURL
        val action = Regex("action=\"([^\"]+)\"").find(page.data)!!.groupValues[1]
        val url = java.net.URI(page.baseUrl).resolve(action).toString()
        val form = FormBody.Builder().add("cardNum", "5555555555554444").add("validThru", "11/31").build()
        OkHttpClient().newCall(Request.Builder().url(url).post(form).build()).execute().use { assertEquals(200, it.code) }
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
        val done = app.activity.getString(R.string.m2_general_done)
        app.waitUntil(done) { done in shownTexts() }
        tap(done)
        app.waitUntil("the new card") { "5555 XXXX XXXX 4444" in shownTexts() }
        assertEquals(PaymentTipFragment::class.java, app.screen?.javaClass)
    }
}
