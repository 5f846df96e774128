package app.nav

import callback.ResultCallback
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentSelection
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import refresh.RefreshResult
import servicelevel.ui.ServiceLevelResult
import uimodel.LabelUiModel

class G7ConnectResultHandler(
    val viewModel: G7ConnectViewModel
) : ResultCallback {
    override fun onResult(result: Any?) {
        when (result) {
            is RefreshResult -> viewModel.viewModelScope.launch {
                viewModel.loadState()
            }
            is ServiceLevelResult -> {
                val state = viewModel.state
                // Read before the copy below, since afterwards the old value is gone.
                val hadNoServiceLevelSet = state.serviceLevel == null
                viewModel.state = state.copy(
                    serviceLevel = result.serviceLevel
                )
                // The UI gets the new state before any reload starts.
                viewModel.stateFlow.value = viewModel.uiMapper.map(viewModel.state)
                if (!viewModel.state.canOrder(viewModel.appBrand)) {
                    when (viewModel.state.serviceLevel) {
                        // If ordering is still blocked with the level unset or below HIGH, the old
                        // reference job is cancelled before a new one starts, so only one runs.
                        null, G7ConnectServiceLevel.LOW, G7ConnectServiceLevel.MEDIUM -> {
                            viewModel.referenceJob?.cancel()
                            viewModel.referenceJob = viewModel.viewModelScope.launch {
                                viewModel.initialize()
                            }
                        }
                        G7ConnectServiceLevel.HIGH -> Unit
                    }
                }
                // Payment opens only when a level is chosen for the first time.
                if (hadNoServiceLevelSet) {
                    viewModel.navigateToPayment()
                }
            }
            is PaymentSelection -> when (result) {
                is PaymentSelection.OnBoard -> viewModel.updateState(viewModel.state, true) {
                    copy(
                        vehicle = null,
                        vehicleOption = null,
                        extras = LabelUiModel.OnBoardLabel(viewModel.resources.getString(2132018539))
                    )
                }
                is PaymentSelection.ByCard -> {
                    viewModel.referenceJob?.cancel()
                    viewModel.referenceJob = viewModel.viewModelScope.launch {
                        viewModel.initialize()
                    }
                }
            }
        }
    }
}
