/*
 * Builds the sheet body as one layout node whose modifier comes from f_2.i with
 * dimensions.bottomPadding as its only nonzero value. Inside it adds, in order, a PickCityHeader
 * when the header is PickCity, a DividerSpacer, PaymentWithAppAction, PaymentOnBoardAction when
 * withOnBoard is true and PaymentPromoCodeAction when promo.isEnabled is true. The with-app and
 * on-board click handlers are made from onPaymentSelected by w_2 and x_2 and stored through
 * composer.D, rebuilt only when composer.J reports a change or f() returns o_2.a_2.a. onRetry,
 * onFocusChange, onTextChange and keyboardController go unchanged to PaymentWithAppAction, and
 * onPromoClick to the promo action.
 */
package paymentchoice

import C.r_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import V.T1_2
import V.o_2
import Zc.w_2
import Zc.x_2
import dimensions.AppDimensions
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentState
import app.ui.spacing.DividerSpacer
import ui.theme.AppTheme2.IconLocal as LocalAppDimensions
import androidx.compose.ui.Modifier

class PaymentSheetContent(
    val paymentState: PaymentState,
    val onPaymentSelected: (PaymentState.PaymentItem) -> Unit,
    val onRetry: () -> Unit,
    val onFocusChange: (Boolean) -> Unit,
    val onTextChange: (String) -> Unit,
    val keyboardController: SoftwareKeyboardController?,
    val onPromoClick: () -> Unit
) : Function3<C.k_2, o_2, Int, Unit> {
    override fun invoke(scope: C.k_2, composer: o_2, changed: Int) {
        // Unlike the slot classes this one tests mask 0x11 against 16: changed 0x10 or 0x12 both
        // give 16 and consult composer.s(), while 0x11 gives 17 and always builds the sheet.
        if ((changed and 0x11) == 16 && composer.s()) {
            composer.y()
        } else {
            val modifier = Modifier
            composer.K(485084474)
            // The cast throws ClassCastException if LocalAppDimensions yields something other than
            // AppDimensions.
            val dimensions = composer.l(LocalAppDimensions) as AppDimensions
            composer.C()
            val paddedModifier =
                androidx.compose.foundation.layout.f_2.i(modifier, 0.0f, 0.0f, 0.0f, dimensions.bottomPadding, 7)
            val measurePolicy = r_2.a(C.d_2.c, i0.c_2.a_2.l, composer, 0)
            val compositeKeyHash = composer.E()
            val localMap = composer.A()
            val materializedModifier = i0.h_2.c(composer, paddedModifier)
            val nodeFactory = H0.g_2.a_2.b_5
            // A null composer.t() calls V.l_2.a() and throws NullPointerException, so no header,
            // spacer or action is added.
            if (composer.t() == null) {
                V.l_2.a()
                throw NullPointerException()
            }
            composer.r()
            if (composer.m()) {
                composer.u(nodeFactory)
            } else {
                composer.B()
            }
            T1_2.a(composer, measurePolicy, H0.g_2.a_2.f)
            T1_2.a(composer, localMap, H0.g_2.a_2.e_4)
            val setCompositeKeyHash = H0.g_2.a_2.g
            if (composer.m() || composer.f() != compositeKeyHash) {
                C3.g_2.c(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            T1_2.a(composer, materializedModifier, H0.g_2.a_2.d_4)
            composer.K(-1824516521)
            val header = paymentState.header
            // Any other header type adds nothing here, yet the DividerSpacer below is always
            // added.
            if (header is PaymentState.PaymentHeader.PickCity) {
                PickCityHeader(header, null, composer, 0)
            }
            composer.C()
            DividerSpacer(null, composer, 0)
            composer.K(-1824508017)
            val selectedChanged = composer.J(onPaymentSelected)
            var withAppRemembered = composer.f()
            val empty = o_2.a_2.a
            if (selectedChanged || withAppRemembered == empty) {
                // w_2 receives onPaymentSelected and 1, and its result is used as a no-argument
                // handler.
                withAppRemembered = w_2(onPaymentSelected, 1)
                composer.D(withAppRemembered)
            }
            val onWithAppClick = withAppRemembered as Function0<Unit>
            composer.C()
            // This action is always added, unlike the on-board and promo actions that follow.
            PaymentWithAppAction(
                paymentState, onWithAppClick, onRetry, onFocusChange, onTextChange, keyboardController, null,
                composer, 0
            )
            composer.K(-1824497830)
            if (paymentState.withOnBoard) {
                composer.K(-1824493585)
                // Follows the same rebuild rule as the with-app handler but with x_2, and is
                // evaluated only while withOnBoard is true.
                val onBoardChanged = composer.J(onPaymentSelected)
                var onBoardRemembered = composer.f()
                if (onBoardChanged || onBoardRemembered == empty) {
                    onBoardRemembered = x_2(onPaymentSelected, 1)
                    composer.D(onBoardRemembered)
                }
                val onOnBoardClick = onBoardRemembered as Function0<Unit>
                composer.C()
                PaymentOnBoardAction(paymentState, onOnBoardClick, null, composer, 0)
            }
            composer.C()
            composer.K(-1824490108)
            // The promo action depends only on promo.isEnabled, with onPromoClick passed as is.
            if (paymentState.promo.isEnabled) {
                PaymentPromoCodeAction(paymentState, onPromoClick, null, composer, 0)
            }
            composer.C()
            composer.I()
        }
    }
}
