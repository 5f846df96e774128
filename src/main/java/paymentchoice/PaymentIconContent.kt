/*
 * Gets a painter from M0.c_2.a for paymentMethod.iconRes and passes it to AppIcon with the primary
 * color read from LocalAppColors; when changed's low two bits equal 2 and composer.s() is true,
 * composer.y() is called instead.
 */
package paymentchoice

import V.o_2
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentState
import icon.AppIcon
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors
import app.theme.ColorScheme as AppColors

class PaymentIconContent(
    val paymentState: PaymentState
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        if ((changed and 3) == 2 && composer.s()) {
            composer.y()
        } else {
            val painter = M0.c_2.a(paymentState.paymentMethod.iconRes, composer, 0)
            composer.K(1603844375)
            val colors = composer.l(LocalAppColors) as AppColors
            composer.C()
            AppIcon(painter, null, colors.primary, composer, 48)
        }
    }
}
