/*
 * Renders a CollapsibleSheet titled from the held model, always requested visible, with onAction
 * as its close handler.
 */
package app.payment.ui

import androidx.compose.runtime.Composable
import app.ui.composables.CollapsibleSheet
import fr.quarevan.app.ui.module.payment.PaymentTipUiModel

internal class PaymentActionBarContent(
    private val state: PaymentTipUiModel,
    private val onAction: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        CollapsibleSheet(
            title = state.title,
            onClose = onAction,
            isVisible = true,
        )
    }
}
