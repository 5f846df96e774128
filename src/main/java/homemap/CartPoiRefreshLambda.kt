package homemap

import fr.quarevan.app.ui.module.home.map.HomeMapViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * When the order cart's taxi operator changes, refreshes the pois for it.
 */
class CartPoiRefreshLambda(private val viewModel: HomeMapViewModel) {

    suspend operator fun invoke() {
        // Cart updates that keep the same operator are skipped. A newer operator cancels a refresh
        // that is still suspended.
        viewModel.orderCartStateInteractor.flow.map { it.taxiOperator }.distinctUntilChanged().collectLatest(viewModel::refreshPois)
    }
}
