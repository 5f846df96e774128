/*
 * Runs one pre-order availability check for a later desired date and feeds the outcome back into
 * the recap view model. It marks the state as loading and records the date change on the cart
 * choice. It then runs the pre-order use case with a copy of the cart that carries that date. On
 * failure it clears loading and posts a mapped error event; on success it hands the result to
 * handleResult.
 */
package fr.quarevan.app.ui.module.home.overlays.recap

import app.booking.preorder.CartProcessor
import app.booking.preorder.PreOrderAvailabilityInteractor
import app.booking.preorder.checkRequest
import app.booking2.OrderCart
import livedata.postEvent

internal class RecapCollectLambda(
    private val viewModel: RecapViewModel,
    private val desiredDate: OrderCart.OrderDesiredDate.Later,
    private val orderCart: OrderCart,
) {
    suspend operator fun invoke() {
        val loadingState = viewModel.state.copy(
            isLoading = true,
        )
        // State is stored before the UI push, so later copies, including the failure branch, start
        // from the loading state.
        viewModel.state = loadingState
        viewModel.uiState.setValue(viewModel.uiStateMapper.map(loadingState))

        viewModel.choice.checkRequest(
            request = CartProcessor.Request.UpdateDesiredDate(desiredDate = desiredDate)
        )

        val request = PreOrderAvailabilityInteractor.PreOrderRequest(
            orderCart = orderCart.copy(desiredDate = desiredDate),
            isSync = false,
        )

        viewModel.preOrderUseCase.executeSafely(request).foldSuspend(
            onLeft = { error ->
                val idleState = viewModel.state.copy(
                    isLoading = false,
                )
                viewModel.state = idleState
                viewModel.uiState.setValue(viewModel.uiStateMapper.map(idleState))

                viewModel.events.postEvent(viewModel.errorMapper.map(error))
            },
            onRight = { result ->
                viewModel.handleResult(result, desiredDate)
            }
        )
    }
}
