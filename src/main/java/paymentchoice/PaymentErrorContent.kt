/*
 * Fills the error slot based only on paymentMethod.isChangeable, not on any error state. A
 * changeable method gets a TertiaryUpperText in the theme's primary color whose modifier is built
 * by b_2.c from onRetry; otherwise C0_2.a receives a plain Modifier. Each branch starts with K
 * under its own number and ends with C().
 */
package paymentchoice

import C.C0_2
import V.o_2
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentState
import app.ui.text2.TertiaryUpperText
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors
import app.theme.ColorScheme as AppColors
import androidx.compose.ui.Modifier

class PaymentErrorContent(
    val paymentState: PaymentState,
    val onRetry: () -> Unit
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        if ((changed and 3) == 2 && composer.s()) {
            composer.y()
        } else {
            val paymentMethod = paymentState.paymentMethod
            val modifier = Modifier
            if (paymentMethod.isChangeable) {
                composer.K(235812668)
                val text = M0.g_2.b(composer, 2132018546)
                composer.K(1603844375)
                val colors = composer.l(LocalAppColors) as AppColors
                composer.C()
                val color = colors.primary
                // onRetry is used only inside this modifier, so when isChangeable is false this
                // class never touches onRetry.
                TertiaryUpperText(
                    text, androidx.compose.foundation.b_2.c(7, modifier, null, onRetry, false), color, null, null, 0L, 0,
                    false, 0, null, composer, 0, 1016
                )
                composer.C()
            } else {
                composer.K(236260370)
                C0_2.a(composer, modifier)
                composer.C()
            }
        }
    }
}
