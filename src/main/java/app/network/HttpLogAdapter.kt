package app.network

import app.logging.Logger2

class HttpLogAdapter(private val logger: Logger2) : Lj.a_2.b_2 {

    /**
     * Every message goes to logger with "HttpLoggingInterceptor" as its first argument.
     */
    override fun a(message: String) {
        logger.logMessage("HttpLoggingInterceptor", message)
    }
}
