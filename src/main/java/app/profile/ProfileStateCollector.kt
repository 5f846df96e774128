/*
 * Runs a contact update through the interactor and sends a failure to handleError and a success to
 * handleSuccess. Afterwards it always clears profileUpdateSuccess and publishes the state.
 */
package app.profile

import account.update.ContactUpdateUseCase

class ProfileStateCollector(
    private val viewModel: ProfileEditViewModel,
    private val collector: ContactUpdateUseCase.ContactUpdateRequest
) {
    @Suppress("unused")
    suspend fun collect() {
        viewModel.updateInteractor.executeSafely(collector).fold({ viewModel.handleError(it) },
            { viewModel.handleSuccess() })
        viewModel.internalState = viewModel.internalState.copy(profileUpdateSuccess = null)
        viewModel.publishState()
    }
}
