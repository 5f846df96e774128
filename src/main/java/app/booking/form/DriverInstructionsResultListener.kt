/*
 * Callback for a DriverInstructionsResult; the fragment keeps one in resultListener.
 */
package app.booking.form

interface DriverInstructionsResultListener {
    fun onResult(result: DriverInstructionsResult)
}
