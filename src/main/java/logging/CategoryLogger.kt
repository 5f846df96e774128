/*
 * A categorised logger; by default, errors log "message: throwable" without categories.
 */
package logging

interface CategoryLogger {
    fun log(message: String, vararg categories: LogCategory)

    fun logError(throwable: Throwable, message: String?) {
        log("$message: $throwable")
    }
}
