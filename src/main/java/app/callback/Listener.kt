/*
 * Callback for a warning message, an optional user id, or a failure.
 */
package app.callback

interface Listener {
    fun onWarning(message: String)

    fun onInfo(userId: String?)

    fun onFailure(throwable: Throwable)
}
