/*
 * Builds one layout node from w0_2's measure policy and adds, in this order, an AppIcon in the
 * theme's primary color, a DividerSpacer and a StyledText in the given color. The node steps run
 * in a fixed sequence: measure policy, local map, composite key hash, then the materialized
 * modifier, and composer.I() follows the three children. Only color comes from the constructor;
 * the icon and text arguments are constants.
 */
package paymentchoice

import C.w0_2
import V.T1_2
import V.o_2
import icon.AppIcon
import app.ui.spacing.DividerSpacer
import app.ui.text2.StyledText
import ui.theme.AppTheme2.ScaleLocal as LocalAppColors
import app.theme.ColorScheme as AppColors
import androidx.compose.ui.Modifier

class PaymentEmptyContent(
    val color: Long
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        if ((changed and 3) == 2 && composer.s()) {
            composer.y()
        } else {
            val verticalAlignment = i0.c_2.a_2.k
            val modifier = Modifier
            val measurePolicy = w0_2.b(C.d_2.a, verticalAlignment, composer, 48)
            val compositeKeyHash = composer.E()
            val localMap = composer.A()
            val materializedModifier = i0.h_2.c(composer, modifier)
            val nodeFactory = H0.g_2.a_2.b_5
            // When composer.t() is null, V.l_2.a() is called and a NullPointerException thrown, so
            // no node or child is added.
            if (composer.t() == null) {
                V.l_2.a()
                throw NullPointerException()
            }
            composer.r()
            // composer.m() picks between u(nodeFactory) and B(); only the u branch uses
            // nodeFactory.
            if (composer.m()) {
                composer.u(nodeFactory)
            } else {
                composer.B()
            }
            T1_2.a(composer, measurePolicy, H0.g_2.a_2.f)
            T1_2.a(composer, localMap, H0.g_2.a_2.e_4)
            val setCompositeKeyHash = H0.g_2.a_2.g
            // The hash setter runs when m() is true or the value from f() differs from
            // compositeKeyHash; with m() false and an equal value it is skipped.
            if (composer.m() || composer.f() != compositeKeyHash) {
                C3.g_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            T1_2.a(composer, materializedModifier, H0.g_2.a_2.d_4)
            val painter = M0.c_2.a(2131232450, composer, 0)
            composer.K(1603844375)
            // The cast throws ClassCastException if LocalAppColors yields something other than
            // AppColors.
            val colors = composer.l(LocalAppColors) as AppColors
            composer.C()
            AppIcon(painter, null, colors.primary, composer, 48)
            DividerSpacer(null, composer, 0)
            StyledText(M0.g_2.b(composer, 2132018539), null, color, null, null, 0L, 0, false, 0, null, composer, 0, 1018)
            composer.I()
        }
    }
}
