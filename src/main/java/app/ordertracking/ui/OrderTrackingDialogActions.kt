/*
 * Groups the tracking screen's dialog callbacks: closure acknowledgement, cancel confirmation,
 * call confirmation and its dismissal, and closing a warning follow forever or for now.
 */
package app.ordertracking.ui

import app.booking2.BookingId
import app.booking2.CallType
import app.booking2.WarningFollowId

internal data class OrderTrackingDialogActions(
    val onClosureDialogAcknowledged: () -> Unit,
    val onConfirmCancel: () -> Unit,
    val onConfirmCall: (BookingId, CallType) -> Unit,
    val onDismissConfirmCall: () -> Unit,
    @JvmField val onCloseWarningFollowForever: (WarningFollowId) -> Unit,
    @JvmField val onCloseWarningFollowTemporary: (WarningFollowId) -> Unit,
)
