package fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice

import app.errors2.GenericErrorUiModel
import livedata.postEvent

// The view model's steps, each run by the class that holds it.

/** Loads the user again and shows the sheet for the current state. */
internal suspend fun buildViewState(viewModel: PaymentChoiceViewModel) = PaymentStateRefresher(viewModel).refresh()

internal suspend fun refreshPaymentState(viewModel: PaymentChoiceViewModel) = PaymentStateRefresher(viewModel).refresh()

/** After a card was added: the user's cards are loaded again. */
internal suspend fun loadPaymentMethods(viewModel: PaymentChoiceViewModel) = PaymentStateRefresher(viewModel).refresh()

internal suspend fun loadPaymentChoice(viewModel: PaymentChoiceViewModel) = PaymentChoiceLoader(viewModel).load()

internal fun updatePaymentMethod(viewModel: PaymentChoiceViewModel) = PaymentMethodUpdater(viewModel).updatePaymentMethod()

internal suspend fun collectErrors(viewModel: PaymentChoiceViewModel) = PaymentChoiceErrorCollector(viewModel).collectErrors()

/** Shows [viewEffect] as the sheet shows its errors. */
internal fun collectErrors(viewModel: PaymentChoiceViewModel, viewEffect: GenericErrorUiModel) {
    viewModel.mutablePromoEvent.postEvent(viewEffect)
}
