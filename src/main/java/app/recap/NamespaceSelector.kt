/*
 * Picks one of two conversions by kind: 0 reads the availability flag from an availability
 * response, and any other kind formats an Int with the "ns" argument.
 */
package app.recap

import availability.AvailabilityUseCase
import app.booking.message.MessageFormatter

class NamespaceSelector(
    val kind: Int
) : Function1<Any?, Any?> {
    override fun invoke(response: Any?): Any? {
        when (kind) {
            0 -> {
                return (response as AvailabilityUseCase.AvailabilityResponse).isAvailable
            }
            else -> {
                return MessageFormatter.format(response as Int, "ns")
            }
        }
    }
}
