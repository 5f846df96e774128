/*
 * Hands StyledText the payment method label from paymentState and textColor; every other argument
 * is a fixed value.
 */
package paymentchoice

import V.o_2
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentState
import app.ui.text2.StyledText

class PaymentAmountContent(
    val paymentState: PaymentState,
    val textColor: Long
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        // E.g. changed 6 gives 6 and 3 = 2, so composer.s() chooses between y() and StyledText;
        // changed 5 gives 1 and always reaches StyledText.
        if ((changed and 3) == 2 && composer.s()) {
            composer.y()
        } else {
            StyledText(paymentState.paymentMethod.label, null, textColor, null, null, 0L, 0, false, 0, null, composer, 0, 1018)
        }
    }
}
