/*
 * Value wrapping the DriverInstructionsForm that DriverInstructionsResultListener.onResult
 * receives.
 */
package app.booking.form

data class DriverInstructionsResult(val resultForm: DriverInstructionsForm)
