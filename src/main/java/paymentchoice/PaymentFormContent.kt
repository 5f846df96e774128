/*
 * Builds one layout node holding a SpacedThreePaneLayout of the icon, amount and error slots for
 * paymentState, followed, only when form.isVisible, by a FooterSpacer and a SupportingTextField
 * showing form.text. Its three field callbacks wrap constructor arguments: KeyboardDoneAction
 * calls hide on keyboardController, FocusChangeCallback reduces focus states to onFocusChange
 * booleans, and UppercaseTextCallback passes upper-cased text to onTextChange. Each wrapper is
 * rebuilt only when composer.J reports its input changed or composer.f() returns o_2.a_2.a, and a
 * rebuilt one is handed to composer.D; otherwise the value from f() is reused.
 */
package paymentchoice

import C.r_2
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import V.T1_2
import V.o_2
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentState
import app.compose.SpacedThreePaneLayout
import androidx.compose.ui.focus.FocusState
import app.ui.spacing.FooterSpacer
import app.textfield.SupportingText
import app.textfield.SupportingTextField
import androidx.compose.ui.Modifier

class PaymentFormContent(
    val paymentState: PaymentState,
    val keyboardController: SoftwareKeyboardController?,
    val onFocusChange: (Boolean) -> Unit,
    val onTextChange: (String) -> Unit,
    val textColor: Long,
    val onRetry: () -> Unit
) : Function2<o_2, Int, Unit> {
    override fun invoke(composer: o_2, changed: Int) {
        if ((changed and 3) == 2 && composer.s()) {
            composer.y()
        } else {
            val modifier = Modifier
            val measurePolicy = r_2.a(C.d_2.c, i0.c_2.a_2.l, composer, 0)
            val compositeKeyHash = composer.E()
            val localMap = composer.A()
            val materializedModifier = i0.h_2.c(composer, modifier)
            val nodeFactory = H0.g_2.a_2.b_5
            // A null composer.t() calls V.l_2.a() and throws NullPointerException before any
            // layout or field is added.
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
            // Each slot is passed through d0.b_2.c with its own fixed number; onRetry reaches only
            // the error slot and textColor only the amount slot.
            SpacedThreePaneLayout(
                d0.b_2.c(-1487757416, composer, PaymentIconContent(paymentState)),
                d0.b_2.c(-1626542823, composer, PaymentAmountContent(paymentState, textColor)),
                d0.b_2.c(-1765328230, composer, PaymentErrorContent(paymentState, onRetry)),
                8, null, composer, 3510, 16
            )
            composer.K(177182973)
            val form = paymentState.form
            // With form.isVisible false, the K call before and C() after are the only steps run,
            // so the node holds just the three-pane layout.
            if (form.isVisible) {
                FooterSpacer(null, composer, 0)
                val label = M0.g_2.b(composer, 2132018541)
                val placeholder = M0.g_2.b(composer, 2132018543)
                val text = form.text
                val supportingText = form.supportingText
                // A null supportingText leaves the field's supporting-text argument null;
                // otherwise its text and isError are passed into a new SupportingText.
                val fieldSupportingText =
                    if (supportingText != null) SupportingText(supportingText.text, supportingText.isError) else null
                val keyboardOptions = KeyboardOptions(0, 7, 119)
                composer.K(177219160)
                val controllerChanged = composer.J(keyboardController)
                var doneRemembered = composer.f()
                val empty = o_2.a_2.a
                if (controllerChanged || doneRemembered == empty) {
                    doneRemembered = KeyboardDoneAction(keyboardController)
                    composer.D(doneRemembered)
                }
                // If the stored value is not a Function1 this cast throws ClassCastException; its
                // type parameters are not checked.
                val onDone = doneRemembered as Function1<KeyboardActionScope, Unit>
                composer.C()
                val keyboardActions = KeyboardActions(onDone, null, 62)
                composer.K(177226580)
                val focusCallbackChanged = composer.J(onFocusChange)
                var focusRemembered = composer.f()
                if (focusCallbackChanged || focusRemembered == empty) {
                    focusRemembered = FocusChangeCallback(onFocusChange)
                    composer.D(focusRemembered)
                }
                val onFocusChanged = focusRemembered as Function1<FocusState, Unit>
                composer.C()
                // The focus callback is attached through androidx.compose.ui.focus.a_2.a, and only
                // the text field gets this modifier, not the surrounding node.
                val textFieldModifier = androidx.compose.ui.focus.a_2.a(modifier, onFocusChanged)
                composer.K(177207112)
                val textCallbackChanged = composer.J(onTextChange)
                var textRemembered = composer.f()
                if (textCallbackChanged || textRemembered == empty) {
                    // E.g. typing "ab1" reaches onTextChange as "AB1"; Locale.ROOT keeps that
                    // result the same whatever the device locale.
                    textRemembered = UppercaseTextCallback(onTextChange)
                    composer.D(textRemembered)
                }
                val onValueChange = textRemembered as Function1<String, Unit>
                composer.C()
                SupportingTextField(
                    text, onValueChange, textFieldModifier, label, false, null, null, fieldSupportingText, placeholder,
                    false, null, false, keyboardOptions, keyboardActions, null, null, null, 0.0f, 0.0f, false, 0.0f,
                    null, composer, 0, 384, 0, 4181616
                )
            }
            // Runs whether or not the form was visible, matching the K call made before the
            // visibility check.
            composer.C()
            // composer.I() comes after every child, including the optional form.
            composer.I()
        }
    }
}
