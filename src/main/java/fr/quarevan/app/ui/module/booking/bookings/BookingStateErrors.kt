package fr.quarevan.app.ui.module.booking.bookings

import app.core.BaseError
import event.Event

/** Which message a failure shows when its error carries none. */
enum class BookingMessageType { GENERIC }

/**
 * A list on screen keeps its cards and reports the error once; any other state becomes the error
 * state. An error without a message shows the default message's empty text, which the screen
 * replaces with its generic message.
 */
fun BookingState.updateOnError(
    error: BaseError,
    pendingConfirmDeleteMessage: String?,
    defaultMessage: BookingMessageType,
): BookingState {
    val message = error.message ?: ""
    return when (this) {
        is BookingState.Content -> copy(error = Event(message), confirmDeleteMessage = pendingConfirmDeleteMessage?.let(::Event))
        else -> BookingState.Error(confirmationDialog, message)
    }
}
