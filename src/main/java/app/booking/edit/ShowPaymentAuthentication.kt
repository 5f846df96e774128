/*
 * Starts payment card authentication for an AuthSource. It registers handlePaymentIxdeLixResult on
 * childFragmentManager under the request key before showing the dialog.
 */
package app.booking.edit

import ixdelix.AuthSource
import ixdelix.IxdeLixDialogFragment
import fr.quarevan.app.ui.module.booking.edit.BookingEditionFragment

fun BookingEditionFragment.startIxdeLix(authSource: AuthSource) {
    // This fragment is the lifecycle owner, so the listener is tied to its lifecycle.
    childFragmentManager.setFragmentResultListener(
        "PAYMENT_CARD_AUTHENTICATION_REQUEST_KEY",
        this,
        this::handlePaymentIxdeLixResult,
    )
    IxdeLixDialogFragment.launcher.show(authSource, childFragmentManager)
}
