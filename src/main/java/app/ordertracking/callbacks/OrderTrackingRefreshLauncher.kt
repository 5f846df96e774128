/*
 * Starts one coroutine in the view model scope that sends the follow warning request for the
 * reservation, queues a reset action and a stop removal action, then starts flag loading.
 */
package app.ordertracking.callbacks

import androidx.lifecycle.viewModelScope
import app.di.providers3.FollowWarningUseCase
import fr.quarevan.app.ui.module.ordertracking.LoadFlagsCoroutine
import fr.quarevan.app.ui.module.ordertracking.OrderTrackingViewModel
import kotlinx.coroutines.launch

class OrderTrackingRefreshLauncher(
    private val orderTrackingViewModel: OrderTrackingViewModel,
    private val prebookReservationId: Int
) {
    fun launch() {
        orderTrackingViewModel.viewModelScope.launch {
            // These steps run in order inside one coroutine; only the last launches a separate
            // coroutine, so flag loading does not hold this one.
            orderTrackingViewModel.useCase.executeSafely(FollowWarningUseCase.Request(prebookReservationId))
            orderTrackingViewModel.sendAction(orderTrackingViewModel.actionChannel, ResetStateOrMarker(0))
            orderTrackingViewModel.sendAction(orderTrackingViewModel.actionChannel, RemoveStopPredicate(orderTrackingViewModel, prebookReservationId))
            orderTrackingViewModel.viewModelScope.launch(block = LoadFlagsCoroutine(orderTrackingViewModel))
        }
    }
}
