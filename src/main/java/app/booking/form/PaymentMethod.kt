/*
 * Closed set of payment choices, each a singleton giving the string resource id used as its
 * display label.
 */
package app.booking.form

import fr.quarevan.app.R
sealed class PaymentMethod {
    abstract val labelResId: Int

    data object Subscription : PaymentMethod() {
        override val labelResId = R.string.bk_publish_driver_instruction_payment_subscription
    }

    data object Onboard : PaymentMethod() {
        override val labelResId = R.string.bk_publish_driver_instruction_payment_on_board
    }
}
