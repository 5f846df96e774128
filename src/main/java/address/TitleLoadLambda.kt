/*
 * Tracks the service level of the order cart's vehicle, which is null when there is no vehicle. On
 * each change, it asks the view model to refresh its zoom level with the previous and new values.
 */
package address

import app.booking2.OrderCart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

internal class TitleLoadLambda(
    private val viewModel: MapViewModel,
) {
    suspend operator fun invoke() {
        var title: String? = null
        val titles = TitleFlowMapper(viewModel.getOrderCartState.orderFlow)
        // If a newer value arrives, collectLatest cancels refreshZoomLevel and title stays
        // unchanged; the first call receives null as the previous value.
        titles.distinctUntilChanged().collectLatest { value ->
            val old = title
            viewModel.refreshZoomLevel(old, value)
            title = value
        }
    }

    internal class TitleFlowMapper(
        private val flow: Flow<OrderCart>
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            flow.collect { orderCart: OrderCart ->
                val map = orderCart.vehicle
                val title = map?.serviceLevelId
                collector.emit(title)
            }
        }

    }
}
