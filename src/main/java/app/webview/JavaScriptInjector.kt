package app.webview

import app.booking2.PaymentCardPage

/**
 * Prepares a served page for the app's WebView: the page keeps its body and is loaded against the
 * server's base URL, so that its form posts back to the server.
 */
class JavaScriptInjector {
    fun inject(htmlBody: String, baseUrl: String): PaymentCardPage = PaymentCardPage(baseUrl = baseUrl, htmlBody = htmlBody)
}
