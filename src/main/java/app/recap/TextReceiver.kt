/*
 * Passes the received iban string into a PaymentCardChoiceLambda, with the constant 1 and the
 * fragment, and shows it via showDialogBuilder.
 */
package app.recap

import ktx.showDialogBuilder
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap.OrderRecapFragment
import payment.launch.PaymentCardChoiceLambda

class TextReceiver(private val receiver: OrderRecapFragment) : (String) -> Unit {

    override fun invoke(iban: String) {
        receiver.showDialogBuilder(
            PaymentCardChoiceLambda(
                1,
                iban,
                receiver,
            ),
        )
    }
}
