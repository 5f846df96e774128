package fr.quarevan.app.ui.module.paymentcard.ixdelix.webview

import Eb.Logger
import Mj.Buffer
import Ug.WebAuthListener
import Vg.CardAuthFailureTask
import Vg.CardAuthSuccessTask
import android.content.Context
import android.os.Handler
import android.webkit.JavascriptInterface
import ia.JsonDataException
import ia.JsonReader
import ia.JsonUtf8Reader
import ia.Moshi
import ia.k_2
import ka.Util

/**
 * A JS interface used in the card authentication WebView.
 */
class IxdeLixBridge(
    context: Context,
    val logger: Logger,
    val moshi: Moshi,
) {
    var callback: WebAuthListener? = null

    /**
     * JavascriptInterface methods run on a WebView background thread, so the listener tasks are
     * posted to the main looper instead.
     */
    val handler = Handler(context.mainLooper)

    @JavascriptInterface
    fun postMessage(message: String?) {
        logger.info("Message received from the website: $message", null)

        if (message != null) {
            val adapter = moshi.adapter(IxdeLixResponse::class.java, Util.NO_ANNOTATIONS, null)
            val buffer = Buffer()
            buffer.writeUtf8(message)
            val reader = JsonUtf8Reader(buffer)
            val parsed = adapter.fromJson(reader)
            // Trailing content is only accepted by lenient adapters
            if (adapter !is k_2 && reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw JsonDataException("JSON document was not fully consumed.")
            }
            // A message that parses to JSON null is rejected, not ignored.
            val response = parsed ?: throw IllegalArgumentException(
                "The message cannot be empty after deserialization, source: $message")
            // Failure needs both an HTTP error code and failure data. A message with neither
            // failure nor success data posts nothing.
            if (response.responseCode >= 400 && response.failure != null) {
                // The status code is an HTTP error code
                handler.post(CardAuthFailureTask(this, response))
            } else if (response.success != null) {
                // We got success data
                handler.post(CardAuthSuccessTask(this, response))
            }
        }
    }
}
