/*
 * Sets the loading flag, stores whether a tip is to be added or shows the error, then clears
 * loading on either outcome.
 */
package fr.quarevan.app.ui.module.payment

internal suspend fun PaymentComponent.loadTipData() {
    updateState(state) { it.copy(isLoading = true) }
    canRemoveOrChangeCurrentPaymentCard.invoke(Unit).fold(::showError) { canRemoveOrChangePaymentCard ->
        updateState(state) { it.copy(tipIsToBeAdded = canRemoveOrChangePaymentCard) }
    }
    updateState(state) { it.copy(isLoading = false) }
}
