/*
 * Handles a failure from the recap flow. It clears the loading flag and republishes the mapped
 * state, then sends the error to a login prompt, a network-error event or the generic error
 * display.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import auth.AuthEvent
import livedata.postEvent
import failure.AuthFailure
import failure.Failure
import failure.NetworkFailure
import ixdelix.Order
import model.customerOf

class RecapEventHandler(
    private val viewModel: RecapViewModel,
    private val order: Order
) : suspend (Failure) -> Unit {
    override suspend fun invoke(error: Failure) {
        viewModel.state = viewModel.state.copy(isLoading = false)
        viewModel.stateLiveData.k(viewModel.stateMapper.map(viewModel.state))

        val authEmail = customerOf(order)?.email
        // An auth failure triggers login only when the order's customer has an email. Without an
        // email it falls through to the branches below.
        if (error is AuthFailure && authEmail != null) {
            viewModel.authEvents.postEvent(
                AuthEvent.Login(authEmail)
            )
        } else if (error is NetworkFailure) {
            viewModel.networkErrorEvents.postEvent(viewModel.errorMapper.toErrorUiModel(error))
        } else {
            viewModel.showError(viewModel.errorMapper.toErrorUiModel(error))
        }
    }
}
