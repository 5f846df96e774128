/*
 * Callbacks the call confirmation dialog runs on dismiss or confirm.
 */
package app.pipeline

import app.booking2.BookingId
import app.booking2.CallType

data class CallToDriverAndAssistanceConfirmationDialogActions(
    val onDismiss: () -> Unit,
    val onConfirm: (BookingId, CallType) -> Unit,
)
