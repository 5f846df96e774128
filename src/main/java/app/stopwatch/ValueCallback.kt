package app.stopwatch

import androidx.compose.runtime.MutableState
import errors.AppError
import fr.quarevan.app.ui.module.booking.rating.bookingratable.BookingRatableFragment
import tags.logTag

/**
 * Callback whose behaviour is chosen by [kind]: 0 stores the typed number (or null when the
 * text is empty) in the given state, any other value reports a booking loading error.
 */
class ValueCallback(
    @JvmField val receiver: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        val receiver = this.receiver
        when (kind) {
            0 -> {
                val text = arg as String
                // Empty text gives null. Blank, non-numeric or out-of-range text makes toInt throw
                // NumberFormatException.
                val number: Int? = if (text.length != 0) text.toInt() else null
                @Suppress("UNCHECKED_CAST")
                (receiver as MutableState<Int?>).value = number
                return Unit
            }
            else -> {
                val error = arg as AppError
                val fragment = receiver as BookingRatableFragment
                val tag = logTag(fragment)
                val message = "Error when trying to retrieve booking " + fragment.bookingId
                // Logs under the fragment's tag and includes the booking id, then leaves the
                // screen.
                fragment.logger.error(tag, message, error)
                fragment.navigateBack()
                return Unit
            }
        }
    }
}
