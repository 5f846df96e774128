/*
 * Retries the data-synchronization step for a user who has already logged in. It clears any
 * earlier sync error and runs the minimal-data synchronization. It then repeats the same validity
 * check as `LoginStateObserver`, reusing `pendingJob`.
 */
package fr.quarevan.app.ui.module.auth.gp.login

import app.booking2.User
import app.tasks2.getResultOrThrow
import androidx.lifecycle.viewModelScope
import app.account.AccountInfoChecker
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

internal class LoginSubmitAction(
    private val viewModel: LoginViewModel,
    private val target: User,
) {
    suspend operator fun invoke() {
        // Setting the state back to `None` removes a previous `Error` before the new attempt
        // starts.
        viewModel.state.value = viewModel.state.value.copy(
            isLoading = true,
            minimalDataSynchronizationState = LoginViewModel.State.MinimalDataSyncState.None,
        )

        // The result here is not inspected; only the validity check below decides the outcome.
        viewModel.synchronizeMinimalDataInteractor.executeSafely(Unit)

        val onSuccess = viewModel::onCredentialsRetrieved

        // Cancelling first ensures only one check can write the state at a time.
        viewModel.pendingJob?.cancel()
        viewModel.pendingJob = viewModel.viewModelScope.launch {
            val isDataSynchronized = viewModel.isDataSynchronized.executeSafely(Unit).getResultOrThrow().firstOrNull()
            val isValid = isDataSynchronized?.let { AccountInfoChecker.isValid(it) } ?: false

            if (isValid) {
                onSuccess(target)
            } else {
                // A failed check stores `target` again, so the same retry can be run once more.
                viewModel.state.value = viewModel.state.value.copy(
                    minimalDataSynchronizationState = LoginViewModel.State.MinimalDataSyncState.Error(target),
                )
            }
        }
    }
}
