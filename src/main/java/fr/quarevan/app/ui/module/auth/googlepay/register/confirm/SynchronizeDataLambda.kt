/*
 * Follows the same synchronize-then-restart sequence as synchronizeAfterEvent, but takes no
 * response and shows the loading indicator while synchronization runs.
 */
package fr.quarevan.app.ui.module.auth.googlepay.register.confirm

import androidx.lifecycle.viewModelScope
import app.ui.glue.ConfirmRegisterSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun RegisterConfirmViewModel.synchronizeData() {
    // Set before the suspending call so the indicator stays visible until synchronization returns.
    uiModel.value = uiModel.value?.copy(showLoading = true)
    synchronizeMinimalDataInteractor.executeSafely(Unit)
    uiModel.value = uiModel.value?.copy(showLoading = false)

    val onDataSynchronized = ::handleDataSynchronized
    secondaryJob?.cancel(null)
    // Restarts the follow-up job, which calls back handleDataSynchronized
    @Suppress("UNCHECKED_CAST")
    val block = ConfirmRegisterSuspendLambda(this, onDataSynchronized, null) as suspend CoroutineScope.() -> Unit
    secondaryJob = viewModelScope.launch(block = block)
}
