/*
 * Starts a beacon scan for a driver code. It launches a collector of the use case's beacon flow in
 * the view model scope, marks the state as scanning, then runs the use case. The upstream flow and
 * its error logging run on Dispatchers.IO, while onEach runs in viewModelScope. A driver code ends
 * the collection, posts the code to the snackbar and pushes the updated state to stateFlow.
 * Invalid codes are only logged as warnings.
 */
package fr.quarevan.app.ui.module.g7connect

import androidx.lifecycle.viewModelScope
import app.booking2.ConnectOrder
import app.errorhandling.logErrors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import livedata.postEvent
import util.simpleName

class StartScanLambda(private val viewModel: G7ConnectViewModel) {

    suspend operator fun invoke() {
        with(viewModel.driveCodeFromBeaconsUseCase) {
            viewModel.codeValidationJob = beaconFlow()
                .logErrors(logger)
                .flowOn(Dispatchers.IO)
                .onEach { taxiCode ->
                    when (taxiCode) {
                        is ConnectOrder.TaxiCode.DriverCode -> {
                            // Cancelling its own job inside onEach stops collection after this
                            // element, so only the first driver code is applied. Nulling the field
                            // leaves no job to cancel later.
                            viewModel.codeValidationJob?.cancel()
                            viewModel.codeValidationJob = null
                            viewModel.snackbarEvent.postEvent(taxiCode.code)
                            viewModel.state = viewModel.state.copy(driverCode = taxiCode.code)
                            viewModel.stateFlow.value = viewModel.uiMapper.toUiModel(viewModel.state)
                        }
                        is ConnectOrder.TaxiCode.InvalidCode -> {
                            val tag = this@StartScanLambda.viewModel.simpleName()
                            viewModel.logger.warn(tag, "Scanning beacon found invalid code")
                        }
                        else -> Unit
                    }
                }
                .launchIn(viewModel.viewModelScope)
            // The collector is launched before executeSafely runs, so it is already subscribed
            // when the use case starts.
            viewModel.state = viewModel.state.copy(isScanningBeacon = true)
            executeSafely(Unit)
        }
    }
}
