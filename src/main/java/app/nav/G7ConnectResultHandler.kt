/*
 * Receives results returned to the connect screen and applies them to its view model. A chosen
 * service level is written into the state and the UI model is re-emitted. A refresh may then be
 * restarted, and the first choice leads on to payment. A payment selection either sets an on-board
 * payment label or restarts the refresh. Results of any other type are ignored.
 */
package app.nav

import app.ui.navigation2.ResultHandler as ResultCallback
import fr.quarevan.app.ui.module.g7connect.G7ConnectViewModel
import fr.quarevan.app.ui.module.g7connect.servicelevel.G7ConnectServiceLevel
import fr.quarevan.app.ui.module.home.overlays.bottomsheet.paymentchoice.PaymentSelection
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.booking2.Tag
import servicelevel.ui.ServiceLevelResult

class G7ConnectResultHandler(
    val viewModel: G7ConnectViewModel
) : ResultCallback {
    override fun onResult(result: Any?) {
        when (result) {
            is ServiceLevelResult -> {
                val state = viewModel.state
                // Captured before the copy replaces the level, so it tells whether a level was set
                // before this result.
                val hadNoServiceLevelSet = state.serviceLevel == null
                viewModel.state = state.copy(
                    serviceLevel = result.serviceLevel
                )
                // The UI model is rebuilt right after the write, so the screen reflects the new
                // level before any refresh starts.
                viewModel.stateFlow.value = viewModel.uiMapper.toUiModel(viewModel.state)
                if (!viewModel.state.canOrder(viewModel.appBrand)) {
                    when (viewModel.state.serviceLevel) {
                        null, G7ConnectServiceLevel.ACCESS, G7ConnectServiceLevel.VAN -> {
                            // The earlier job is cancelled before a new one is stored, so
                            // referenceJob holds only the latest refresh.
                            viewModel.referenceJob?.cancel()
                            viewModel.referenceJob = viewModel.viewModelScope.launch {
                                viewModel.refresh()
                            }
                        }
                        // OTHER triggers no refresh, even when ordering is not possible.
                        G7ConnectServiceLevel.OTHER -> Unit
                    }
                }
                // Navigation happens only when no level was set before. For example, null then VAN
                // navigates, but VAN then ACCESS does not.
                if (hadNoServiceLevelSet) {
                    viewModel.navigateToPayment()
                }
            }
            is PaymentSelection -> when (result) {
                is PaymentSelection.OnBoard -> viewModel.updateState(viewModel.state, true) {
                    it.copy(
                        paymentType = Tag.OnBoardLabel(viewModel.resources.getString(2132018539))
                    )
                }
                is PaymentSelection.ByCard -> {
                    // Card payment restarts the refresh the same way a service-level change does.
                    viewModel.referenceJob?.cancel()
                    viewModel.referenceJob = viewModel.viewModelScope.launch {
                        viewModel.refresh()
                    }
                }
            }
        }
    }
}
