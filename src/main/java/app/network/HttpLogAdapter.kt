/*
 * Forwards each OkHttp logging line to Logger2, always under the HttpLoggingInterceptor tag.
 */
package app.network

import app.logging.Logger2
import okhttp3.logging.HttpLoggingInterceptor

class HttpLogAdapter(private val logger: Logger2) : HttpLoggingInterceptor.Logger {

    override fun log(message: String) {
        logger.logMessage("HttpLoggingInterceptor", message)
    }
}
