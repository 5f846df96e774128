/*
 * Immutable dialog content: target booking, call type and localized texts.
 */
package app.pipeline

import app.booking2.BookingId
import app.booking2.CallType

data class ConfirmationDialog(
    val id: BookingId,
    val callType: CallType,
    val message: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
)
