/*
 * Receives JSON messages from the card authentication web page through a JavaScript interface and
 * parses each one strictly into an IxdeLixResponse with Moshi. It then posts a failure or success
 * task, built with the bridge itself, to the main thread through handler. A message that matches
 * neither branch is dropped, and callback holds a WebAuthListener that the host can set.
 */
package fr.quarevan.app.ui.module.paymentcard.ixdelix.webview

import app.logging.Logger2 as Logger
import okio.Buffer
import ixdelix.WebAuthListener
import ixdelix.task.CardAuthFailureTask
import ixdelix.task.CardAuthSuccessTask
import android.content.Context
import android.os.Handler
import android.webkit.JavascriptInterface
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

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
     * JavascriptInterface methods are called on a WebView background thread, so the tasks are
     * posted to the main looper.
     */
    val handler = Handler(context.mainLooper)

    @JavascriptInterface
    fun postMessage(message: String?) {
        logger.info("Message received from the website: $message", null)

        if (message != null) {
            // The adapter is looked up again for each message, with no qualifier annotations.
            val adapter = moshi.adapter<IxdeLixResponse>(IxdeLixResponse::class.java, Util.NO_ANNOTATIONS, null)
            val buffer = Buffer()
            buffer.writeUtf8(message)
            val reader = JsonReader.of(buffer)
            val parsed = adapter.fromJson(reader)
            // Trailing content is only accepted by lenient adapters
            if (reader.peek() != JsonReader.Token.END_DOCUMENT) {
                throw JsonDataException("JSON document was not fully consumed.")
            }
            // A message that is the JSON literal null parses to null and ends up here.
            val response = parsed ?: throw IllegalArgumentException(
                "The message cannot be empty after deserialization, source: $message")
            // For example, responseCode 402 with failure set posts the failure task; 402 with no
            // failure but success set falls through to the success task; 200 with neither posts
            // nothing.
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
