/*
 * Loads passenger settings for the order's service type and shows a loader while the call runs. On
 * success it clears the loader, stores the selected and maximum passenger counts, then has the
 * view model check the selected reference against the new maximum. On failure it only clears the
 * loader.
 */
package fr.quarevan.app.ui.module.home.overlays.bottomsheet.recap

import kotlinx.coroutines.CoroutineScope
import passenger.LoadPassengers

class RecapLoadingCoroutine(
    private val viewModel: RecapViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.state = viewModel.state.copy(isLoading = true)
        // Each state change is pushed through stateLiveData.k, so the UI shows the loader before
        // the suspending call starts.
        viewModel.stateLiveData.k(viewModel.stateMapper.map(viewModel.state))

        val order = viewModel.state.order
        // With no order, the service type is null and the request is still sent.
        val request = LoadPassengers.Params(order?.serviceType)

        // On success the state is published twice: first with loading off, then with the passenger
        // counts applied.
        viewModel.passengerUseCase(request).fold(
            onSuccess = {
                viewModel.state = viewModel.state.copy(isLoading = false)
                viewModel.stateLiveData.k(viewModel.stateMapper.map(viewModel.state))

                viewModel.state = viewModel.state.withPassengerCount(
                    it.selectedPassengerCount,
                    it.maxPassenger
                )
                viewModel.stateLiveData.k(viewModel.stateMapper.map(viewModel.state))
                viewModel.deselectReferenceIfMaxPassengerExceeded(it.maxPassenger)
            },
            onFailure = {
                viewModel.state = viewModel.state.copy(isLoading = false)
                viewModel.stateLiveData.k(viewModel.stateMapper.map(viewModel.state))
            }
        )
    }
}
