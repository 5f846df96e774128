/*
 * Composes the payment screen from a PaymentTipUiModel snapshot and callbacks fixed at
 * construction. Whenever the model carries a dialog, the dialog is emitted first. The body is
 * either a loading view or the payment content, so a dialog can appear over both.
 */
package app.payment.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import fr.quarevan.app.ui.module.payment.PaymentTipUiModel
import app.compose.loading.LoadingScreen as LoadingView

internal class PaymentScreenContent(
    private val state: PaymentTipUiModel,
    private val onBack: () -> Unit,
    private val onCardNumberChange: (String) -> Unit,
    private val onConfirm: () -> Unit,
    private val onDismiss: () -> Unit,
    private val onSelectCard: (String) -> Unit,
    private val onAddCard: () -> Unit,
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Copied to a local so the null check smart-casts it for the calls below.
        val dialog = state.dialog
        if (dialog != null) {
            // Both onClose and onDismiss route to onBack.
            showActionButton(
                dialogState = dialog,
                onClose = onBack,
                onConfirmDelete = { onCardNumberChange((dialog as PaymentTipUiModel.DialogState.DeleteCardConfirmation).cardId) },
                onDismiss = onBack,
            )
        }
        if (state.isLoading) {
            LoadingView()
        } else {
            PaymentContent(
                paddingValues,
                state,
                onConfirm,
                onDismiss,
                onSelectCard,
                onAddCard,
            )
        }
    }
}
