/*
 * Starts the user and credit card use cases together in the view model's scope and waits for both.
 * Failed results become null before they are stored in the state. The state is then mapped and
 * published, and a card button is added when needed.
 */
package fr.quarevan.app.ui.module.g7connect

import androidx.lifecycle.viewModelScope
import booking.CreditCard
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevel
import usecase.executeIn

internal suspend fun G7ConnectLoadStateLambda(
    viewModel: G7ConnectViewModel,
) {
    val deferredUser = viewModel.currentUserUseCase.executeIn(viewModel.viewModelScope)
    val deferredCard = viewModel.currentCreditCardUseCase.executeIn(viewModel.viewModelScope)

    val cardStatus = deferredCard.await()
        .rightOrNull()
        ?.creditCardState

    // Awaiting the same Deferred again returns the result it already has, so the card use case is
    // not run a second time.
    val card = deferredCard.await()
        .rightOrNull()
        ?.creditCard

    val user = deferredUser.await()
        .rightOrNull()
        ?.user

    viewModel.state = viewModel.state.copy(user = user, creditCard = card, cardStatus = cardStatus)
    // The state must be updated first, because the mapper reads viewModel.state.
    viewModel.stateFlow.value = viewModel.uiMapper.toUiModel(viewModel.state)

    // For example, a failed card call leaves both the card and its status null, so at ACCESS level
    // the button that leads to payment is shown.
    if (
        (viewModel.state.cardStatus !is CreditCard.State.Loaded || viewModel.state.creditCard == null) &&
        viewModel.state.serviceLevel == G7ConnectServiceLevel.ACCESS
    ) {
        viewModel.updateState(
            viewModel.state,
            withCardButton = true,
            onButtonClicked = { viewModel.navigateToPayment() },
        )
    }
}
