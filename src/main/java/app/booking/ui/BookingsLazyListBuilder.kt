/*
 * Emits a fixed sequence of five items: thirdSection, topSpacer, an image drawn from iconRes,
 * bottomSpacer, and a text from titleRes shown in the theme's surfaceVariant color.
 */
package app.booking.ui

import app.theme.ColorScheme as AppColors
import app.ui.text.TextHolder
import ui.theme.AppTheme2 as AppTheme

@Suppress("FunctionNaming")
class BookingsLazyListBuilder(
    val iconRes: Int,
    val titleRes: Int,
) : (D.E_2) -> Unit {

    override fun invoke(scope: D.E_2) {
        D.E_2.c(scope, null, BookingListItems.thirdSection, 3)
        D.E_2.c(scope, null, BookingListItems.topSpacer, 3)
        val image: (D.c_2, V.o_2, Int) -> Unit = { _, composer, changed ->
            if ((changed and 0x11) == 16 && composer.s()) {
                composer.y()
            } else {
                x.d0_2.a(M0.c_2.a(iconRes, composer, 0), null, null, null, 0.0F, null, composer, 48, 124)
            }
        }
        D.E_2.c(scope, null, d0.a_2(416232261, true, image), 3)
        D.E_2.c(scope, null, BookingListItems.bottomSpacer, 3)
        val title: (D.c_2, V.o_2, Int) -> Unit = { _, composer, changed ->
            if ((changed and 0x11) == 16 && composer.s()) {
                composer.y()
            } else {
                val message = M0.g_2.b(composer, titleRes)
                composer.K(1603844375)
                // The color is read again from AppTheme.LocalColors each time the title composes.
                val colors = composer.l(AppTheme.LocalColors) as AppColors
                composer.C()
                TextHolder.Text(message, null, colors.surfaceVariant, null, b1.h_2(3), 0L, 0, false, 0, null, composer, 0, 1002)
            }
        }
        D.E_2.c(scope, null, d0.a_2(1307306883, true, title), 3)
    }
}
