/*
 * Handles a successful booking validation: it stops the loading state, tracks the booking and
 * posts a message on emailErrorEvent. The message carries the taxi's brand, model and plate when a
 * taxi is assigned.
 */
package fr.quarevan.app.ui.module.g7connect

import app.di.providers6.ValidateBookingResult
import livedata.postEvent
import util.TextJoiner

/**
 * Reports a validated booking to the UI.
 */
class ResponseHandler(private val receiver: G7ConnectViewModel) : (ValidateBookingResult.Success) -> Unit {

    override fun invoke(response: ValidateBookingResult.Success) {
        // Loading is cleared first, so it is already false even if tracking or message building
        // throws.
        receiver.loadingEvent.value = false
        receiver.trackValidateBooking(response.booking)
        val taxi = response.booking.taxi
        val resources = receiver.uiMapper.resources
        val message = resources.getString(2132017499)
        // Appends the taxi details when the booking has a taxi assigned
        receiver.emailErrorEvent.postEvent(
            if (taxi != null) {
                // The nested joins keep the order: base message, then the brand and model line,
                // then the plate line.
                TextJoiner.join(
                    TextJoiner.join(message, resources.getString(2132017510, taxi.brand, taxi.model)),
                    resources.getString(2132017509, taxi.plate)
                )
            } else {
                message
            }
        )
    }
}
